package com.welvivex.gelink.model.api;

import java.util.List;

/**
 * A GDSERVICE reply: the result header and the rows of the requested table.
 */
public class RspResult<T> {
    private RspResultInfo result;
    private List<T> table;

    public RspResultInfo getResult() {
        return result;
    }

    public List<T> getTable() {
        return table;
    }
}
