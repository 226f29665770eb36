/*
 * Provides a Kotlin builder DSL for APIFilterSearchCriteria. Each builder extension below creates
 * a fresh nested builder, runs the caller's lambda on it, builds the result and hands it to the
 * outer builder's member of the same name. AND filters, OR groups, extras, sort and sortBy are all
 * attached this way. How repeated calls combine is decided by those builders, not here. filterOf,
 * sortOf and extraOf build single items directly.
 */
package tech.valteno.mmonetworking.extension

import tech.valteno.mmonetworking.model.APIExtra
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APIOrFilter
import tech.valteno.mmonetworking.model.APISort
import tech.valteno.mmonetworking.model.APISortBy
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.constant.SortDirection

/**
 * Entry point: the lambda runs against a new builder and build() is called once after it returns.
 */
fun apiFilterSearchCriteria(buildAPIFilterSearchCriteria: APIFilterSearchCriteria.Builder.() -> Unit): APIFilterSearchCriteria =
    APIFilterSearchCriteria.Builder()
        .apply(buildAPIFilterSearchCriteria)
        .build()

/**
 * Resolves to the builder's own and(APIFilter) member, so each call adds one fully built filter.
 */
fun APIFilterSearchCriteria.Builder.and(buildAPIFilter: APIFilter.Builder.() -> Unit) {
    and(
        APIFilter.Builder()
            .apply(buildAPIFilter)
            .build()
    )
}

/**
 * Entries added inside the lambda with filter form one OR group, which is passed as a single
 * APIOrFilter.
 */
fun APIFilterSearchCriteria.Builder.or(buildAPIOrFilter: APIOrFilter.Builder.() -> Unit) {
    or(
        APIOrFilter.Builder()
            .apply(buildAPIOrFilter)
            .build()
    )
}

fun APIOrFilter.Builder.filter(buildAPIFilter: APIFilter.Builder.() -> Unit) {
    filter(
        APIFilter.Builder()
            .apply(buildAPIFilter)
            .build()
    )
}

fun APIFilterSearchCriteria.Builder.extra(buildAPIExtra: APIExtra.Builder.() -> Unit) {
    extra(
        APIExtra.Builder()
            .apply(buildAPIExtra)
            .build()
    )
}

fun APIFilterSearchCriteria.Builder.sort(buildAPISort: APISort.Builder.() -> Unit) {
    sort(
        APISort.Builder()
            .apply(buildAPISort)
            .build()
    )
}

/**
 * Attaches an extra to the sort being built rather than to the top-level criteria.
 */
fun APISort.Builder.sortExtra(buildAPIExtra: APIExtra.Builder.() -> Unit) {
    sortExtra(
        APIExtra.Builder()
            .apply(buildAPIExtra)
            .build()
    )
}

fun APIFilterSearchCriteria.Builder.sortBy(buildAPISortBy: APISortBy.Builder.() -> Unit) {
    sortBy(
        APISortBy.Builder()
            .apply(buildAPISortBy)
            .build()
    )
}

/**
 * Field and value must both be non-empty. For example, filterOf("name", "") returns APIFilter()
 * with its constructor defaults, and the condition is dropped. Otherwise the condition travels as
 * its slug, with EQ as the default.
 */
fun filterOf(field: String, value: String, condition: FilterCondition = FilterCondition.EQ): APIFilter =
    if (field.isNotEmpty() && value.isNotEmpty()) {
        APIFilter(
            field = field,
            value = value,
            conditionType = condition.slug
        )
    } else {
        APIFilter()
    }

/**
 * Only field is checked. sortOf("") yields APISort(), and the given direction is discarded.
 */
fun sortOf(field: String, direction: SortDirection = SortDirection.ASC): APISort =
    if (field.isNotEmpty()) {
        APISort(
            field = field,
            direction = direction.slug
        )
    } else {
        APISort()
    }

/**
 * Unlike filterOf and sortOf, there is no emptiness check, so empty strings pass through
 * unchanged.
 */
fun extraOf(field: String, value: String): APIExtra = APIExtra(
    field = field,
    value = value
)
