/*
 * Shows a thank-you screen whose only action is a continue button that returns to the previous
 * destination. The view binding is built from the fragment's own layout. The click stream is
 * subscribed in onViewCreated, once the view exists. Saved state is only logged and never
 * restored.
 */
package tech.valteno.tops.thankyou

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentNewThankyouBinding
import timber.log.Timber

class ThankyouFragment : BaseFragment(R.layout.fragment_new_thankyou) {

    private val bindingDelegate = viewBinding(
        FragmentNewThankyouBinding::bind
    )

    private val binding: FragmentNewThankyouBinding by bindingDelegate

    private fun subscribeContinueClicks(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
        // Subscribed here rather than in onCreate because binding reads the fragment's view, which
        // does not exist before onViewCreated. The subscription is kept in the subscriptions
        // container from BaseFragment.
        subscriptions += binding.buttonContinue.clicks().subscribeBy {
            // Pops one entry off the navigation back stack, so each click leaves this screen for
            // whatever destination opened it.
            findNavController().popBackStack()
        }
    }


    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    //region overridden

    override val screenName: String get() = logTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on first creation, so logging only happens when the fragment
        // is being recreated.
        savedInstanceState?.run { logSavedState(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeContinueClicks(view, savedInstanceState)
    }


    //endregion

    companion object {
        private val logTag: String = ThankyouFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = ThankyouFragment().apply {
            // Attaches an empty Bundle. The fragment reads no arguments from it.
            arguments = Bundle()
        }
    }


}
