/*
 * Binds a checkout row that shows The 1 points and turns the row's view events into relay
 * messages. The row has two layouts. If isT1Connect is true, it shows the points balance and a
 * redeem button, based on t1PointRedemptionInfo. Otherwise it shows the connect popup. The
 * switch's checked state sets the popup's visibility and the points text, and is also passed on to
 * checkoutT1InformationEnableRelay. Connect taps, read-more taps and redeem taps each go to their
 * own relay. Every lateinit attribute must be set before bind runs.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.NumberFormat
import kotlin.jvm.JvmField
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.append
import tech.valteno.tops.base.extension.appendSpace
import tech.valteno.tops.base.extension.setViewActive
import tech.valteno.tops.base.extension.setViewInactive
import tech.valteno.tops.checkout.relay.CheckoutConnectT1AccountRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationEnableRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationReadMoreRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutT1PopupBinding
import tech.valteno.tops.t1connect.model.TopsT1UserType
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_checkout_t1_popup)
internal abstract class CheckoutT1PopupModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutT1PopupBinding>() {
	@EpoxyAttribute
	lateinit var estimateT1Point: String

	@EpoxyAttribute
	lateinit var checkoutConnectT1AccountRelay: Relay<CheckoutConnectT1AccountRelay>

	@EpoxyAttribute
	lateinit var checkoutT1InformationEnableRelay: Relay<CheckoutT1InformationEnableRelay>

	@EpoxyAttribute
	lateinit var t1ReadMoreRelay: Relay<CheckoutT1InformationReadMoreRelay>

	@EpoxyAttribute
	@JvmField var isPopupErrorVisible: Boolean = false

	/**
	 * When false, the container is shown as inactive and the redeem button's enabled state is not
	 * changed by bind.
	 */
	@EpoxyAttribute
	@JvmField var topsDeliveryTimeSlotSelected: Boolean = false

	@EpoxyAttribute
	@JvmField var isT1Connect: Boolean = false

	@EpoxyAttribute
	lateinit var t1UserType: TopsT1UserType

	@EpoxyAttribute
	lateinit var t1PointRedemptionInfo: T1PointRedemptionInfo

	/**
	 * Only used in the connected layout; the other layout always hides the redeem button.
	 */
	@EpoxyAttribute
	@JvmField var topT1CRedemptionEnabled : Boolean = false

	@EpoxyAttribute
	lateinit var redeemRelay: Relay<Boolean>

	override fun ListNewItemCheckoutT1PopupBinding.bind(context: Context) {
		if(topsDeliveryTimeSlotSelected){
			layoutContainer.setViewActive()
		}else{
			layoutContainer.setViewInactive()
		}

		// A plain note followed by a bold, underlined "read more" span; tapping the span calls
		// emitReadMore.
		textViewReadMore.text = buildSpannedString {
			append(context, null, R.string.the_1_read_more, R.color.colorGreyT1P, R.dimen.text_view_t1_information_note)
			appendSpace()
			append(context, null, R.string.read_more, R.color.colorGreyT1P ,
					R.dimen.text_view_t1_information_note, isBold = true, isUnderline = true) {
				emitReadMore()
			}
		}
		// Clickable spans only receive taps once a LinkMovementMethod is set.
		textViewReadMore.movementMethod = LinkMovementMethod.getInstance()

		// Clears drawables left on a recycled view; the connected branch adds the status icon back
		// further down.
		textViewTitleT1Popup.setCompoundDrawablesWithIntrinsicBounds(
			/* left = */null,
			/* top = */null,
			/* right = */null,
			/* bottom = */null,
		)
		checkoutPopUpT1.shouldShowCloseButton = false
		checkoutPopUpT1.shouldShowTheOneIcon = false
		// This is only a starting value. Both branches and the first emission of the switch stream
		// set it again.
		textViewT1PopupError.visibility = if (isPopupErrorVisible) View.VISIBLE else View.GONE

		if (isT1Connect) {
			checkoutPopUpT1.visibility = View.GONE
			textViewT1PopupError.visibility = View.GONE
			switchEnabled.visibility = View.GONE

			@ColorRes
			var redeemButtonTintColor = R.color.redPrimary

			@DrawableRes
			var pointStatusDrawableRes = R.drawable.ic_check_circle_12dp

			// If no time slot is selected, the button keeps the red tint and its current enabled
			// state.
			if (topsDeliveryTimeSlotSelected) {
				if (isRedeemable(
						t1PointRedemptionInfo = t1PointRedemptionInfo
					)
				) {
					buttonRedeem.isEnabled = true
				} else {
					buttonRedeem.isEnabled = false
					redeemButtonTintColor = R.color.greyHintColor
				}
			}
			buttonRedeem.backgroundTintList = ContextCompat.getColorStateList(
				/* context = */context,
				/* id = */redeemButtonTintColor
			)
			buttonRedeem.visibility = if(topT1CRedemptionEnabled)
				View.VISIBLE else View.GONE
			// Example: 500 points with 200 used gives 300. If pointsUsed is 150 and points is 100,
			// used is not less than points, so the full 100 is returned.
			val availablePoints = getAvailablePoints()
			val resources = textViewTitleT1Popup.resources
			// The resource string has a placeholder filled with the locale-grouped count, for
			// example 1234 becomes "1,234" in a US locale. The plural word is picked using the
			// same count.
			val balanceText = resources.getString(R.string.t1_points_balance).format(NumberFormat.getNumberInstance().format(availablePoints))
			val pluralsText = resources.getQuantityString(R.plurals.point, availablePoints)
			textViewTitleT1Popup.text = balanceText + " " + pluralsText
			textViewTitleT1Popup.setCompoundDrawablesWithIntrinsicBounds(
				/* left = */null,
				/* top = */null,
				/* right = */ContextCompat.getDrawable(
					/* context = */context,
					/* id = */pointStatusDrawableRes
				),
				/* bottom = */null,
			)
		} else {
			checkoutPopUpT1.visibility = View.VISIBLE
			switchEnabled.visibility = View.VISIBLE
			textViewT1PopupError.visibility = View.VISIBLE
			buttonRedeem.visibility = View.GONE
			// Hands the user type to the popup view so it can set up the connect prompt.
			checkoutPopUpT1.topsT1UserType = t1UserType
			textViewTitleT1Popup.text = buildSpannedString {
				append(context, context.getString(R.string.the_1_account))

			}
		}

		// checkedChanges emits the current state as soon as it is subscribed, so this doOnNext
		// runs during bind. The view changes happen before distinctUntilChanged, so they run on
		// every emission, while the relay only gets values that differ from the previous one by
		// equals.
		switchEnabled
			.checkedChanges()
			.map(EnableRelayMapper::apply)
			.doOnNext { relay ->
				// The T1 popup is only shown for an enabled switch without a connected T1 account
				val isVisible = relay.isChecked && !isT1Connect
				checkoutPopUpT1.visibility = if (isVisible) View.VISIBLE else View.GONE
				textViewT1PopupError.visibility = if (isVisible && isPopupErrorVisible) View.VISIBLE else View.GONE
				// Three texts are possible: the estimate line when checked and connected, the
				// label plus value when checked and not connected, and a "cannot earn … this
				// order" sentence when the switch is off.
				textViewPointT1Popup.text = if (relay.isChecked) {
					if (isT1Connect) {
						val estimatePointsText = context.resources.getString(R.string.t1_estimate_points).format(estimateT1Point)
						buildSpannedString {
							append(
									context = context,
									text = estimatePointsText,
									textColorRes = R.color.colorGreenLight,
									textSizeRes = R.dimen.text_view_t1_information,
									isBold = true)
						}
					} else {
						buildSpannedString {
							append(context, null, R.string.the_1_point, R.color.greyCartRemark, R.dimen.text_view_t1_information)
							appendSpace()
							append(context, estimateT1Point, textColorRes = R.color.greyCartRemark, textSizeRes = R.dimen.text_view_t1_information, isBold = true)
						}
					}
				} else {
					buildSpannedString {
						append(context, null, R.string.the_1_can_not_earn, textSizeRes = R.dimen.text_view_t1_information)
						appendSpace()
						append(context, estimateT1Point, textSizeRes = R.dimen.text_view_t1_information, isBold = true)
						appendSpace()
						append(context, null, R.string.the_1_this_order, textSizeRes = R.dimen.text_view_t1_information)
					}
				}
			}
			.distinctUntilChanged()
			.subscribeBy(
				onError = Timber::e,
				onNext = checkoutT1InformationEnableRelay::accept
			)

		// Each tap on the popup's connect button sends CheckoutConnectT1AccountRelay(true).
		checkoutPopUpT1.bindConnectButton()
			.clicks()
			.map(ConnectClickMapper::apply)
			.subscribeBy(
				onError = Timber::e,
				onNext = checkoutConnectT1AccountRelay::accept
			)

		// Each redeem tap sends true to redeemRelay.
		buttonRedeem.clicks().map(
			RedeemClickMapper::apply
		)
			.subscribeBy (
				onNext = redeemRelay::accept
			)
	}
	/**
	 * Called from the read-more span's click handler, with a flag of true.
	 */
	private fun emitReadMore() {
		t1ReadMoreRelay.accept(CheckoutT1InformationReadMoreRelay(true))
	}

	private object RedeemClickMapper : Function<Unit, Boolean> {
		override fun apply(it: Unit): Boolean {
			return true
		}

	}


	/**
	 * Wraps the switch's checked Boolean so it can be emitted on the enable relay.
	 */
	private object EnableRelayMapper : Function<Boolean, CheckoutT1InformationEnableRelay> {
		override fun apply(isChecked: Boolean): CheckoutT1InformationEnableRelay {
			return CheckoutT1InformationEnableRelay(isChecked = isChecked)
		}
	}

	private object ConnectClickMapper : Function<Unit, CheckoutConnectT1AccountRelay> {
		override fun apply(it: Unit): CheckoutConnectT1AccountRelay {
			return CheckoutConnectT1AccountRelay(true)
		}
	}

	/**
	 * Both limits must be met. Example: 300 points with minAllowedPoints 100 and conversionRate 50
	 * gives true; 80 points with a minimum of 100 gives false.
	 */
	private fun isRedeemable(t1PointRedemptionInfo: T1PointRedemptionInfo) : Boolean{
		val points = t1PointRedemptionInfo.points
		val minAllowedPoints = t1PointRedemptionInfo.minAllowedPoints
		val conversionRate =  t1PointRedemptionInfo.conversionRate
		return (points >= minAllowedPoints && points >= conversionRate)
	}

	private fun getAvailablePoints(): Int {
		return if (t1PointRedemptionInfo.points > t1PointRedemptionInfo.pointsUsed) {
			t1PointRedemptionInfo.points - t1PointRedemptionInfo.pointsUsed
		} else {
			t1PointRedemptionInfo.points
		}
	}
}
