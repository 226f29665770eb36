/*
 * Shows each emitted string as a short toast using the fragment's context, one toast per emission.
 */
package tech.valteno.tops.presentation.account.screen

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

private class ToastMessageCollector(private val fragment: ProfilePreferenceFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Toast.makeText(fragment.nonNullContext, value, Toast.LENGTH_SHORT).show()
    }
}
