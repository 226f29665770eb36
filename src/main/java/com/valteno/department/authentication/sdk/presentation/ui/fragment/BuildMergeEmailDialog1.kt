/*
 * Private callback taking a string and two flags; invoking it does nothing.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

private object BuildMergeEmailDialog1 : (String, Boolean, Boolean) -> Unit {
    override fun invoke(value: String, firstFlag: Boolean, secondFlag: Boolean) {
    }

}
