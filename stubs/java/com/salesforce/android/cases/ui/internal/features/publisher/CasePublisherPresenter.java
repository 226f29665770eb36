// Stand-in for the Salesforce cases SDK's publisher presenter (no registry serves it): creates a case in CaseUI when subject and description are filled, else marks the empty fields.
package com.salesforce.android.cases.ui.internal.features.publisher;

import app.cases.publisher.PublisherBasePresenter;

import com.salesforce.android.cases.ui.CaseUI;

public class CasePublisherPresenter extends PublisherBasePresenter {
    @Override
    public void start() {
        view.hideLoading();
    }

    public boolean publish(String subject, String description) {
        CasePublisherView publisherView = (CasePublisherView) view;
        boolean subjectMissing = subject.trim().isEmpty();
        boolean descriptionMissing = description.trim().isEmpty();
        publisherView.markRequired(subjectMissing, descriptionMissing);
        if (subjectMissing || descriptionMissing) {
            return false;
        }
        view.showLoading();
        CaseUI.createCase(subject.trim(), description.trim());
        view.hideLoading();
        view.close();
        return true;
    }
}
