// Stand-in for DBFlow BaseModel: save() and delete() keep the object in its class's in-memory table.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class BaseModel {

    public boolean save() {
        List<Object> rows = FlowManager.table(getClass());
        synchronized (rows) {
            for (Object row : rows) if (row == this) return true;
            return rows.add(this);
        }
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
