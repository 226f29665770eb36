/*
 * Hands out a new MutableLiveData<Boolean> on each call, holding no value yet.
 */
package tech.valteno.tops.home

import androidx.lifecycle.MutableLiveData

internal object IsUserLoggedInLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
