/*
 * Logs a FILTER_ENGAGEMENT event carrying the fullest filter context the model holds.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.FilterAnalyticEventModel
import tech.valteno.tops.analytics.usecase.FilterEngagementUseCase

class FilterEngagementUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : FilterEngagementUseCase {

    override fun execute(filterAnalyticEventModel: FilterAnalyticEventModel) {
        // Adds the action and the option to the fields the clear event sends. A null filterAction
        // yields a null action field, while filterType is always read through its type property.
        analytics.log(
            AnalyticEvent(
                name = EventName.FILTER_ENGAGEMENT,
                contentGroup = filterAnalyticEventModel.contentGroup,
                filterName = filterAnalyticEventModel.filterName,
                filterType = filterAnalyticEventModel.filterType.type,
                filterAction = filterAnalyticEventModel.filterAction?.action,
                filterOption = filterAnalyticEventModel.filterOption,
                queryId = filterAnalyticEventModel.queryId
            )
        )
    }
}
