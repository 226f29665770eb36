/*
 * Supplies the schema hooks for the case database: it creates the tables of the four operation
 * groups, drops them on clear or upgrade, and reports the identifier "CASE" and version 2.
 */
package com.salesforce.android.cases.core.internal.local;

import com.salesforce.android.database.DatabaseHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class CaseDatabaseHelper implements DatabaseHelper {

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each group creates its own tables, in this fixed order. onClear and onUpgrade drop the
        // same four groups in the same order.
        CommunityOperations.createTables(db);
        CaseOperations.createTables(db);
        FormOperations.createTables(db);
        ListViewOperations.createTables(db);
    }

    @Override
    public void onClear(SQLiteDatabase db) {

        CommunityOperations.dropTables(db);
        CaseOperations.dropTables(db);
        FormOperations.dropTables(db);
        ListViewOperations.dropTables(db);
    }

    @Override
    public String getSdkIdentifier() {
        return "CASE";
    }

    /**
     * Left empty, so no connection settings are applied before the other hooks run.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db) {

        CommunityOperations.dropTables(db);
        CaseOperations.dropTables(db);
        FormOperations.dropTables(db);
        ListViewOperations.dropTables(db);
    }

    @Override
    public int getDatabaseVersion() {
        return 2;
    }
}
