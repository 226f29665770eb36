/*
 * Logs a filter-option analytics event from a FilterAnalyticEventModel, always under the fixed
 * content group "SearchResults" no matter which screen built the model.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.FilterAnalyticEventModel
import tech.valteno.tops.analytics.usecase.FilterOptionAnalyticUseCase

class FilterOptionAnalyticUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : FilterOptionAnalyticUseCase {

    override fun execute(filterAnalyticEventModel: FilterAnalyticEventModel) {
        // Unlike the filter-apply event, filterOption here comes from the model's own filterOption
        // field. filterAction is null when the model has no action.
        analytics.log(
            event = AnalyticEvent(
                name = EventName.FILTER_OPTION,
                contentGroup = "SearchResults",
                filterName = filterAnalyticEventModel.filterType.type,
                filterAction = filterAnalyticEventModel.filterAction?.action,
                filterOption = filterAnalyticEventModel.filterOption,
                queryId = filterAnalyticEventModel.queryId
            )
        )
    }
}
