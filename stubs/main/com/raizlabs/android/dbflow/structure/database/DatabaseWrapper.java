// Stand-in for DBFlow DatabaseWrapper: the handle a transaction receives (the rows live in memory).
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {
}
