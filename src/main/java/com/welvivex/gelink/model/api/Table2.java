package com.welvivex.gelink.model.api;

import java.util.List;

/**
 * A request body with a head row list and its line rows: JSON {"table": [...], "table1": [...]}.
 */
public class Table2<T, T1> {
    private List<T> table;
    private List<T1> table1;

    public void setTable(List<T> table) {
        this.table = table;
    }

    public void setTable1(List<T1> table1) {
        this.table1 = table1;
    }
}
