/*
 * Lists the kinds of dialog that can be requested; `ErrorResource` takes string resource ids with
 * format arguments (defaulting to `R.string.empty`), while `Error` carries ready text.
 */
package tech.valteno.tops.base.model

import androidx.annotation.StringRes
import tech.valteno.tops.R

sealed class TopsDialogType {

    class NYB : TopsDialogType()
    class LoginRequired : TopsDialogType()
    class ErrorResource(
        @StringRes val titleRes: Int = R.string.empty,
        val titleResArgs: List<String> = emptyList(),
        @StringRes val messageRes: Int = R.string.empty,
        val messageResArgs: List<String> = emptyList()
    ) : TopsDialogType()
    class Error(val title: String, val message: String) : TopsDialogType()
}
