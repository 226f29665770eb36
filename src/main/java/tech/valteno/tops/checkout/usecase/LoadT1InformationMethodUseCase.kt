/*
 * Returns two fixed entry options, phone and card, each labelled with a string resource read
 * through the store configuration's wrapped context, so the labels follow that context's locale.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.R
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import javax.inject.Inject

class LoadT1InformationMethodUseCase @Inject constructor(
    val storeConfigProvider: StoreConfigProvider
) {

    fun execute(): Single<List<TopsT1InformationMethodType>> {
        val t1Phone = TopsT1InformationMethodType
            .T1Phone(storeConfigProvider.wrapContext.getString(R.string.t1_information_phone))
        val t1Card = TopsT1InformationMethodType
            .T1Card(storeConfigProvider.wrapContext.getString(R.string.t1_information_number))

        // Phone always comes before card. Nothing here can fail, since the Single is built from
        // values that are already resolved.
        return Single.just(listOf(t1Phone, t1Card))
    }
}
