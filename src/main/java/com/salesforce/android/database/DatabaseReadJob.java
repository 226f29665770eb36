package com.salesforce.android.database;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.threading.Job;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * A {@link Job} that runs its {@link Operation}s in order on the database and delivers the result
 * of the last one, if it is not null.
 */
public class DatabaseReadJob<T> implements Job<T>, OperationCollection<DatabaseReadJob.Operation<T>> {

    private final DatabaseAccess mDatabaseAccess;
    private final List<Operation<T>> mOperations;

    public DatabaseReadJob(final Builder<T> builder) {
        mDatabaseAccess = builder.mDatabaseAccess;
        // Copied, so operations added to the builder after build() do not reach this job.
        mOperations = new LinkedList<>(builder.mOperations);
    }

    /**
     * Convenience method for creating a Builder instance.
     * @param <T> The type of result object expected
     * @return builder
     */
    public static <T> Builder<T> builder(final Class<T> type) {
        // The type argument only fixes T; it is not stored.
        return new Builder<T>();
    }

    @Override
    public void execute(final ResultReceiver<T> receiver) {
        T result = null;
        // Opened outside the try, so a failure to open propagates instead of reaching setError,
        // and nothing is left to close.
        SQLiteDatabase database = mDatabaseAccess.getDatabase();
        try {
            for (Operation<T> runnable : mOperations) {
                // Each result replaces the previous one. Only the last is delivered, and a null
                // last result completes with no result.
                result = runnable.runOn(database);
            }
            if (result != null) {
                receiver.setResult(result);
            }
            receiver.complete();
        } catch (Throwable throwable) {
            // On error complete() is not called. The database is closed either way.
            receiver.setError(throwable);
        } finally {
            database.close();
        }
    }

    @Override
    public List<Operation<T>> getOperations() {
        return Collections.unmodifiableList(mOperations);
    }

    public interface Operation<T> {
        T runOn(SQLiteDatabase database);
    }

    public static class Builder<T> {

        protected DatabaseAccess mDatabaseAccess;

        protected final List<Operation<T>> mOperations = new LinkedList<>();

        public Builder<T> databaseAccess(DatabaseAccess access) {
            mDatabaseAccess = access;
            return this;
        }

        /**
         * Adds an operation to run on the database.
         *
         * @param operation  A {@link Operation}.
         */
        public Builder<T> addOperation(final Operation<T> operation) {
            mOperations.add(operation);
            return this;
        }

        public DatabaseReadJob<T> build() {
            return new DatabaseReadJob<>(this);

        }

        public Async<T> submit(DatabaseService service) {
            // The job uses the service's access as it is at submit time.
            databaseAccess(service.getDatabaseAccess());
            return service.read(build());
        }
    }
}
