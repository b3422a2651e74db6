package com.welvivex.gelink.model.api;

import java.util.List;

/**
 * A GDSERVICE reply that carries four tables: the result header and table, table1, table2, table3.
 */
public class RspResult4<T, T1, T2, T3> {
    private RspResultInfo result;
    private List<T> table;
    private List<T1> table1;
    private List<T2> table2;
    private List<T3> table3;

    public RspResultInfo getResult() {
        return result;
    }

    public List<T> getTable() {
        return table;
    }

    public List<T1> getTable1() {
        return table1;
    }

    public List<T2> getTable2() {
        return table2;
    }

    public List<T3> getTable3() {
        return table3;
    }
}
