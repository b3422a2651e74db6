// Stand-in for DBFlow SQLite: entry points of the query forms over the in-memory tables.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select(false);
    }

    public static Select selectCountOf() {
        return new Select(false);
    }

    public static Delete delete() {
        return new Delete();
    }
}
