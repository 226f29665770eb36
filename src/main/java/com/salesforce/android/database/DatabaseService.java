package com.salesforce.android.database;

import android.content.Context;

import androidx.annotation.NonNull;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.threading.Job;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.threading.PriorityThreadFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The DatabaseService provides a simple and generic, yet thread safe, interface to interacting with
 * a sqlite database.
 *
 * <p>The DatabaseService can be scoped to an authenticated or unauthenticated state.
 */
public class DatabaseService {

    private final DatabaseAccess.Builder mDbAccessBuilder;

    protected DatabaseAccess mDatabaseAccess;

    private final JobQueue mJobQueue;

    public DatabaseService(final Builder builder) {
        mJobQueue = builder.mJobQueue;
        mDbAccessBuilder = builder.mDbAccessBuilder;
        // The native SQLCipher libraries must be loaded before any database is opened.
        SQLiteDatabase.loadLibs(builder.mContext);
        final String userId = builder.mUserId;
        // Without a user id the database is scoped to the device only.
        if (userId == null) {
            mDatabaseAccess = mDbAccessBuilder.build();
        } else {
            mDatabaseAccess = mDbAccessBuilder.forUser(userId).build();
        }

    }

    public static Builder builder() {
        return new Builder();
    }

    public void clearCacheForCurrentUser() {
        // The job reads mDatabaseAccess when it runs, not when queued, so a user switch made
        // before then changes which database is cleared.
        mJobQueue.add(new Job<Void>() {
            @Override
            public void execute(final ResultReceiver<Void> receiver) {
                mDatabaseAccess.clear();
                receiver.complete();
            }
        });
    }

    /**
     * Creates a new database instance for the given user and caches it for use.
     */
    public void createDatabaseForUser(@NonNull final String userId) {
        // Replaces the cached access at once on the calling thread, not through the job queue.
        // Read jobs already built keep their old access, while queued clear and delete jobs use
        // the new one.
        mDatabaseAccess = mDbAccessBuilder.forUser(userId).build();
    }

    /**
     * Creates a database that is not scoped to a user and caches it for use.
     */
    public void createUnauthenticatedDatabase() {
        // A null user id scopes the database to the device only.
        mDatabaseAccess = mDbAccessBuilder.forUser(null).build();
    }

    /**
     * Deletes all cache data.
     */
    public void deleteCacheForAllUsers() {
        mJobQueue.add(new Job<Void>() {
            @Override
            public void execute(final ResultReceiver<Void> receiver) {
                // Deletes every recorded database, not only those of the current user.
                mDatabaseAccess.deleteAll();
                receiver.complete();
            }
        });
    }

    /**
     * Deletes the cache of the current user.
     */
    public void deleteCacheForCurrentUser() {
        mJobQueue.add(new Job<Void>() {
            @Override
            public void execute(final ResultReceiver<Void> receiver) {
                mDatabaseAccess.delete();
                receiver.complete();
            }
        });
    }

    public DatabaseAccess getDatabaseAccess() {
        return mDatabaseAccess;
    }

    /**
     * Asynchronously submits a read job to the database and returns an {@link Async} object.
     *
     * @param readJob the read job to submit to the database.
     * @param <T> the type of the result.
     * @return an Async object.
     */
    public <T> Async<T> read(final DatabaseReadJob<T> readJob) {
        // Queued together with writes and clear or delete jobs. With the default queue they run
        // one at a time.
        return mJobQueue.add(readJob);
    }

    /**
     * Asynchronously submits a write job to the database and returns an {@link Async}.
     *
     * @param writeJob the write job to submit to the database.
     * @return an Async object.
     */
    public Async<Void> write(final DatabaseWriteJob writeJob) {
        return mJobQueue.add(writeJob);
    }

    /**
     * A builder to create a new {@link DatabaseService}.
     */
    public static class Builder {
        protected Context mContext;
        protected String mUserId;
        protected DatabaseHelper mDatabaseHelper;
        protected DatabaseAccess.Builder mDbAccessBuilder;

        protected JobQueue mJobQueue;

        public DatabaseService build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mDatabaseHelper);

            if (mJobQueue == null) {
                // A single background thread, so database jobs never run concurrently.
                mJobQueue = new JobQueue(Executors.newSingleThreadExecutor(PriorityThreadFactory.background()));
            }

            if (mDbAccessBuilder == null) {
                // This builder is reused for every later user switch, so settings such as the
                // device id carry over.
                mDbAccessBuilder = new DatabaseAccess.Builder()
                        .with(mContext)
                        .databaseHelper(mDatabaseHelper);
            }

            return new DatabaseService(this);
        }

        public Builder with(final Context context) {
            mContext = context;
            return this;
        }

        /**
         * Sets the {@link DatabaseHelper} used to create and name the database.
         *
         * @param helper A {@link DatabaseHelper}.
         * @return Builder
         */
        public Builder databaseHelper(final DatabaseHelper helper) {
            mDatabaseHelper = helper;
            return this;
        }

        /**
         * Sets the 'User Id' for which the {@link DatabaseService} is scoped to.  If this method is
         * not called, the database is not scoped to a user.
         *
         * @param userId A string that uniquely identifies the user.
         * @return Builder
         */
        public Builder forUser(final String userId) {
            mUserId = userId;
            return this;
        }

        public Builder jobQueue(final JobQueue jobQueue) {
            mJobQueue = jobQueue;
            return this;
        }

        public Builder databaseAccessBuilder(final DatabaseAccess.Builder builder) {
            mDbAccessBuilder = builder;
            return this;
        }
    }
}
