// Stand-in for the Salesforce cases SDK's case row (no registry serves it): id, subject, description and last change.
package com.salesforce.android.cases.ui.internal.features.caselist.viewmodel;

public class CaseListItemViewModel {
    private final String id;
    private final String subject;
    private final String description;
    private final String lastModifiedDate;

    public CaseListItemViewModel(String id, String subject, String description, String lastModifiedDate) {
        this.id = id;
        this.subject = subject;
        this.description = description;
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getId() { return id; }

    public String getSubject() { return subject; }

    public String getDescription() { return description; }

    public String getLastModifiedDate() { return lastModifiedDate; }
}
