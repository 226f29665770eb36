/*
 * Declares a call taking a T1 token and selected data and returning an RxJava Single of
 * SelectedT1Profile.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.SelectedT1Profile

interface SelectedAccountFromT1UseCase {
    fun execute(t1Token: String, selectedData: String): Single<SelectedT1Profile>
}
