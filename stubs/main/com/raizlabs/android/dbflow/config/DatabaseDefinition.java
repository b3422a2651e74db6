// Stand-in for DBFlow DatabaseDefinition: runs async transactions one after another on a background thread.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DatabaseDefinition {
    private final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "DBFlow Transaction Queue");
        thread.setDaemon(true);
        return thread;
    });
    private final DatabaseWrapper wrapper = new DatabaseWrapper() {
    };

    DatabaseDefinition() {
    }

    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(() -> transaction.execute(wrapper), queue);
    }
}
