package com.salesforce.android.cases.core.internal.http.util;

import okhttp3.MediaType;

/**
 * Constants related to sending and receiving/parsing HTTP requests and responses.
 */
public final class HttpConstants {
    private HttpConstants() { }

    public static final String HTTP_GET = "GET";

    /**
     * OkHttp encodes string request bodies in the charset given here, which is UTF-8.
     */
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static final String API_PREFIX = "services/data";

    /**
     * Joined after API_PREFIX, this gives REST paths beginning "services/data/v37.0/". Changing it
     * moves every request to another API version.
     */
    public static final String API_VERSION = "v37.0";

    public static final String CASE = "Case";
    public static final String SOBJECTS = "sobjects";

    public static final String DESCRIBE = "describe";
    public static final String DEFAULT_VALUES = "defaultValues";
    public static final String QUERY = "query";
    public static final String LISTVIEWS = "listviews";

    // Defines the format of DateTime strings parsed by Gson.
    public static final String GSON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static final String CHATTER = "chatter";
    public static final String CONNECT = "connect";
    public static final String FEEDS = "feeds";
    public static final String FEED_ELEMENTS = "feed-elements";
    public static final String RECORD = "record";
    public static final String COMMUNITIES = "communities";
    public static final String QUICK_ACTIONS = "quickActions";

    public static final String SUPPORT = "support";

    /**
     * The Chatter REST API uses this header to decide whether special characters in responses are
     * HTML-encoded.
     */
    public static final String CHATTER_ENTITY_ENCODING_HEADER = "X-Chatter-Entity-Encoding";

    // This is the maximum allowable number of commands for a multi-request
    public static final int BATCH_REQUEST_MAX = 25;
}
