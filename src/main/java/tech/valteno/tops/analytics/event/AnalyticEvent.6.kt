package tech.valteno.tops.analytics.event

import tech.valteno.tops.analytics.interfaces.AnalyticEventType

/**
 * Sealed, so every subclass is declared here and a `when` over AnalyticEvent can be exhaustive
 * without an else branch.
 */
sealed class AnalyticEvent : AnalyticEventType {

    /**
     * This empty companion still gives the class a companion object, so extension functions can be
     * declared on AnalyticEvent.Companion.
     */
    companion object

    /**
     * Sign Up
     * @param methodSignUp: Sign-up method selected
     * [METHOD_EMAIL] [METHOD_FACEBOOK] [METHOD_MOBILE] [METHOD_T1]
     * @param email: Email Address
     */
    class SignUp(
        val methodSignUp: String = METHOD_EMAIL,
        val email: String = ""
    ) : AnalyticEvent() {

        companion object {
            /**
             * methodSignUp is a plain String, so values outside these constants still compile.
             */
            const val METHOD_EMAIL = "email"
            const val METHOD_FACEBOOK = "facebook"
            const val METHOD_MOBILE = "mobile"
            const val METHOD_T1 = "t1"
        }
    }

    sealed class SortAndFilterEvent : AnalyticEvent() {

        /**
         * Filter_option: a sort or filter option was selected or unselected
         */
        data class FilterOptionSelectionEvent(
            val eventName: String = "filter_option",
            val filterName: FilterName,
            val firebaseScreen: String = "SearchResult",
            val location: String,
            val filterType: SortFilterEvent.FilterType,
            val filterResults: String,
            val filterActions: FilterAction,
            val filterOption: String,
            val queryId: String
        ) : SortAndFilterEvent() {

            enum class FilterAction(val action: String) {
                SELECT("select"),
                UNSELECT("unselect"),
            }

            enum class FilterName(val type: String) {
                CATEGORY("CATEGORY"),
                BRAND("BRAND"),
                /**
                 * Some type strings differ from the constant names, such as "SORT BY" and "COUNTRY
                 * OF PRODUCT", so read `type` rather than `name`.
                 */
                SORT_BY("SORT BY"),
                PROMOTION("PROMOTION"),
                COUNTRY("COUNTRY OF PRODUCT"),
                HEALTH_SPECIFIC("HEALTH SPECIFIC"),
                ALL("")
            }

            enum class FirebaseScreenName(val screenName: String) {
                BRAND("BrandProductList"),
                CATEGORY("CategoryProductList")
            }
        }

        /**
         * Filter_apply: the sort/filter selection was applied and the filter widget closed
         */
        data class SortFilterApplyEvent(
            val eventName: String = "filter_apply",
            val filterName: String,
            val firebaseScreen: String = "SearchResult",
            val filterType: SortFilterEvent.FilterType,
            val filterResults: String,
            val filterCloseActions: FilterCloseAction,
            val queryId: String
        ) : SortAndFilterEvent() {

            enum class FilterCloseAction(val action: String) {
                /**
                 * The action strings are readable labels with spaces and mixed case, not the
                 * constant names.
                 */
                VIEW_RESULTS("View results"),
                CLOSE("X"),
                SWIPE_DOWN("Swipe down"),
                CLICK_ON_BACKGROUND("Click on background")
            }
        }
    }

}
