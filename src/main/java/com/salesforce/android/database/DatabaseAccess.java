/*
 * Opens an encrypted SQLCipher database whose file name and password come from the device
 * identifier and an optional user id. Each created database name is kept as a key in a private
 * shared preferences file. This lets the databases be found later and deleted along with their
 * keystore keys. The builder works out the user identifier, hashes it into the name and fills in
 * any parts not supplied. The password is an HMAC-SHA256 of the user identifier, keyed by a secret
 * stored under the database name. Every caller of getDatabase must close what it returns.
 */
package com.salesforce.android.database;

import bridge.KeyEntryStore;

import storage.PreferenceStore;

import keystore.SecretKeyManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.salesforce.android.service.common.utilities.hashing.Hash;
import com.salesforce.android.service.common.utilities.internal.device.DeviceIdentifier;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * DatabaseAccess provides access to the database.
 */
class DatabaseAccess implements InternalOpenHelper.OnDatabaseCreatedListener {

    private static final ServiceLogger log = ServiceLogging.getLogger(DatabaseAccess.class);

    /**
     * Keys in this preferences file are database names; the stored value is only a marker.
     */
    private static final String SHARED_PREFS_DATABASE_LIST_NAME = "com.salesforce.android.database";

    /**
     * Helper for this instance's own database; this object registers as its creation listener.
     */
    private final InternalOpenHelper mDbHelper;
    /**
     * Reused to build helpers for other file names when deleting every database, and for the
     * hooked retry in getDatabase.
     */
    private final InternalOpenHelper.Builder mDbHelperBuilder;

    private final SecretKeyManager mSalesforceEncryption;

    private final SharedPreferences mSharedPreferences;

    /**
     * The user id followed by the device id, or the device id alone; it is the HMAC message and
     * also the fallback password.
     */
    final String mUserIdentifier;
    /**
     * A SHA-1 hex string that serves as the file name, the preferences key and the keystore alias.
     */
    final String mDatabaseName;
    private final SQLiteDatabaseHook mDatabaseHook;

    public DatabaseAccess(final Builder builder) {
        mDbHelper = builder.mInternalOpenHelper;
        mDbHelperBuilder = builder.mInternalOpenHelperBuilder;
        mSalesforceEncryption = builder.mSalesforceEncryption;
        mSharedPreferences = builder.mSharedPreferences;
        mUserIdentifier = builder.mUserIdentifier;
        mDatabaseName = builder.mDatabaseName;
        mDatabaseHook = builder.mDatabaseHook;

        // Registering here means the name is recorded as soon as the helper first creates the
        // file.
        mDbHelper.setOnDatabaseCreatedListener(DatabaseAccess.this);
    }

    /**
     * Removes the file, then the preferences entry, then the key. The key uses the same name as
     * its alias.
     */
    private void deletePermanently(final InternalOpenHelper db, final String databaseName) {
        db.delete();
        mSharedPreferences.edit().remove(databaseName).apply();

        // Delete the key from the keystore
        PreferenceStore preferenceStore = mSalesforceEncryption.preferenceStore;
        boolean isKeyDeleted = false;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Keys stored earlier with AES are removed through the key entry store, which reports
            // success. Other keys are deleted straight from the Android keystore and counted as
            // removed.
            if (preferenceStore.isEncryptedPreviouslyWithAes(databaseName, keyStore)) {
                isKeyDeleted = ((KeyEntryStore) preferenceStore.keyEntryStore).deleteKeyUsingAes(databaseName);
            } else {
                keyStore.deleteEntry(databaseName);
                isKeyDeleted = true;
            }
        } catch (GeneralSecurityException | IOException exception) {
            // Suppress the exception
        }

        // If key was deleted, then log it
        if (isKeyDeleted) {
            log.info("Secret key for {} has been removed from the KeyStore", databaseName);
        }
    }

    private Set<String> getAllDatabaseNames() {
        return mSharedPreferences.getAll().keySet();
    }

    private String obtainPassword() {
        try {
            SecretKeyManager salesforceEncryption = mSalesforceEncryption;
            String databaseName = mDatabaseName;
            String userId = mUserIdentifier;

            // The key is fetched or created under the database name, so each database has its own
            // key.
            SecretKey secretKey = salesforceEncryption.getOrCreateKey(databaseName);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKey);
            byte[] macData = mac.doFinal(userId.getBytes());
            // With flags 0 (Base64.DEFAULT) the 32-byte MAC encodes to 44 characters plus a
            // trailing newline, and that whole string is the password.
            return Base64.encodeToString(macData, 0);
        } catch (Exception obtainPasswordException) {
            Object[] objectArray1 = new Object[1];
            // The exception is wrapped in an array to fill the logger's single placeholder.
            objectArray1[0] = obtainPasswordException;
            log.error("Encountered an exception when obtaining database password from keystore\n{}", objectArray1);
            return mUserIdentifier;
        }
    }

    public void clear() {
        // Opens the database, lets the helper clear it, then closes it, as getDatabase requires.
        SQLiteDatabase database = getDatabase();
        mDbHelper.onClear(database);
        database.close();
    }

    /**
     * Deletes the database of the current user, if it has been created.
     */
    public void delete() {
        // The entry exists only after onDatabaseCreated ran, so a database that was never created
        // is skipped and its key is left alone.
        if (mSharedPreferences.contains(mDatabaseName)) {
            deletePermanently(mDbHelper, mDatabaseName);
        }
    }

    /**
     * Deletes every database recorded in the shared preferences.
     */
    public void deleteAll() {
        Set<String> databases = getAllDatabaseNames();

        // The current database reuses its open helper; every other recorded name gets a new helper
        // built for that file name.
        for (String databaseName : databases) {
            if (databaseName.equals(mDatabaseName)) {
                deletePermanently(mDbHelper, mDatabaseName);
            } else {
                InternalOpenHelper dbOpenHelper = mDbHelperBuilder.databaseFileName(databaseName)
                        .build();
                deletePermanently(dbOpenHelper, databaseName);
            }
        }
    }

    /**
     * Creates or opens the existing database and returns the {@link SQLiteDatabase} reference for
     * required access.
     *
     * @return A {@link SQLiteDatabase} references, this object must be closed in the operation that
     * opened it.
     */
    public SQLiteDatabase getDatabase() {
        try {
            // The password is worked out again on each call, not cached.
            return mDbHelper.getWritableDatabase(obtainPassword());
        } catch (SQLException unableToBuildAlternateDatabaseException) {
            log.info(
                    "Encountered an exception when getting database. Attempting db migration");
            // The retry builds a helper with the database hook; a second SQLException is not
            // caught and reaches the caller.
            InternalOpenHelper db = mDbHelperBuilder.databaseFileName(mDatabaseName)
                    .databaseHook(mDatabaseHook).build();
            return db.getWritableDatabase(obtainPassword());
        }
    }

    @Override
    public void onDatabaseCreated() {
        // Only the presence of the key matters; delete checks it and deleteAll lists all keys.
        mSharedPreferences.edit().putInt(mDatabaseName, 0).apply();
    }

    public static class Builder {
        protected Context mContext;
        protected SecretKeyManager mSalesforceEncryption;
        protected SharedPreferences mSharedPreferences;
        protected InternalOpenHelper mInternalOpenHelper;
        protected InternalOpenHelper.Builder mInternalOpenHelperBuilder;
        protected DatabaseHelper mDatabaseHelper;
        protected String mDatabaseName;

        protected String mDeviceIdentifier;
        protected String mUserId;
        protected String mUserIdentifier;
        protected SQLiteDatabaseHook mDatabaseHook;

        /**
         * Requires a context and a database helper. Parts that were supplied are kept, and only
         * null ones get defaults. The user identifier must be set before the name, and the name
         * before the default open helper, because each one is built from the one before.
         */
        public DatabaseAccess build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mDatabaseHelper);

            // The hook is used only by the retry path in getDatabase.
            if (mDatabaseHook == null) {
                mDatabaseHook = new InternalDatabaseHook();
            }

            // The device identifier is looked up only when deviceIdentifier was not called.
            if (mDeviceIdentifier == null) {
                mDeviceIdentifier =
                        new DeviceIdentifier.Builder().with(mContext).build().getDeviceId();
            }

            // Example: user id "u1" and device id "d9" give "u1d9"; with no user id the result is
            // just "d9".
            if (mUserId == null) {
                mUserIdentifier = mDeviceIdentifier;
            } else {
                mUserIdentifier = mUserId + mDeviceIdentifier;
            }

            // The SDK identifier is prefixed, so two helpers with different identifiers get
            // different names for the same user.
            mDatabaseName = Hash.sha1(mDatabaseHelper.getSdkIdentifier() + mUserIdentifier);

            if (mInternalOpenHelperBuilder == null) {
                mInternalOpenHelperBuilder = new InternalOpenHelper.Builder()
                        .with(mContext)
                        .databaseHelper(mDatabaseHelper);
            }

            if (mInternalOpenHelper == null) {
                // The file name is the hashed database name worked out above.
                mInternalOpenHelper =
                        mInternalOpenHelperBuilder.databaseFileName(mDatabaseName).build();
            }

            if (mSalesforceEncryption == null) {
                mSalesforceEncryption = new SecretKeyManager(mContext);
            }

            if (mSharedPreferences == null) {
                // Private mode keeps the list of database names to this app.
                mSharedPreferences = mContext.getSharedPreferences(SHARED_PREFS_DATABASE_LIST_NAME,
                        Context.MODE_PRIVATE);
            }

            return new DatabaseAccess(this);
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
         * Sets the {@link InternalOpenHelper} for use within the DatabaseService.
         *
         * @param openHelper  A {@link InternalOpenHelper}.
         * @return Builder
         */
        public Builder internalOpenHelper(final InternalOpenHelper openHelper) {
            mInternalOpenHelper = openHelper;
            return this;
        }

        /**
         * Sets the {@link InternalOpenHelper.Builder} for use within the DatabaseService.
         *
         * @param helperBuilder  A {@link InternalOpenHelper.Builder}.
         * @return Builder
         */
        public Builder internalOpenHelperBuilder(final InternalOpenHelper.Builder helperBuilder) {
            mInternalOpenHelperBuilder = helperBuilder;
            return this;
        }

        public Builder encryption(final SecretKeyManager encryption) {
            mSalesforceEncryption = encryption;
            return this;
        }

        /**
         * A value set here skips the device identifier lookup in build.
         */
        public Builder deviceIdentifier(final String deviceIdentifier) {
            mDeviceIdentifier = deviceIdentifier;
            return this;
        }

        /**
         * Sets the 'User Id' for which the {@link DatabaseService} is scoped to.  If this method is
         * not called, the database is scoped to the device only.
         *
         * @param userId A string that uniquely identifies the user.
         * @return Builder
         */
        public Builder forUser(final String userId) {
            // Passing null scopes the database to the device identifier alone.
            mUserId = userId;
            return this;
        }

        /**
         * Sets the shared preferences in which the names of the created databases are stored.
         *
         * @param sharedPreferences  A {@link SharedPreferences}.
         * @return Builder
         */
        public Builder sharedPreferences(final SharedPreferences sharedPreferences) {
            mSharedPreferences = sharedPreferences;
            return this;
        }

        /**
         * Overrides the default hook used by the retry in getDatabase.
         */
        public Builder databaseHook(final SQLiteDatabaseHook hook) {
            mDatabaseHook = hook;
            return this;
        }
    }
}
