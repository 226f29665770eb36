/*
 * Returns the delivery provinces from the local database, and calls the address service only when
 * the stored list is empty. The database read runs as a coroutine that is exposed as an Rx Single.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle
import tech.valteno.mmonetworking.model.Province
import tech.valteno.tops.base.database.dao.ProvinceDao
import tech.valteno.tops.base.provider.TopsAddressServiceProvider

class LoadDeliveryProvinceUseCase
@Inject
constructor(
    private val topsAddressServiceProvider: TopsAddressServiceProvider,
    private val provinceDao: ProvinceDao
) {
    fun execute(): Single<List<Province>> {
        return rxSingle {
            // A null result from the DAO is treated as empty and also triggers the remote call;
            // this code does not cache the remote result.
            provinceDao
                .getProvinces().orEmpty()
                .map { provinceEntity -> provinceEntity.toProvince }
        }
            .flatMap { provinces ->
                if (provinces.isNotEmpty()) {
                    Single.just(provinces)
                } else {
                    topsAddressServiceProvider.provinceDelivery()
                }
            }
    }
}
