// Stand-in for DBFlow BaseModel: save() and delete() keep the object in its class's in-memory table; save() replaces a row with the same @PrimaryKey.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

public class BaseModel {

    public boolean save() {
        List<Object> rows = FlowManager.table(getClass());
        synchronized (rows) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == this) return true;
                if (sameKey(rows.get(i))) {
                    rows.set(i, this);
                    return true;
                }
            }
            return rows.add(this);
        }
    }

    /** Whether row holds this model's @PrimaryKey values; a class without a key tells rows apart by identity. */
    private boolean sameKey(Object row) {
        boolean keyed = false;
        try {
            for (Field f : getClass().getDeclaredFields()) {
                if (!f.isAnnotationPresent(PrimaryKey.class)) continue;
                f.setAccessible(true);
                if (!Objects.equals(f.get(this), f.get(row))) return false;
                keyed = true;
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        return keyed;
    }

    public boolean delete() {
        List<Object> rows = FlowManager.table(getClass());
        synchronized (rows) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == this) {
                    rows.remove(i);
                    return true;
                }
            }
            return false;
        }
    }
}
