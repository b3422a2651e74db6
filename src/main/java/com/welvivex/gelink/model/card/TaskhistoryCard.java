/*
 * Pairs a Result with a table of Taskhistory entries, the shape of one task-history reply. Both
 * start null and are replaced whole by their setters, so callers must check for null before
 * iterating the table.
 */
package com.welvivex.gelink.model.card;

import java.util.List;

public class TaskhistoryCard {

    private Result result;
    private List<Taskhistory> table;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public List<Taskhistory> getTable() {
        return table;
    }

    public void setTable(List<Taskhistory> table) {
        this.table = table;
    }
}
