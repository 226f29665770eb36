/*
 * Logs a filter-apply analytics event from a FilterAnalyticEventModel, copying its content group
 * and query id.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.FilterAnalyticEventModel
import tech.valteno.tops.analytics.usecase.FilterApplyAnalyticUseCase

class FilterApplyAnalyticUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : FilterApplyAnalyticUseCase {

    override fun execute(filterAnalyticEventModel: FilterAnalyticEventModel) {
        // The fields cross over here: the model's filterName is sent as filterOption, and
        // filterType.type is sent as filterName. filterAction is null whenever the model has no
        // action.
        analytics.log(
            event = AnalyticEvent(
                name = EventName.FILTER_APPLY,
                contentGroup = filterAnalyticEventModel.contentGroup,
                filterOption = filterAnalyticEventModel.filterName,
                filterName = filterAnalyticEventModel.filterType.type,
                filterAction = filterAnalyticEventModel.filterAction?.action,
                queryId = filterAnalyticEventModel.queryId
            )
        )
    }
}
