// Stand-in for DBFlow Delete: DELETE FROM a model class.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, false);
    }
}
