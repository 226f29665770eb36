/*
 * Hosts the knowledge screen. On creation it inflates the knowledge_activity layout, and on
 * destruction it clears its weak reference once the base activity's teardown has run.
 */
package com.salesforce.android.knowledge.ui.internal.activity;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.ui.HostActivity;
import tech.valteno.tops.R;

public class KnowledgeActivity extends HostActivity {

    public final WeakReference weakRef = new WeakReference<>(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base activity must be set up before the content view is inflated into it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity);
    }

    @Override
    public final void onBackPressed() {
        if (weakRef.get() != null) {
            // The referenced object can never be of the expected type
            throw new ClassCastException();
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        weakRef.clear();
    }
}
