/*
 * Tracks whether the on-screen keyboard is open by listening to the current view's global layout
 * passes. On each pass it compares the window's visible frame with the root view height.
 * keyboardAsState remembers the state, registers the listener in a DisposableEffect and removes it
 * on dispose.
 */
package com.valteno.department.authentication.component.base

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * Keyboard state
 */
internal enum class KeyboardState {
    Opened,
    Closed,
}

/**
 * Remember the open/closed state of the keyboard as a [State] holding a [KeyboardState].
 *
 * ```
 * val keyboardTopS by keyboardAsState()
 * ```
 *
 * @return The keyboard state.
 */
@Composable
internal fun keyboardAsState(): State<KeyboardState> {
    // Starts as Closed and stays so until the first layout pass after the listener is registered.
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    // Keyed on the observer, so if the observer changes, the old listener is removed and a new one
    // is registered.
    DisposableEffect(viewTreeObserver) {
        observeKeyboardLayout(viewTreeObserver, view, keyboardState, this)
    }
    return keyboardState
}

private fun observeKeyboardLayout(
    observer: ViewTreeObserver,
    view: View,
    keyboardState: MutableState<KeyboardState>,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        updateKeyboardState(view, keyboardState)
    }
    observer.addOnGlobalLayoutListener(listener)
    return scope.onDispose {
        observer.removeOnGlobalLayoutListener(listener)
    }
}

private fun updateKeyboardState(view: View, keyboardState: MutableState<KeyboardState>) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    val screenHeight = view.rootView.height
    val keypadHeight = screenHeight - rect.bottom
    // Height hidden below the visible frame counts as keyboard only above 15% of the root height.
    // With root 2000 and rect.bottom 1200, the gap of 800 exceeds 300, giving Opened; a bottom of
    // 1950 leaves 50, giving Closed.
    keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
        KeyboardState.Opened
    } else {
        KeyboardState.Closed
    }
}
