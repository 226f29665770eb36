/*
 * Action taking no arguments that does nothing when invoked.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

internal val smallTabButtonNoOpAction: () -> Unit = {}
