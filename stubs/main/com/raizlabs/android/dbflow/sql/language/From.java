// Stand-in for DBFlow From: runs a query or delete on a model class's in-memory rows.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class From<T> {
    private final Class<T> table;
    private final boolean distinct;

    From(Class<T> table, boolean distinct) {
        this.table = table;
        this.distinct = distinct;
    }

    public List<T> queryList() {
        List<Object> rows = FlowManager.table(table);
        synchronized (rows) {
            List<T> result = new ArrayList<>();
            for (Object row : distinct ? new LinkedHashSet<>(rows) : rows) result.add(table.cast(row));
            return result;
        }
    }

    public T querySingle() {
        List<T> rows = queryList();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return queryList().size();
    }

    public void execute() {
        List<Object> rows = FlowManager.table(table);
        synchronized (rows) {
            rows.clear();
        }
    }
}
