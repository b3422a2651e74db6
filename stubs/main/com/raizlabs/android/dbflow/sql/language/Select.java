// Stand-in for DBFlow Select: SELECT [DISTINCT] ... FROM a model class.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final boolean distinct;

    Select(boolean distinct) {
        this.distinct = distinct;
    }

    public Select distinct() {
        return new Select(true);
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, distinct);
    }
}
