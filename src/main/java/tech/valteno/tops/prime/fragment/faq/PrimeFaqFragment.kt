/*
 * Builds the Prime FAQ screen once its view exists. It links the collapsing toolbar to navigation,
 * gives the list the injected controller's adapter, a layout manager and an item decoration, then
 * watches the FAQ view model's state and calls its init. Each state it receives refills the
 * controller and the last-updated label. Clicks on Contact Us go to the menu view model, which
 * checks chat availability.
 */
package tech.valteno.tops.prime.fragment.faq

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentPrimeFaqBinding
import tech.valteno.tops.menu.MenuViewModel
import tech.valteno.tops.prime.controller.PrimeFaqController
import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration
import tech.valteno.tops.prime.model.PrimeFaqViewState
import timber.log.Timber

class PrimeFaqFragment : BaseFragment(R.layout.fragment_prime_faq) {

    private val binding: FragmentPrimeFaqBinding by viewBinding(FragmentPrimeFaqBinding::bind)
    private val menuViewModel: MenuViewModel by activityViewModels { mViewModelFactory }
    /**
     * Both view models are scoped to the activity, so their state outlives a recreated view and is
     * shared with other fragments in that activity.
     */
    private val faqViewModel: PrimeFaqViewModel by activityViewModels { mViewModelFactory }

    /**
     * Set in onViewCreated from the provider, so each new view takes its own layout manager
     * instead of reusing one that may still be attached to the old RecyclerView.
     */
    private lateinit var mFaqLayoutManager: LinearLayoutManager
    @Inject lateinit var mFaqController: PrimeFaqController
    @Inject lateinit var mFaqItemDecoration: PrimeFaqItemDecoration
    @Inject lateinit var mFaqLayoutManagerProvider: Provider<LinearLayoutManager>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("info $savedInstanceState")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            collapsingToolbarLayout.setupWithNavController(toolbar, findNavController())

            mFaqLayoutManager = mFaqLayoutManagerProvider.get()
            rvFaq.adapter = mFaqController.adapter
            rvFaq.layoutManager = mFaqLayoutManager
            rvFaq.addItemDecoration(mFaqItemDecoration)

            // Bound to viewLifecycleOwner, so rendering stops when the view is destroyed and
            // observers do not pile up when the view is recreated.
            faqViewModel.faqViewState.observe(viewLifecycleOwner) { renderFaqState(this, it) }

            faqViewModel.init()

            // Added to the base class's subscriptions; each click emits Unit.
            subscriptions += tvContactUs.clicks().subscribeBy(
                onError = { Timber.e(it) },
                onNext = { onContactClicked(it) }
            )
        }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Only the bottom system-bar inset is applied. For example, a 48 px bottom bar gives
        // contentView a bottom padding of 48 and leaves the left, top and right padding unchanged.
        val systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        contentView?.updatePadding(
            left = contentView.paddingLeft,
            top = contentView.paddingTop,
            right = contentView.paddingRight,
            bottom = systemBars.bottom
        )
    }

    private fun onContactClicked(unit: Unit) {
        menuViewModel.checkChatAvailability()
    }

    private fun renderFaqState(binding: FragmentPrimeFaqBinding, state: PrimeFaqViewState) {
        with(binding) {
            mFaqController.setData(state.faq)
            // The lastUpdated value is formatted with toDisplayFormat and inserted into the
            // prime_faq_last_updated string.
            tvLastUpdated.text = getString(
                R.string.prime_faq_last_updated, state.lastUpdated.toDisplayFormat
            )
        }
    }

    override val screenName: String get() = TAG

    override val lightStatusBarIcon get() = false

    /**
     * This is null before the view is created or after it is destroyed, because it looks up
     * svContent in the current view.
     */
    override val contentView: ViewGroup? get() = view?.findViewById(R.id.svContent)

    override val homeAsUpIndicator get() = R.drawable.ic_nav_arrow_back

    companion object {
        private val TAG: String = PrimeFaqFragment::class.java.simpleName
    }
}
