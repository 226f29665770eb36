/*
 * Groups string key constants for link title and image, click details and UTM campaign parameters;
 * being const, each is inlined where it is used.
 */
package tech.valteno.tops.analytics.model.constant

class BranchParam {

    companion object {
        const val LINK_TITLE = "link_title"
        const val LINK_IMAGE = "link_image"
        const val CLICK_TIMESTAMP = "click_timestamp"
        const val CLICKED_BRANCH_LINK = "clicked_branch_link"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_SOURCE = "utm_source"
    }

}
