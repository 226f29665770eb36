package tech.valteno.tops.home

import androidx.lifecycle.MediatorLiveData
import tech.valteno.tops.home.model.TopsCategoryLayout

/**
 * Each call returns a new MediatorLiveData, so callers can add other live data as sources of the
 * category layout.
 */
internal object HomeCategoryLiveDataFactory : () -> MediatorLiveData<TopsCategoryLayout?> {

    override fun invoke(): MediatorLiveData<TopsCategoryLayout?> = MediatorLiveData()
}
