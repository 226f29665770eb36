package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.home.model.Seasonal

/**
 * Each call returns a new, empty live data for an optional seasonal section.
 */
internal object HomeSeasonalSectionLiveDataFactory : () -> MutableLiveData<Seasonal?> {

    override fun invoke(): MutableLiveData<Seasonal?> = MutableLiveData()
}
