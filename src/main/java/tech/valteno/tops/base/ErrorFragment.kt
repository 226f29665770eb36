/*
 * Shows the fragment_error layout and logs to Timber: onCreate logs the saved Bundle only when
 * state is being restored, while onViewCreated always logs the saved state, which may be null,
 * together with the root view.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.view.View
import tech.valteno.tops.R
import timber.log.Timber

class ErrorFragment : BaseFragment(R.layout.fragment_error) {

    override val screenName: String
        get() = className

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            logCreate(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logViewCreated(view, savedInstanceState)
    }

    private fun logViewCreated(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
    }

    private fun logCreate(it: Bundle) {
        Timber.i("info $it")
    }

    companion object {
        private val className: String = ErrorFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ErrorFragment {
            // An empty Bundle is set so that arguments is non-null on the new fragment.
            return ErrorFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
