/*
 * Gathers the string keys, query text and fixed values used to build requests for support cases,
 * feeds, comments, actors, quick actions and list views, and to read the responses. Every field is
 * static and the constructor is private, so callers read values straight off the class. Most
 * members are JSON or field names, and they match only by exact, case-sensitive spelling. The one
 * value built at run time is the operator map. The static block at the end fills it when the class
 * is first loaded, so it is complete before any caller can read it.
 */
package com.salesforce.android.cases.core.internal.http.util;

import android.annotation.SuppressLint;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds all the case-related static constants
 */
@SuppressLint("SimpleDateFormat")
public class CaseConstants {
    /**
     * Private, so code outside the class cannot create an instance and every value is reached
     * through the class name.
     */
    private CaseConstants() { }

    /**
     * Sentinel for an absent date. Date(0) is the epoch instant, so a result can be compared with
     * it instead of being null.
     */
    public static final Date NO_DATE = new Date(0);

    // Case Fields
    public static final String ID = "Id";
    public static final String CASE_NUMBER = "CaseNumber";
    public static final String SUBJECT = "Subject";
    public static final String DESCRIPTION = "Description";
    public static final String STATUS = "Status";
    public static final String PRIORITY = "Priority";
    public static final String IS_ESCALATED = "IsEscalated";
    public static final String OWNER_ID = "OwnerId";
    public static final String CONTACT_ID = "ContactId";
    public static final String ASSET_ID = "AssetId";
    /**
     * Lower-case variant of ID. Keys match by exact spelling, so "id" and "Id" name different
     * members of a payload, and the same goes for "type" below versus TYPE.
     */
    public static final String ALTERNATE_ID_STRING = "id";
    public static final String ALTERNATE_TYPE_STRING = "type";
    public static final String CREATED_BY_ID = "CreatedById";
    public static final String CREATED_DATE = "CreatedDate";
    public static final String LAST_VIEWED_DATE = "LastViewedDate";
    public static final String LAST_REFERENCED_DATE = "LastReferencedDate";
    public static final String IS_CLOSED = "IsClosed";
    public static final String IS_DELETED = "IsDeleted";
    public static final String LAST_MODIFIED_BY_ID = "LastModifiedById";
    public static final String LAST_MODIFIED_DATE = "LastModifiedDate";
    public static final String SUPPLIED_NAME = "SuppliedName";
    public static final String SUPPLIED_EMAIL = "SuppliedEmail";
    public static final String REASON = "Reason";
    public static final String CLOSED_DATE = "ClosedDate";
    public static final String COMMUNITY_ID = "CommunityId";
    public static final String COMMUNITY_SITE_URL = "siteUrl";
    /**
     * Key names for community results, lower-case like COMMUNITY_SITE_URL above, unlike the
     * capitalised case field names.
     */
    public static final String COMMUNITES_TOTAL = "total";
    public static final String COMMUNITES_LIST = "communities";
    public static final String HAS_COMMENTS_UNREAD_BY_OWNER = "HasCommentsUnreadByOwner";
    public static final String HAS_SELF_SERVICE_COMMENTS = "HasSelfServiceComments";
    public static final String SOURCE_ID = "SourceId";
    public static final String RECORD_TYPE_ID = "RecordTypeId";
    public static final String TYPE = "Type";
    public static final String FEEDS = "Feeds";

    /**
     * Suffix carried by custom field names: a name such as "Region__c" ends with it, while
     * standard names such as "Subject" do not.
     */
    public static final String CUSTOM_FIELD_SUFFIX = "__c";

    // Paging Info Fields
    public static final String RECORDS = "records";
    /**
     * Paging keys of a query result: "done" tells whether the last batch of records has been
     * returned, and "totalSize" gives the number of matching records.
     */
    public static final String CASE_LIST_RECORD_DONE = "done";
    public static final String CASE_LIST_RECORD_TOTAL_SIZE = "totalSize";


    // Feed Post Related
    public static final String FEED_ITEM_ID = "FeedItemId";
    public static final String BODY = "Body";
    /**
     * Boolean key telling whether the body text is rich text rather than plain text.
     */
    public static final String BODY_RICH_TEXT_STATUS = "isRichText";

    public static final String SMALL = "Small";
    public static final String CREATOR_NAME = "CreatorName";

    public static final String CREATOR_SMALL_PHOTO_URL = "CreatorSmallPhotoUrl";

    public static final String CREATOR_FULL_PHOTO_URL = "CreatorFullPhotoUrl";

    // Push broadcast action
    public static final String PUSH_NOTIFICATION_BROADCAST = "Body";

    /**
     * Fits the %s slot of CASE_LIST_SOQL_QUERY. Formatting the query with this text ends it in
     * "from Case using scope mine".
     */
    public static final String DEFAULT_CASE_LIST_SOQL_FILTER_CONDITION = "using scope mine";

    // Feed Comment Related
    public static final String COMMENT_POST_SUBJECT_ID = "subjectId";
    public static final String COMMENT_POST_TEXT = "text";
    public static final String COMMENT_POST_FILTER_GROUP = "filterGroup";
    /**
     * Same value as SMALL. FILTER_GROUP below repeats COMMENT_POST_FILTER_GROUP, so either name
     * yields an identical key.
     */
    public static final String COMMENT_POST_FILTER_GROUP_SMALL = "Small";
    public static final String FILTER_GROUP = "filterGroup";

    // This Map is used to generate a query for SOQL API.
    public static final Map<String, String> QUERY_OPERATORS = new HashMap<String, String>();

    // Case List API Related
    public static final String CASE_LIST_SOQL_QUERY = "Select Case.Id, Case.CaseNumber, Case.Subject, Case.LastModifiedDate, Case.CreatedDate, (Select CaseFeed.Body, CaseFeed.CreatedById, CaseFeed.LastModifiedDate, CaseFeed.IsRichText from Case.Feeds where Type='TextPost' Order By CaseFeed.LastModifiedDate DESC limit 1) from Case %s";

    // Case Create API Related
    public static final String CASE_CREATE_RESPONSE_CREATED_STATUS = "created";
    /**
     * Status and error keys read from a case-create response, alongside
     * CASE_CREATE_RESPONSE_CREATED_STATUS.
     */
    public static final String CASE_CREATE_RESPONSE_SUCCESS_STATUS = "success";
    public static final String CASE_CREATE_RESPONSE_ERRORS = "errors";

    // Case Feed API Related
    public static final String CASE_FEED_ELEMENTS = "elements";
    /**
     * Page links of a feed response: the page just returned, the following page, and the URL for
     * polling updates.
     */
    public static final String CASE_FEED_CURRENT_PAGE_URL = "currentPageUrl";
    public static final String CASE_FEED_NEXT_PAGE_URL = "nextPageUrl";
    public static final String CASE_FEED_UPDATES_URL = "updatesUrl";

    // Actor (user/case comment poster) related
    public static final String ACTOR_PHOTO = "photo";
    public static final String ACTOR_NAME = "name";
    /**
     * Besides "name", an actor can carry a separate display name, first and last names, company
     * and title.
     */
    public static final String ACTOR_DISPLAY_NAME = "displayName";
    public static final String ACTOR_COMPANY_NAME = "companyName";
    public static final String ACTOR_TITLE = "title";
    public static final String ACTOR_FIRST_NAME = "firstName";
    public static final String ACTOR_LAST_NAME = "lastName";
    public static final String ACTOR_IN_COMMUNITY_STATUS = "isInThisCommunity";
    public static final String ACTOR_ACTIVE_STATUS = "isActive";

    // Photo url related
    public static final String PHOTO_VERSION_ID = "photoVersionId";
    /**
     * Keys that each carry a photo URL at a different size or format, alongside PHOTO_VERSION_ID.
     */
    public static final String PHOTO_URL_SIZE_SMALL = "smallPhotoUrl";
    public static final String PHOTO_URL_SIZE_EMAIL = "fullEmailPhotoUrl";
    public static final String PHOTO_URL_SIZE_LARGE = "largePhotoUrl";
    public static final String PHOTO_URL_SIZE_STANDARD = "standardEmailPhotoUrl";

    // Chatter Feed Element Related
    public static final String CHATTER_FEED_ELEMENT_TYPE_VALUE = "feeditem";
    /**
     * Argument name paired with CHATTER_FEED_ELEMENT_TYPE_VALUE, so a request can set
     * feedElementType to "feeditem".
     */
    public static final String CHATTER_FEED_ELEMENT_TYPE_ARGUMENT = "feedElementType";
    /**
     * Visibility value applied under the CHATTER_COMMENT_POST_VISIBILITY key.
     */
    public static final String CHATTER_COMMENT_POST_VISIBILITY_ALL_USERS = "allusers";
    public static final String CHATTER_COMMENT_POST_PHOTO_URL = "photoUrl";
    public static final String CHATTER_COMMENT_POST_URL = "url";
    public static final String CHATTER_COMMENT_POST_BODY = "body";
    public static final String CHATTER_COMMENT_POST_VISIBILITY = "visibility";
    public static final String CHATTER_COMMENT_POST_CREATED_DATE = "createdDate";
    public static final String CHATTER_COMMENT_POST_MODIFIED_DATE = "modifiedDate";
    public static final String CHATTER_COMMENT_POST_ACTOR = "actor";

    // Date related
    public static final String CASE_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    // Quick Actions related
    public static final String QUICK_ACTION_NAME = "name";
    public static final String QUICK_ACTION_LABEL = "label";
    public static final String QUICK_ACTION_TARGET_SOBJECT_TYPE = "targetSobjectType";
    public static final String QUICK_ACTION_TARGET_RECORD_TYPE = "targetRecordTypeId";
    public static final String QUICK_ACTION_TARGET_PARENT_FIELD = "targetParentField";
    public static final String QUICK_ACTION_LAYOUT_ITEMS = "layoutItems";
    public static final String QUICK_ACTION_FIELD_EXTRA_TYPE_INFO = "extraTypeInfo";
    public static final String QUICK_ACTION_FIELD_PICK_LIST_OPTIONS = "pickListOption";
    /**
     * Same string as QUICK_ACTION_NAME, so both constants match the same "name" key wherever it
     * appears.
     */
    public static final String QUICK_ACTION_FIELD_NAME = "name";
    public static final String QUICK_ACTION_FIELD_LENGTH = "length";
    public static final String QUICK_ACTION_FIELD_LIST_NAME = "fields";
    /**
     * Boolean flags on each quick-action field, read from the entries of the list under
     * QUICK_ACTION_FIELD_LIST_NAME.
     */
    public static final String QUICK_ACTION_FIELD_LIST_REQUIRED_STATUS = "required";
    public static final String QUICK_ACTION_FIELD_LIST_READ_ONLY_STATUS = "readOnly";
    public static final String QUICK_ACTION_FIELD_VALUE = "value";

    // List view related
    public static final String LIST_VIEWS = "listviews";
    /**
     * Keys of a list-views response: the list itself, its size, and the query and scope of each
     * view.
     */
    public static final String LIST_VIEWS_SIZE = "size";
    public static final String LIST_VIEW_QUERY = "query";
    public static final String LIST_VIEW_SCOPE = "scope";

    // Camelcase developerName field
    public static final String DEVELOPER_NAME = "developerName";

    // Static init block to load up the QUERY_OPERATORS map.
    static {
        // Maps an operator word to its SOQL symbol. For example, "lessThanOrEqualTo" gives "<=". A
        // word that is not put here returns null from get.
        QUERY_OPERATORS.put("equals", "=");
        QUERY_OPERATORS.put("notEquals", "!=");
        QUERY_OPERATORS.put("lessThan", "<");
        QUERY_OPERATORS.put("greaterThan", ">");
        QUERY_OPERATORS.put("lessThanOrEqualTo", "<=");
        QUERY_OPERATORS.put("greaterThanOrEqualTo", ">=");
        // The one entry that maps to itself, because SOQL writes "like" as a keyword rather than a
        // symbol.
        QUERY_OPERATORS.put("like", "like");
    }
}
