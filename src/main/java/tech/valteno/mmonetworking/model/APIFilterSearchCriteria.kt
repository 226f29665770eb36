package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl

@Parcelize
@JsonClass(generateAdapter = true)
data class APIFilterSearchCriteria(
    val searchCriteriaMap: MutableMap<Int, List<APIFilter>> =
        mutableMapOf(),
    val sortCriteriaMap: MutableMap<Int, APISort> = mutableMapOf(),
    val extraCriteriaMap: MutableMap<String, String> = mutableMapOf(),
    val sortByCriteriaList: MutableList<APISortBy> = mutableListOf(),
) : Parcelable {

  fun addFilter(apiFilter: APIFilter) {
    // The map size is used as the next key. When keys run 0..n-1, every call opens a new group,
    // and groups are ANDed together. If explicit group numbers left gaps, the size can equal an
    // existing key, and the filter then joins that group instead. Example: starting empty,
    // addFilter(a) then addOrFilter(listOf(b, c)) gives {0: [a], 1: [b, c]}, i.e. a AND (b OR c).
    val lastGroup = searchCriteriaMap.size
    val apiGroup =
        (searchCriteriaMap[lastGroup] ?: emptyList())
            .toMutableList()
            .apply { add(apiFilter) }
    searchCriteriaMap[lastGroup] = apiGroup
  }

  /**
   * Puts all the filters in one new group so they are combined with OR. An empty list still stores
   * an empty group under the next key.
   */
  fun addOrFilter(apiFilters: List<APIFilter>) {
    val lastGroup = searchCriteriaMap.size
    val apiGroup =
        (searchCriteriaMap[lastGroup] ?: emptyList())
            .toMutableList()
            .apply { addAll(apiFilters) }
    searchCriteriaMap[lastGroup] = apiGroup
  }

  fun addSort(apiSort: APISort) {
    // An empty direction is stored as "ASC". The key is the next free position, so sorts keep
    // their call order.
    with(sortCriteriaMap.size) {
      sortCriteriaMap[this] =
          apiSort.copy(
              direction =
                  apiSort.direction.takeIf { it.isNotEmpty() }
                      ?: "ASC")
    }
  }

  fun addSortBy(apiSortBy: APISortBy) {
    sortByCriteriaList.add(apiSortBy)
  }

  fun clearSort() {
    sortCriteriaMap.clear()
  }

  fun addExtra(apiExtra: APIExtra) {
    extraCriteriaMap[apiExtra.field] = apiExtra.value
  }

  /**
   * Joins the non-blank SKUs into one comma separated string, each suffixed with a
   * `<score=N>` tag where the first SKU gets the highest score.
   */
  fun createSkuFilterWithSortingScore(listOfSkus: List<String>): String {
    // Blanks are dropped before counting so the scores stay contiguous. Example: ["a", "", "b",
    // "c"] gives "a<score=3>, b<score=2>, c<score=1>".
    val queryItems = listOfSkus.filter { it.isNotBlank() }

    return queryItems.mapIndexed { index, value -> "$value<score=${queryItems.size - index}>" }
        .joinToString()
  }

  /**
   * Adds a filter to a searchCriteria list.
   *
   * An example of a search criteria list for `field1's value = value1 OR field2's value = value2
   * AND field3 value = value3` would look something like:
   *  mapOf(
   *     "searchCriteria[filter_groups][0][filters][0][field]" to "field1",
   *     "searchCriteria[filter_groups][0][filters][0][value]" to "value1",
   *     "searchCriteria[filter_groups][0][filters][0][condition_type]" to "eq",
   *     "searchCriteria[filter_groups][0][filters][1][field]" to "field2",
   *     "searchCriteria[filter_groups][0][filters][1][value]" to "value2",
   *     "searchCriteria[filter_groups][0][filters][1][condition_type]" to "eq",
   *     "searchCriteria[filter_groups][1][filters][0][field]" to "field3",
   *     "searchCriteria[filter_groups][1][filters][0][value]" to "value3",
   *     "searchCriteria[filter_groups][1][filters][0][condition_type]" to "eq",
   *  )
   *
   * @param group The index of the filter group (equals where the `OR` operator is applied)
   * @param field The field that filters against the data
   * @param value Value that filters against the field data
   * @param condition The conditionType to apply between the field and value
   */
  @Deprecated(
      message = "This method is error prone and should not be use. To add multiple filters " +
          "to the same group consider using addOrFilterAsNewGroup",
  )
  /**
   * Writes into the given group number, which can leave gaps that change where the size-based add
   * methods put later groups.
   */
  fun addFilter(group: Int, field: String, value: String, condition: String = "") {
    searchCriteriaMap[group] =
        (searchCriteriaMap[group] ?: emptyList()).toMutableList().apply {
          add(APIFilter(field, value, condition))
        }
  }

  @Deprecated(
      message = "This method is replaced by addFilterAsNewGroup.",
      replaceWith = ReplaceWith("addFilter(APIFilter(field, value, condition))")
  )
  /**
   * Each value becomes its own filter in one new group, so the values are ORed. An empty list
   * stores an empty group that yields no query entries.
   */
  fun addFilter(field: String, value: List<String>, condition: String = "") {
    val lastGroup = searchCriteriaMap.size
    val apiGroup =
        (searchCriteriaMap[lastGroup] ?: emptyList())
            .toMutableList()
            .apply {
              value.forEach {
                add(APIFilter(field, it, condition))
              }
            }
    searchCriteriaMap[lastGroup] = apiGroup
  }

  /**
   * Adds a Sort criteria. This method should be call as many times as necessary so that a
   * searchCriteria sortOrder object can be generated using [toQueryMap].
   */
  @Deprecated(
      message = "A more kotlin compatibility method should be used instead.",
      replaceWith = ReplaceWith("addSort(APISort(field, direction))")
  )
  fun addSort(field: String, direction: String = "ASC") {
    val sortGroup = sortCriteriaMap.size
    sortCriteriaMap[sortGroup] = APISort(field, direction)
  }

  /**
   * Adds one filter per entry of [value] for [field], all in a new group, so they are
   * combined with `OR`.
   * The [value] array can be used like an `IN` statement.
   * If multiple fields need to be filtered, they should be wrapped with [Builder].
   */
  @Deprecated(
      message = "A more kotlin compatibility method should be used instead.",
      replaceWith = ReplaceWith("addFilter(APIFilter(field, value, condition))")
  )
  /**
   * Same grouping as the list-based addFilter: one new group, one filter per value.
   */
  fun addFilterAsNewGroup(field: String, value: List<String>, condition: String = "") {
    val lastGroup = searchCriteriaMap.size
    val apiGroup =
        (searchCriteriaMap[lastGroup] ?: emptyList())
            .toMutableList()
            .apply {
              value.forEach {
                add(APIFilter(field, it, condition))
              }
            }
    searchCriteriaMap[lastGroup] = apiGroup
  }

  /**
   * Only the search and sort maps are copied; the copy starts with no extras and no sortBy
   * entries. The filter lists are shared, which holds because the add methods here replace a
   * group's list rather than change it.
   */
  fun deepCopy(
      searchCriteriaMap: MutableMap<Int, List<APIFilter>> = this.searchCriteriaMap.toMutableMap(),
      sortCriteriaMap: MutableMap<Int, APISort> = this.sortCriteriaMap.toMutableMap()
  ): APIFilterSearchCriteria = APIFilterSearchCriteria(searchCriteriaMap, sortCriteriaMap)

  @APISearchFilterCriteriaDsl
  data class Builder(
      val searchCriteriaMap: MutableMap<Int, List<APIFilter>> =
          mutableMapOf(),
      private val sortCriteriaMap: MutableMap<Int, APISort> = mutableMapOf(),
      private val extraCriteriaMap: MutableMap<String, String> = mutableMapOf(),
      private val sortByCriteriaList: MutableList<APISortBy> = mutableListOf(),
  ) {
    fun and(apiFilter: APIFilter): Builder {
      val lastGroup = searchCriteriaMap.size
      val apiGroup =
          (searchCriteriaMap[lastGroup] ?: emptyList())
              .toMutableList()
              .apply { add(apiFilter) }
      searchCriteriaMap[lastGroup] = apiGroup
      return this
    }

    fun or(apiOrFilter: APIOrFilter): Builder {
      val lastGroup = searchCriteriaMap.size
      val apiGroup =
          (searchCriteriaMap[lastGroup] ?: emptyList())
              .toMutableList()
              .apply { addAll(apiOrFilter.apiFilters) }
      searchCriteriaMap[lastGroup] = apiGroup
      return this
    }

    fun sort(apiSort: APISort): Builder {
      with(sortCriteriaMap.size) {
        sortCriteriaMap[this] =
                apiSort.copy(
                        direction =
                        apiSort.direction.takeIf { it.isNotEmpty() }
                                ?: "ASC")
      }
      return this
    }

    fun sortBy(apiSortBy: APISortBy): Builder {
      sortByCriteriaList.add(apiSortBy)
      return this
    }

    fun extra(apiExtra: APIExtra): Builder {
      extraCriteriaMap[apiExtra.field] = apiExtra.value
      return this
    }

    // The built object receives the builder's own collections, so later builder calls also change
    // it.
    fun build(): APIFilterSearchCriteria =
        APIFilterSearchCriteria(
            searchCriteriaMap,
            sortCriteriaMap,
            extraCriteriaMap,
            sortByCriteriaList,
        )
  }

  companion object {}

  /**
   * Contains the array map that assembles the query.
   * Each key is the [Map] index that form a `group`.
   * Each `group` is a set of [APIFilter] separated by `OR`
   * The groups are separated by `AND`
   */
  val toQueryMap: Map<String, String>
    get() {
      val extras = extraCriteriaMap.toMutableMap()
      // Extras are merged last, so an extra key equal to a filter or sort key overrides that
      // entry.
      return mutableMapOf<String, String>().apply {
        // Filters failing isValid are skipped but still use up their index, so positions within a
        // group can have gaps.
        searchCriteriaMap.keys.forEach { groupKey ->
          searchCriteriaMap[groupKey]?.forEachIndexed { index, apiFilter ->
            if (apiFilter.isValid()) {
              put(SEARCH_CRITERIA_FILTER_FIELD_QUERY.addGroup(groupKey).addPosition(index),
                  apiFilter.field)
              put(SEARCH_CRITERIA_FILTER_VALUE_QUERY.addGroup(groupKey).addPosition(index),
                  apiFilter.value)
              if (apiFilter.conditionType.isNotEmpty()) {
                put(SEARCH_CRITERIA_FILTER_CONDITION_QUERY.addGroup(groupKey).addPosition(index),
                    apiFilter.conditionType)
              }
            }
          }
        }
        sortCriteriaMap.keys.forEach { key ->
          sortCriteriaMap[key]?.also { sort ->
            put(SEARCH_CRITERIA_SORT_FIELD_QUERY.addGroup(key), sort.field)
            put(SEARCH_CRITERIA_SORT_DIRECTION_QUERY.addGroup(key), sort.direction)
            // Example: field "arguments][sort_in_set][type" under key 0 gives
            // "searchCriteria[sortOrders][0][arguments][sort_in_set][type]".
            sort.extraSortMap.forEach { (field, value) ->
              put(SEARCH_CRITERIA_SORT_EXTRA_QUERY.addField(field).addGroup(key), value)
            }
          }
        }

        // Only the first sortBy entry is sent; later ones are ignored.
        if (sortByCriteriaList.isNotEmpty()) {
          put(SEARCH_CRITERIA_ORDER_BY, sortByCriteriaList.first().field)
        }

        // Wraps each custom extra key as "searchCriteria[key]".
        extras.keys.toList().forEach {
          // Entries are added and removed inside this loop, which is why the keys are copied with
          // toList first. This rewrites a local copy, not the stored extraCriteriaMap.
          if (it != SEARCH_CRITERIA_EXTRA_QUERY.addField(it)) {
            extras[SEARCH_CRITERIA_EXTRA_QUERY.addField(it)] = extras[it] ?: ""
            extras.remove(it)
          }
        }
      }.plus(extras)
    }
}

// Search Criteria represents object that will be passed as part of the search string to APIs.
// ex: ...&searchCriteria%5Bfilter_groups%5D%5B0%5D%5Bfilters%5D%5B0%5D%5Bfield%5D=category_id...
private const val SEARCH_CRITERIA_FILTER_QUERY = "searchCriteria[filter_groups][GROUP][filters][POSITION]"
private const val SEARCH_CRITERIA_FILTER_FIELD_QUERY = "$SEARCH_CRITERIA_FILTER_QUERY[field]"
private const val SEARCH_CRITERIA_FILTER_VALUE_QUERY = "$SEARCH_CRITERIA_FILTER_QUERY[value]"
private const val SEARCH_CRITERIA_FILTER_CONDITION_QUERY = "$SEARCH_CRITERIA_FILTER_QUERY[condition_type]"
// Supports the basic format: "searchCriteria[sortOrders][GROUP][direction]=ASC" or optional format for
// advanced usage like: "searchCriteria[sortOrders][GROUP][arguments][sort_in_set][type]=field10"
private const val SEARCH_CRITERIA_SORT_QUERY = "searchCriteria[sortOrders][GROUP]"
private const val SEARCH_CRITERIA_SORT_FIELD_QUERY = "$SEARCH_CRITERIA_SORT_QUERY[field]"
private const val SEARCH_CRITERIA_SORT_DIRECTION_QUERY = "$SEARCH_CRITERIA_SORT_QUERY[direction]"
private const val SEARCH_CRITERIA_SORT_EXTRA_QUERY = "$SEARCH_CRITERIA_SORT_QUERY[FIELD]"

private const val SEARCH_CRITERIA_ORDER_BY = "searchCriteria[sortBy]"
private const val SEARCH_CRITERIA_EXTRA_QUERY = "searchCriteria[FIELD]"

private const val SEARCH_CRITERIA_FIELD_REPLACE_STRING = "FIELD"
private const val SEARCH_CRITERIA_GROUP_REPLACE_STRING = "GROUP"
private const val SEARCH_CRITERIA_POSITION_REPLACE_STRING = "POSITION"

/**
 * Replaces every occurrence of the placeholder, not just the first.
 */
@Suppress("HasPlatformType")
private fun String.addGroup(groupKey: Int) =
    regex(SEARCH_CRITERIA_GROUP_REPLACE_STRING).replace(this, groupKey.toString())

private fun String.regex(value: String) = Regex(value)

@Suppress("HasPlatformType")
private fun String.addPosition(index: Int) =
    regex(SEARCH_CRITERIA_POSITION_REPLACE_STRING).replace(this, index.toString())

/**
 * The field goes through Regex.replace as replacement text, so "$" and "\" in it are read as group
 * references and escapes rather than literally.
 */
@Suppress("HasPlatformType")
private fun String.addField(field: String) =
    regex(SEARCH_CRITERIA_FIELD_REPLACE_STRING).replace(this, field)
