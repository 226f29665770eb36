/*
 * Maps each home section header type to the string resource shown as its title, so a section only
 * needs its enum constant to find its display text.
 */
package tech.valteno.tops.home.model.constant

import androidx.annotation.StringRes
import tech.valteno.tops.R

enum class HomeHeaderType(
    @StringRes
    val titleRes: Int,
) {
    RECOMMENDED(R.string.home_recommended),
    PROMOTIONS(R.string.home_promotion),
    SHOP_BY_BRAND(R.string.home_shop_by_brand),
    INTERNATIONAL_PRODUCTS(R.string.home_international_products),
    NEW_ARRIVALS(R.string.home_new_arrivals),
    TOPS_PICKS(R.string.home_tops_pick),
    /**
     * Resource names do not follow the enum names consistently: some carry the home_ prefix and
     * some do not, so check the resource name itself when adding or renaming an entry.
     */
    IN_SEASON(R.string.in_season),
    SHOP_BY_CATEGORY(R.string.shop_by_category),
    SHOP_BY_COUNTRY(R.string.home_shop_by_country),
    FAVORITE_CATEGORIES(R.string.fav_categories),
    CONCEPT_STORES(R.string.concept_stores),
    COUPON_EXTRA_DISCOUNT(R.string.coupon_carousel_extra_discount),
    EXCLUSIVE_CAMPAIGN(R.string.exclusive_campaign),
    BRAND_LIST(R.string.featured_brand_list),
    PICK_OF_THE_WEEK(R.string.pick_of_the_week),
    SHOP_AGAIN(R.string.home_shop_again),
    BEST_SELLERS(R.string.home_best_sellers),
    YOU_MAY_ALSO_LIKE(R.string.home_you_may_also_like),
    SPECIAL_PRIVILEGES(R.string.home_special_privileges),
    SUPER_MARKET_MADNESS(R.string.super_market_madness),
    TRENDING_NOW(R.string.trending_now),
    WHY_SHOP_WITH_US(R.string.why_shop_with_us),
    TRENDING_RECIPE(R.string.home_recipe_header_trending_recipes),
}
