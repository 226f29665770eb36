/*
 * Represents one row of a case list: subject, id, case number, dates, read and hidden flags, and
 * the most recent feed entry. The package-private constructor, reached through fromHttpModel, maps
 * an HTTP case list record. It takes the latest feed entry from the first feed record and prefers
 * that entry's date as the row's last modified date. The unread and hidden flags are the only
 * fields with setters, and they start false when the row is built from a response. equals and
 * hashCode cover every field, including both flags.
 */
package com.salesforce.android.cases.core.internal.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.internal.http.response.CaseListFeeds;
import com.salesforce.android.cases.core.model.CaseListFeedRecord;
import com.salesforce.android.cases.core.model.CaseListRecord;

import java.util.Date;

public class CaseListRecordModel implements CaseListRecord {
    private String subject;
    private String id;
    private String caseNumber;
    private Date createdDate;
    private Date lastModifiedDate;
    /**
     * The response-based constructor never sets this, so it defaults to false there; only the
     * public constructor or setUnread gives it another value.
     */
    private boolean unread;
    private boolean hidden;
    /**
     * Compared through its own equals, so value equality of two rows depends on how the feed
     * record type defines equals.
     */
    private CaseListFeedRecord latestFeedRecord;

    public CaseListRecordModel(String subject, String id, String caseNumber, Date createdDate, Date lastModifiedDate,
        boolean unread, boolean hidden, CaseListFeedRecord latestFeedRecord) {
        this.subject = subject;
        this.id = id;
        this.caseNumber = caseNumber;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.unread = unread;
        this.hidden = hidden;
        this.latestFeedRecord = latestFeedRecord;
    }

    /**
     * Because unread and hidden take part here and can be changed through setters, flipping either
     * flag on a row already stored in a hash-based set or map changes its equality and its hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CaseListRecordModel that = (CaseListRecordModel) o;

        if (unread != that.unread) return false;
        if (hidden != that.hidden) return false;
        if (subject != null ? !subject.equals(that.subject) : that.subject != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (caseNumber != null ? !caseNumber.equals(that.caseNumber) : that.caseNumber != null)
            return false;
        if (createdDate != null ? !createdDate.equals(that.createdDate) : that.createdDate != null)
            return false;
        if (lastModifiedDate != null ? !lastModifiedDate.equals(that.lastModifiedDate) : that.lastModifiedDate != null)
            return false;
        return latestFeedRecord != null ? latestFeedRecord.equals(that.latestFeedRecord) : that.latestFeedRecord == null;
    }

    @Override
    public int hashCode() {
        int result = subject != null ? subject.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (caseNumber != null ? caseNumber.hashCode() : 0);
        result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
        result = 31 * result + (lastModifiedDate != null ? lastModifiedDate.hashCode() : 0);
        // Booleans add 1 or 0, so a flag change moves the hash in step with equals.
        result = 31 * result + (unread ? 1 : 0);
        result = 31 * result + (hidden ? 1 : 0);
        result = 31 * result + (latestFeedRecord != null ? latestFeedRecord.hashCode() : 0);
        return result;
    }

    CaseListRecordModel(com.salesforce.android.cases.core.internal.http.response.CaseListRecord caseListRecord) {
        // A null record is rejected at once with IllegalArgumentException, even though
        // fromHttpModel marks its parameter non-null.
        if (caseListRecord == null) {
            throw new IllegalArgumentException("CaseListResponse.CaseListRecord cannot be null");
        }

        this.subject = caseListRecord.getSubject();
        this.id = caseListRecord.getId();
        this.caseNumber = caseListRecord.getCaseNumber();
        this.createdDate = caseListRecord.getCreatedDate();

        // Only the first feed record is used as the latest entry; a null feeds object or an empty
        // record list leaves latestFeedRecord null.
        if (caseListRecord.getFeeds() != null && caseListRecord.getFeeds().getRecords().size() > 0) {
            // The cast requires the feed list to hold CaseListFeeds.CaseListFeedRecord entries;
            // anything else fails here with ClassCastException.
            this.latestFeedRecord = CaseListFeedRecordModel.fromHttpResponse(
                    (CaseListFeeds.CaseListFeedRecord) caseListRecord.getFeeds().getRecords().get(0));
        }

        // The feed entry's date wins whenever it is present. For example, a case last modified at
        // T1 whose latest feed entry was modified at T2 reports T2. Otherwise the case's own date
        // is used, and it may be null.
        if (latestFeedRecord != null && latestFeedRecord.getLastModifiedDate() != null) {
            this.lastModifiedDate = latestFeedRecord.getLastModifiedDate();
        } else {
            this.lastModifiedDate = caseListRecord.getLastModifiedDate();
        }
    }

    public static CaseListRecordModel fromHttpModel(@NonNull com.salesforce.android.cases.core.internal.http.response.CaseListRecord caseListRecord) {
        return new CaseListRecordModel(caseListRecord);
    }

    @Nullable
    public String getCaseNumber() {
        return caseNumber;
    }

    @Nullable
    public Date getCreatedDate() {
        return createdDate;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    @Nullable
    public CaseListFeedRecord getLatestFeedRecord() {
        return latestFeedRecord;
    }

    @Nullable
    public String getSubject() {
        return subject;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setHidden(boolean isHidden) {
        hidden = isHidden;
    }

    public void setUnread(boolean isUnread) {
        unread = isUnread;
    }
}
