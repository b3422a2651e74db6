package com.welvivex.gelink.model.db;

/**
 * The app's local database: its name and schema version.
 */
public class AppDatabase {
    public static final String NAME = "AppDatabase";
    public static final int VERSION = 1;
}
