/*
 * Dagger module that supplies the injected implementation wherever the campaign product loading
 * interface is requested.
 */
package tech.valteno.tops.domain.campaign.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.domain.campaign.usecase.LoadCampaignProductFromRuleContextUseCase
import tech.valteno.tops.domain.campaign.usecase.imp.LoadCampaignProductFromRuleContextUseCaseImp

@Module
interface CampaignUseCaseModule {
    /**
     * Reusable lets Dagger reuse the instance without a strict scope.
     */
    @Binds
    @Reusable
    fun bindsLoadCampaignProductFromRuleContextUseCaseImp(loadCampaignProductFromRuleContextUseCaseImp: LoadCampaignProductFromRuleContextUseCaseImp): LoadCampaignProductFromRuleContextUseCase
}
