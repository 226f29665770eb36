/*
 * Lists the chat topics, each pairing a display-title string resource with a key string resource,
 * and maps a localized title back to its topic.
 */
package tech.valteno.tops.chat_info.model.constant

import android.content.Context

import androidx.annotation.StringRes

import tech.valteno.tops.R

enum class ChatTopic(@StringRes val titleRes: Int, @StringRes val keyRes: Int) {

    DELIVERY(
        R.string.salesforce_chat_topic_delivery,
        R.string.salesforce_key_chat_topic_delivery
    ),

    WEBSITE_APPLICATION(
        R.string.salesforce_chat_topic_website_application,
        R.string.salesforce_key_chat_topic_website_application
    ),

    PROMOTION(
        R.string.salesforce_chat_topic_promotion,
        R.string.salesforce_key_chat_topic_promotion
    ),

    STAFF_SERVICE(
        R.string.salesforce_chat_topic_staff_service,
        R.string.salesforce_key_chat_topic_staff_service
    ),

    INFORMATION(
        R.string.salesforce_chat_topic_information,
        R.string.salesforce_key_chat_topic_information
    );

    companion object {
        /**
         * Builds a map from each topic's resolved title to the topic, then looks up the given
         * title. Unknown titles fall back to INFORMATION, and if two titles resolve to the same
         * text, the later topic wins.
         */
        fun fromTitle(context: Context, title: String): ChatTopic =
            values().associateBy(
                { context.getString(it.titleRes) },
                { it }
            )
                .getOrDefault(title, INFORMATION)
    }
}
