/*
 * Sets up the coupon list and connects it both ways to the cart view model. The apply button sends
 * the trimmed code to applyCoupon, the controller's remove relay sends a coupon to removeCoupon,
 * and the connect relay starts the account link through the activity's MainViewModel. The list is
 * redrawn from couponApplyViewStateLiveData. couponApplyConsumableLiveData reports each apply
 * outcome as a field error or as a cleared field.
 */
package tech.valteno.tops.checkout.section.coupon_apply

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.section.coupon_apply.controller.CouponApplyController
import tech.valteno.tops.databinding.FragmentCouponApplyBinding
import timber.log.Timber

/**
 * The cart's coupon screen: the applied coupons (loyalty-exclusive ones first), a field to apply
 * a code, removal of a coupon, and connecting the loyalty account for exclusive coupons.
 */
class CouponApplyFragment : BaseFragment(R.layout.fragment_coupon_apply) {

    @Inject
    lateinit var mController: CouponApplyController

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mDecoration: SpacesItemDecoration

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var dateProvider: DateProvider

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    private val binding by viewBinding(FragmentCouponApplyBinding::bind)

    /**
     * This view model is scoped to the activity, so it is shared with other fragments of that
     * activity rather than created for this screen.
     */
    private val mMainViewModel: MainViewModel by activityViewModels { mViewModelFactory }

    override val screenName: String get() = CouponApplyFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appBarNewTypical.toolbar.title = getString(R.string.coupon_title)
            appBarNewTypical.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            recyclerView.layoutManager = mLayoutManagerProvider.get()
            recyclerView.addItemDecoration(mDecoration)
            recyclerView.adapter = mController.adapter

            // These subscriptions are added on each view creation. A field holding only whitespace
            // trims to empty and sends nothing. Example: "  SAVE10 " is sent as SAVE10.
            subscriptions += buttonApply.clicks().subscribeBy(onError = { Timber.e(it) }) {
                val couponCode = editTextCoupon.text?.toString()?.trim().orEmpty()
                if (couponCode.isNotEmpty()) mCartViewModel.applyCoupon(couponCode)
            }
        }
        // The coupon object carried by the relay event goes to the view model as it is.
        subscriptions += mController.bindRemoveCouponRelay().subscribeBy(onError = { Timber.e(it) }) {
            mCartViewModel.removeCoupon(it.topsCoupon)
        }
        subscriptions += mController.bindT1ConnectRelay().subscribeBy(onError = { Timber.e(it) }) {
            mMainViewModel.connectT1Passport(nonNullActivity, "coupon")
        }
        mCartViewModel.couponApplyViewStateLiveData.observe(viewLifecycleOwner) { mController.setData(it) }
        // Left carries the failure: its message becomes the field's error, or the generic coupon
        // error when the message is null. Right clears both the error and the typed code, leaving
        // the field ready for the next code.
        mCartViewModel.couponApplyConsumableLiveData.observeAndConsume(viewLifecycleOwner) { result ->
            when (result) {
                is Either.Left -> binding.textInputLayoutCoupon.error = result.a.message ?: getString(R.string.coupon_message_error)
                is Either.Right -> {
                    binding.textInputLayoutCoupon.error = null
                    binding.editTextCoupon.text = null
                }
            }
        }
    }
}
