// Stand-in for DBFlow Transaction: an async transaction queued on its database's thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import java.util.concurrent.Executor;

public final class Transaction {
    private final Runnable work;
    private final Executor queue;

    Transaction(Builder builder) {
        work = builder.work;
        queue = builder.queue;
    }

    public void execute() {
        queue.execute(work);
    }

    public static final class Builder {
        final Runnable work;
        final Executor queue;

        public Builder(Runnable work, Executor queue) {
            this.work = work;
            this.queue = queue;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
