/*
 * Hosts the case publisher screen. It inflates the publisher layout, looks up the publisher view
 * and then binds a presenter binding made for the publisher presenter class. Finishing the
 * activity unbinds it.
 */
package com.salesforce.android.cases.ui.internal.features.publisher;

import app.cases.feed.PresenterBinding;

import app.cases.publisher.PublisherPresenter;
import app.cases.publisher.PublisherView;

import android.os.Bundle;

import app.ui.HostActivity;
import com.salesforce.android.cases.R;

public class CasePublisherActivity extends HostActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final PresenterBinding delegate;

    public PublisherView publisherView;

    public CasePublisherActivity() {
        // The binding gets this activity both as a constructor argument and through its host
        // field, which is set before the binding is stored in the final field.
        PresenterBinding binding = new PresenterBinding(this, PublisherPresenter.class, 2);
        binding.host = this;
        delegate = binding;
    }

    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cases_activity_case_publisher);

        publisherView = findViewById(R.id.cases_publisher_view);
        // Binding comes after publisherView is assigned, so that field is already set if the
        // binding reads it.
        delegate.bind();
    }

    public final void finish() {
        super.finish();
        // Unbinding happens in finish, right after the superclass call, not in onDestroy.
        delegate.unbind();
    }

    public final void onDestroy() {
        super.onDestroy();
    }

    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }
}
