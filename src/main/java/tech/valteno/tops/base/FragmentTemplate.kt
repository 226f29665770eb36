/*
 * A fragment that inflates the empty layout through its base class and adds only logging: onCreate
 * logs the saved bundle when the fragment is being restored, and onViewCreated logs the view with
 * its bundle. Callers obtain instances through newInstance, which attaches an empty arguments
 * bundle.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.view.View
import tech.valteno.tops.R
import timber.log.Timber

class FragmentTemplate : BaseFragment(R.layout.fragment_empty) {

    private fun logViewState(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    override val screenName: String
        get() = simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let { logSavedState(savedInstanceState = it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logViewState(view, savedInstanceState)
    }

    companion object {
        /**
         * Resolved once when the companion loads; screenName returns it, so renaming the class
         * changes the reported screen name.
         */
        private val simpleName = FragmentTemplate::class.java.simpleName

        @JvmStatic
        fun newInstance(): FragmentTemplate {
            val fragment = FragmentTemplate()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}
