// Stand-in for DBFlow FlowManager: holds the context and keeps every model class's rows in memory.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowManager {
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    private static final Map<Class<?>, DatabaseDefinition> DATABASES = new HashMap<>();
    private static FlowConfig config;

    public static void init(FlowConfig flowConfig) {
        config = flowConfig;
    }

    public static Context getContext() {
        if (config == null) throw new IllegalStateException("FlowManager.init was not called");
        return config.context;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = DATABASES.get(databaseClass);
        if (database == null) DATABASES.put(databaseClass, database = new DatabaseDefinition());
        return database;
    }

    /** The live rows of a model class; lock on the returned list while using it. */
    public static synchronized List<Object> table(Class<?> modelClass) {
        List<Object> rows = TABLES.get(modelClass);
        if (rows == null) TABLES.put(modelClass, rows = new ArrayList<>());
        return rows;
    }
}
