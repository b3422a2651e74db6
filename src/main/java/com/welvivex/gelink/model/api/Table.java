package com.welvivex.gelink.model.api;

import java.util.List;

/**
 * The request body of the add/update calls: the rows to write, sent as JSON {"table": [...]}.
 */
public class Table<T> {
    private List<T> table;

    public void setTable(List<T> table) {
        this.table = table;
    }
}
