package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData

/**
 * Each call returns a new, empty live data for a nullable cart total.
 */
internal object CartTotalNumberLiveDataFactory : () -> MutableLiveData<Int?> {

    override fun invoke(): MutableLiveData<Int?> = MutableLiveData()
}
