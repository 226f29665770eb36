/*
 * Supplies a factory lambda that creates a new, empty CompositeDisposable on each call.
 */
package com.valteno.department.authentication.sdk.presentation.viewmodel

import io.reactivex.rxjava3.disposables.CompositeDisposable

internal object CTOLoginViewModelDisposables2 {
  @JvmField
  public val `get-disposables`: () -> CompositeDisposable = {
    val it: CompositeDisposable = CompositeDisposable()
    it
  }
}
