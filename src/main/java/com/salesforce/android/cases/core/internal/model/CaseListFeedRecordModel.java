/*
 * Carries the body, author id and last modified date of one case feed entry, taken from the HTTP
 * response type by fromHttpResponse, and compares by value so two entries built from the same data
 * are equal.
 */
package com.salesforce.android.cases.core.internal.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.internal.http.response.CaseListFeeds;
import com.salesforce.android.cases.core.model.CaseListFeedRecord;

import java.util.Date;

public class CaseListFeedRecordModel implements CaseListFeedRecord {
    private String body;
    private String createdById;
    private Date lastModifiedDate;

    public CaseListFeedRecordModel(String body, String createdById, Date lastModifiedDate) {
        this.body = body;
        this.createdById = createdById;
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Two instances are equal only when all three fields match, with null matching only null; an
     * instance of a subclass never equals one of this class, because the classes must be exactly
     * the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CaseListFeedRecordModel that = (CaseListFeedRecordModel) o;

        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        if (createdById != null ? !createdById.equals(that.createdById) : that.createdById != null)
            return false;
        return lastModifiedDate != null ? lastModifiedDate.equals(that.lastModifiedDate) : that.lastModifiedDate == null;
    }

    /**
     * Folds the three fields with the factor 31 in the same order that equals checks them, using 0
     * for null, so equal entries always get equal hashes; an entry whose fields are all null
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = body != null ? body.hashCode() : 0;
        result = 31 * result + (createdById != null ? createdById.hashCode() : 0);
        result = 31 * result + (lastModifiedDate != null ? lastModifiedDate.hashCode() : 0);
        return result;
    }

    /**
     * Does no checks of its own; each nullable value of the response passes through unchanged.
     */
    public static CaseListFeedRecordModel fromHttpResponse(@NonNull CaseListFeeds.CaseListFeedRecord caseListFeedRecord) {
        return new CaseListFeedRecordModel(
            caseListFeedRecord.getBody(),
            caseListFeedRecord.getCreatedById(),
            caseListFeedRecord.getLastModifiedDate()
        );
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @Nullable
    public String getCreatedById() {
        return createdById;
    }

    @Nullable
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }
}
