// Stand-in for the Salesforce cases SDK's new-case form (no registry serves it): subject, description and a submit button.
package com.salesforce.android.cases.ui.internal.features.publisher;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.cases.publisher.PublisherPresenter;
import app.cases.publisher.PublisherView;

import com.salesforce.android.cases.R;

public class CasePublisherView extends LinearLayout implements PublisherView {
    public EditText subjectField;
    public EditText descriptionField;
    public View progress;
    public FragmentManager fragmentManager;
    public PublisherPresenter presenter;

    public CasePublisherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        subjectField = findViewById(R.id.cases_publisher_subject);
        descriptionField = findViewById(R.id.cases_publisher_description);
        progress = findViewById(R.id.cases_publisher_progress);
        findViewById(R.id.cases_publisher_submit).setOnClickListener(v -> ((CasePublisherPresenter) presenter)
                .publish(subjectField.getText().toString(), descriptionField.getText().toString()));
    }

    void markRequired(boolean subjectMissing, boolean descriptionMissing) {
        String required = getContext().getString(R.string.cases_publisher_required);
        subjectField.setError(subjectMissing ? required : null);
        descriptionField.setError(descriptionMissing ? required : null);
    }

    @Override
    public void close() { ((Activity) getContext()).finish(); }

    @Override
    public void hideLoading() { progress.setVisibility(View.GONE); }

    @Override
    public void showLoading() { progress.setVisibility(View.VISIBLE); }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; }

    @Override
    public void setPresenter(PublisherPresenter presenter) { this.presenter = presenter; }
}
