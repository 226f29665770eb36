package com.salesforce.android.cases.ui.internal.features.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Lets listener objects in the client app know that a case was updated and may need additional
 * syncing.
 */
public abstract class UpdatedCaseNotifier extends BroadcastReceiver {

    /**
     * Attach this case notifier to the #context.
     * The {@link UpdatedCaseNotifier} will now listen for update notifications within the context
     */
    final public void attach(Context context){
        if (context == null) {
            return;
        }

        // Uses the in-process LocalBroadcastManager and the "Body" action, which is the same
        // action notify sends.
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(this, new IntentFilter("Body"));
    }

    /**
     * When the notifier is no longer needed, detach from the context
     */
    final public void detach(Context context){
        if (context == null) {
            return;
        }

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    /**
     * Will be triggered on receipt of an update notification.
     * @param caseId The caseId of the case that has been updated
     */
    public abstract void handle(String caseId);

    /**
     * Send a notification that a case needs updating.
     * @param caseId The caseId of the case that has been updated
     */
    public static void notify(Context context, String caseId) {
        Bundle bundle = new Bundle();
        // This key must match the one onReceive reads.
        bundle.putString("EXTRAS_CASE_ID", caseId);

        Intent intent = (new Intent("Body")).putExtras(bundle);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    final public void onReceive(Context context, Intent intent) {
        // Intents without extras are dropped. A missing case id still reaches handle, as null.
        if (context == null || intent == null || intent.getExtras() == null) {
            return;
        }

        String caseId = intent.getExtras().getString("EXTRAS_CASE_ID");

        handle(caseId);
    }
}
