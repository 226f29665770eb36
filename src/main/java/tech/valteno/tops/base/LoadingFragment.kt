/*
 * A loading fragment that inflates the loading layout through its base class and adds only
 * lifecycle logging: a restored bundle is logged in onCreate, and the view with its bundle in
 * onViewCreated. newInstance builds each instance with empty arguments.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.view.View
import tech.valteno.tops.R
import timber.log.Timber

class LoadingFragment : BaseFragment(R.layout.fragment_loading) {

    private fun logViewState(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    override val screenName: String
        get() = simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle is null on a first creation, so this logs only when the fragment is recreated
        // from saved state.
        savedInstanceState?.let { logSavedState(savedInstanceState = it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logViewState(view, savedInstanceState)
    }

    companion object {
        private val simpleName = LoadingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): LoadingFragment {
            val fragment = LoadingFragment()
            val args = Bundle()

            // Setting an empty bundle makes arguments non-null for any code that later reads or
            // adds to it.
            fragment.arguments = args
            return fragment
        }
    }
}
