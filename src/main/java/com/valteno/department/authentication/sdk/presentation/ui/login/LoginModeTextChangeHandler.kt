/*
 * Text-change callback that ignores its String argument and does nothing.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

internal val loginModeTextChangeHandler: (String) -> Unit = { }
