/*
 * Shows a cancellation screen for a Prime subscription: a quiz of answers in a RecyclerView driven
 * by an injected controller, an info text and a done button. In onViewCreated it sets up the list,
 * observes view state, quiz and done from a view model scoped to the host activity, calls init,
 * then subscribes to answer selections and button clicks. Selections and clicks go to the view
 * model, and quiz updates flow back into the controller and set whether the button is enabled. A
 * true done value pops this screen off the navigation back stack.
 */
package tech.valteno.tops.prime.fragment.cancel

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.FixedAppBarFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.databinding.FragmentPrimeSubscriptionCancelBinding
import tech.valteno.tops.prime.fragment.cancel.controller.PrimeSubscriptionCancelQuizController
import tech.valteno.tops.prime.fragment.cancel.controller.decoration.PrimeSubscriptionCancelQuizItemDecoration
import tech.valteno.tops.prime.fragment.cancel.model.PrimeSubscriptionCancelQuiz
import tech.valteno.tops.prime.fragment.cancel.model.PrimeSubscriptionCancelViewState
import tech.valteno.tops.prime.fragment.cancel.relay.QuizAnswerSelectedRelay
import timber.log.Timber

class PrimeSubscriptionCancelFragment : FixedAppBarFragment(R.layout.fragment_prime_subscription_cancel) {

    companion object {
        private val TAG = PrimeSubscriptionCancelFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = PrimeSubscriptionCancelFragment().apply {
            arguments = Bundle()
        }
    }

    private val binding by viewBinding(FragmentPrimeSubscriptionCancelBinding::bind)
    /**
     * Scoped to the host activity through mViewModelFactory, so the view model and its state
     * outlive this fragment's view.
     */
    private val viewModel: PrimeSubscriptionCancelViewModel by activityViewModels {
        mViewModelFactory
    }

    @Inject
    lateinit var mQuizController: PrimeSubscriptionCancelQuizController

    @Inject
    lateinit var mQuizItemDecoration: PrimeSubscriptionCancelQuizItemDecoration

    @Inject
    lateinit var mQuizLayoutManagerProvider: Provider<LinearLayoutManager>
    /**
     * Set from the provider in each onViewCreated; a LinearLayoutManager can be attached to only
     * one RecyclerView at a time.
     */
    private lateinit var mQuizLayoutManager: LinearLayoutManager

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("info $savedInstanceState")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            mQuizLayoutManager = mQuizLayoutManagerProvider.get()

            rvQuiz.run {
                adapter = mQuizController.adapter
                layoutManager = mQuizLayoutManager
                addItemDecoration(mQuizItemDecoration)
            }
            viewModel.viewState.observe(viewLifecycleOwner) {
                // Throws if the view state is ever null; the state is required to build the info
                // text.
                onViewStateChanged(it!!)
            }
            viewModel.quiz.observe(viewLifecycleOwner) {
                // A null quiz is skipped, so the list and the button keep their previous state.
                onQuizChanged(this, it ?: return@observe)
            }
            viewModel.done.observe(viewLifecycleOwner) {
                onDoneChanged(it)
            }

            // Observers are registered before init, so values set during init reach this view.
            viewModel.init()

            // Both streams run until the disposables in subscriptions are disposed; errors are
            // only logged.
            subscriptions += mQuizController.bindItemSelectedRelay()
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ::onQuizAnswerSelected,
                )
            subscriptions += btnDone.clicks()
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ::onDoneClicked
                )
        }
    }

    private fun onViewStateChanged(viewState: PrimeSubscriptionCancelViewState) {
        updateViewState(viewState)
    }

    private fun onQuizChanged(binding: FragmentPrimeSubscriptionCancelBinding, quiz: PrimeSubscriptionCancelQuiz) {
        mQuizController.setData(quiz)
        // The button is enabled only if at least one answer is selected; an empty answer list
        // leaves it disabled.
        binding.btnDone.isEnabled = quiz.answers.any { it.isSelected }
    }

    private fun onDoneChanged(done: Boolean?) {
        // Null and false are both ignored; only true leaves the screen.
        if (done == true) {
            findNavController().popBackStack()
        }
    }

    fun updateViewState(viewState: PrimeSubscriptionCancelViewState) {
        // Only a UserType.User supplies an email; any other user type shows the fallback string
        // instead.
        val email = when (val userType = viewState.userType) {
            is UserType.User -> userType.topsCustomer.email
            else -> getString(R.string.prime_subscription_cancel_no_email)
        }
        val customerData = viewState.customerData

        // Without customer data the info text is hidden, because it cannot include the
        // prolongation date.
        if (customerData != null) {
            binding.tvInfo.visibility = View.VISIBLE
            val infoString = getString(
                R.string.prime_subscription_cancel_info,
                email,
                customerData.formatProlongationDate(Locale(preferenceProvider.languageCode))
            )
            // The string resource holds HTML markup, which is rendered in compact mode.
            binding.tvInfo.text = HtmlCompat.fromHtml(infoString, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvInfo.visibility = View.GONE
        }
    }

    private fun onQuizAnswerSelected(relay: QuizAnswerSelectedRelay) {
        viewModel.selectQuizAnswer(relay.answer)
    }

    /**
     * The Unit parameter is unused; it is there so the function fits onNext for the click stream.
     */
    private fun onDoneClicked(unit: Unit) {
        viewModel.acceptQuizAnswer()
    }

    override val homeAsUpIndicator: Int
        get() = R.drawable.ic_close_
    override val lightStatusBarIcon: Boolean
        get() = true
    override val titleText: String
        get() = getString(R.string.prime_subscription_cancel_title)
    override val actionBarHeight: Int
        get() {
            val tv = TypedValue()
            var actionBarHeight = 0
            // Resolves the theme's actionBarSize to pixels, for example 56dp at density 3.0 gives
            // 168; if the attribute does not resolve, the height stays 0.
            if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }
            return actionBarHeight
        }
    override val contentView: ViewGroup?
        get() = view?.findViewById(R.id.llContent)
    override val screenName: String
        get() = TAG
}
