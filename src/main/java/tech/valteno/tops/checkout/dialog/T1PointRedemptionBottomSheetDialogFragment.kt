/*
 * Lets the user turn points into an amount at checkout through two linked fields: typing an amount
 * recomputes points and typing points recomputes the amount, both through the fragment's
 * point-redemption view model. The redemption info comes from arguments or saved state. It sets
 * the first screen: locked and showing the used points when a redemption already exists, otherwise
 * prefilled with the maximum allowed points. Every points update is checked against the min and
 * max limits, which restyles both fields and toggles the redeem button. A redeem above 4000 points
 * goes through verification and the OTP screen. Smaller redeems and removals refresh cart and
 * checkout data in the activity-scoped view models.
 */
package tech.valteno.tops.checkout.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.analytics.model.AnalyticsT1PointRedemption
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.append
import tech.valteno.tops.base.extension.appendSpace
import tech.valteno.tops.base.extension.displayPriceWithoutUnit
import tech.valteno.tops.base.extension.navigateToT1ErrorDialog
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.databinding.BottomSheetT1PointRedemptionBinding
import timber.log.Timber

class T1PointRedemptionBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.bottom_sheet_t1_point_redemption) {

    /**
     * Set in onCreateView and cleared in onDestroyView; every other access goes through
     * getBinding, which throws outside that window.
     */
    private var binding: BottomSheetT1PointRedemptionBinding? = null

    @Inject
    lateinit var viewModelFactory: T1PointRedemptionViewModelFactory

    /**
     * Replaced in onCreate from arguments or saved state, and again by fetchRedemptionInfo after a
     * removal; onSaveInstanceState writes the current value back.
     */
    private var pointRedemptionInfo = T1PointRedemptionInfo()
    /**
     * Scoped to this fragment, while the checkout and cart view models below are shared with the
     * activity, so refreshes made here are visible to other fragments of the same activity.
     */
    private val pointRedemptionViewModel by viewModels<T1PointRedemptionViewModel> { viewModelFactory }
    private val checkoutViewModel by activityViewModels<NewCheckoutViewModel> { viewModelFactory }
    private val cartViewModel by activityViewModels<NewCartViewModel> { viewModelFactory }
    override val screenName: String get() = TAG

    /**
     * Each read builds a new list from the base list with this fragment's own view model appended.
     */
    override val viewModelList: List<ViewModel> get() =
        super.viewModelList.toMutableList().apply {
            add(pointRedemptionViewModel)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            // Saved state takes precedence over arguments. Without either the default
            // T1PointRedemptionInfo() set above is kept. A missing parcelable also falls back to it.
            pointRedemptionInfo = getRedemptionInfo(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops with the view and is registered
        // again on each new view.
        binding = BottomSheetT1PointRedemptionBinding.inflate(inflater, container, false).also {
            pointRedemptionViewModel.t1RedeemAnalyticsT1PointRedemptionLiveData.observe(
                viewLifecycleOwner,
                ::onRedemptionAnalytics
            )
        }
        // Reads the binding assigned just above, so it cannot be null here.
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so nothing touches views after they are destroyed; getBinding
        // throws until the next onCreateView.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current info, including one replaced by a fetch, so onCreate restores that
        // info and not the original arguments.
        putRedemptionInfo(outState, pointRedemptionInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pointRedemptionViewModel.t1ErrorMessageStateFlow.collect {
                    // An empty message means no error; any other value opens the error dialog with
                    // an OK button.
                    if (it.isNotEmpty()) {
                        findNavController().navigateToT1ErrorDialog(
                            it,
                            nonNullContext.getString(R.string.ok)
                        )
                    }
                }
            }
        }

        // The fields are filled before the listeners are attached, so this first prefill does not
        // run the text watchers.
        updateRedemptionUi()
        setupListeners()
    }

    private fun updateRedemptionUi() {
        val binding = getBinding()

        requireDialog().window?.let { window ->
            window.setStatusBarColor(
                ContextCompat.getColor(
                    window.context,
                    R.color.transparent
                )
            )
        }

        pointRedemptionInfo.let {
            showRedemptionCondition(it)

            // A positive pointsUsed means a redemption is already applied. Both fields show those
            // points, are disabled, and only the remove button is offered. Example: pointsUsed 200
            // puts "200" in the points field and the view model's amount for 200 in the amount
            // field.
            if (pointRedemptionInfo.pointsUsed > 0) {
                binding.editTextAmount.setTextColor(
                    ContextCompat.getColor(
                        nonNullContext,
                        R.color.greyHintColor
                    )
                )
                binding.editTextPoints.setTextColor(
                    ContextCompat.getColor(
                        nonNullContext,
                        R.color.greyHintColor
                    )
                )

                updateAmountFromPoints(pointRedemptionInfo.pointsUsed)
                setPointsText(pointRedemptionInfo.pointsUsed)
                binding.editTextAmount.isEnabled = false
                binding.editTextPoints.isEnabled = false
                binding.buttonRemoveRedemption.visibility = View.VISIBLE
                // Must come after setPointsText, because validatePoints enables the redeem button
                // whenever the points are within limits.
                binding.buttonRedeemPoints.isEnabled = false
            } else {
                binding.editTextAmount.setTextColor(
                    ContextCompat.getColor(
                        nonNullContext,
                        R.color.greyCartRemark
                    )
                )
                binding.editTextPoints.setTextColor(
                    ContextCompat.getColor(
                        nonNullContext,
                        R.color.greyCartRemark
                    )
                )

                binding.editTextAmount.isEnabled = true
                binding.editTextPoints.isEnabled = true
                binding.buttonRemoveRedemption.visibility = View.INVISIBLE
                binding.buttonRedeemPoints.isEnabled = true
                // With no redemption applied, both fields start at the maximum allowed points and
                // the amount derived from them.
                updateAmountFromPoints(pointRedemptionInfo.maxAllowedPoints)
                setPointsText(pointRedemptionInfo.maxAllowedPoints)
            }

            // Also hides the keyboard and clears focus, so neither field starts focused.
            updatePointBalance()
        }
    }

    private fun setupListeners() {
        getBinding().let { safeBinding ->
            safeBinding.editTextAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) {
                        // Only an edit in the focused field recomputes the other field. Writing
                        // into the unfocused field therefore does not feed back into this one.
                        if (safeBinding.editTextAmount.hasFocus()) {
                            // Commas are stripped before parsing and unparsable text counts as
                            // 0.0; example: "1,250.5" becomes 1250.5.
                            val amount = s.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                            updatePointsFromAmount(amount)
                        }
                    } else {
                        // Clearing one field clears the other, then validates against the default
                        // 0, which shows the minimum reminder whenever minAllowedPoints is above
                        // 0.
                        safeBinding.editTextPoints.text?.clear()
                        validatePoints()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Rewrites the text with grouping separators; formatAmountText detaches
                        // this watcher while it does so.
                        formatAmountText(this, s)
                    }
                }
            })

            safeBinding.editTextPoints.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) {
                        if (safeBinding.editTextPoints.hasFocus()) {
                            // Parsed as a whole number, so "1,000" gives 1000, while text that
                            // does not parse, such as "10.5", counts as 0.
                            val points = s.toString().replace(",", "").toIntOrNull() ?: 0
                            updateAmountFromPoints(points)
                        }
                    } else {
                        safeBinding.editTextAmount.text?.clear()
                        validatePoints()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        formatPointsText(this, s)
                    }
                }
            })

            // On release of Enter, refreshes the balance, hides the keyboard and clears focus, and
            // consumes the event; every other key is left to the field.
            safeBinding.editTextPoints.setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener when {
                    (keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP -> {
                        updatePointBalance()
                        true
                    }
                    else -> false
                }
            }

            safeBinding.editTextAmount.setOnKeyListener { _, keyCode, events ->
                return@setOnKeyListener when {
                    (keyCode == KeyEvent.KEYCODE_ENTER) && events.action == KeyEvent.ACTION_UP -> {
                        updatePointBalance()
                        true
                    }
                    else -> false
                }
            }

            // Each click is mapped to whether the points field had any text at that moment; an
            // empty field makes the click only refresh the balance.
            subscriptions += safeBinding.buttonRedeemPoints
                .clicks()
                .map {
                    (safeBinding.editTextPoints.text?.length ?: 0) > 0
                }
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { editTextPointsIsNotEmpty ->
                        updatePointBalance()
                        if (editTextPointsIsNotEmpty) {
                            // Read after updatePointBalance, which clears focus but leaves the
                            // field text unchanged.
                            val points = getInputPoints()
                            // Example: 4000 points are redeemed directly, while 4001 go through
                            // verification first and then the OTP screen.
                            if (points > 4000) {
                                pointRedemptionViewModel.redeemPointsInitialVerification(
                                    points,
                                    pointRedemptionInfo,
                                    {
                                        // Stores the verification before dismissing;
                                        // setVerificationResult reads the points field again, so
                                        // the view must still be there.
                                        setVerificationResult(it)
                                        dismiss()
                                        // Passes the phone, or an empty string when none is
                                        // present, together with the points and the verification
                                        // result.
                                        findNavController().navigate(
                                            NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(
                                                pointRedemptionInfo.phone.orEmpty(),
                                                points,
                                                it
                                            )
                                        )
                                    },
                                    {
                                        // Nothing to do on error here
                                    }
                                )
                            } else {
                                pointRedemptionViewModel.redeemPoints(
                                    points,
                                    pointRedemptionInfo,
                                    {
                                        // true makes refreshCheckoutData close the dialog once the
                                        // refreshes are requested.
                                        refreshCheckoutData(true)
                                    },
                                    {
                                        // Nothing to do on error here
                                    })
                            }
                        }
                    })

            subscriptions += safeBinding.buttonRemoveRedemption
                .clicks()
                .subscribeBy(
                    onError = Timber::e,
                    onNext = {
                        pointRedemptionViewModel.removeRedemptionPoints(
                            {
                                // Without the dismiss flag the sheet stays open and refetches its
                                // own info, so the UI unlocks the fields once the removal shows
                                // up.
                                refreshCheckoutData()
                            },
                            {
                                // Nothing to do on error here
                            })
                    })
        }
    }

    /**
     * Pairs the points currently in the field with the verification and publishes them on the
     * shared checkout view model; setValue has to run on the main thread.
     */
    private fun setVerificationResult(verification: T1RedeemPointsVerification) =
        checkoutViewModel.t1RedeemPointsVerificationLiveData.setValue(
            Pair(getInputPoints(), verification)
        )

    private fun onRedemptionAnalytics(redemption: AnalyticsT1PointRedemption?) {
        // Forwards each analytics value from this fragment's view model to the activity-scoped
        // checkout view model.
        checkoutViewModel.updateT1RedeemAnalyticsLiveData(redemption!!)
    }

    /**
     * Reformats the points field in place. Example: "12345" becomes "12,345" and the cursor moves
     * to the end. setPointsText also validates the value. Text that fails to parse, such as a
     * number beyond Int range, is logged and left as typed.
     */
    private fun formatPointsText(watcher: TextWatcher, s: Editable) {
        getBinding().editTextPoints.apply {
            if (s.isNotEmpty()) {
                // Without detaching, the setText below would run this watcher again without end.
                removeTextChangedListener(watcher)
                try {
                    var originalString = s.toString()

                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",", "")
                    }

                    setPointsText(originalString.toInt())
                    // setText puts the cursor at the start, so it is moved back to the end for
                    // continued typing.
                    setSelection(this.text?.length ?: 0)
                } catch (nfe: Exception) {
                    Timber.i("Exception $nfe")
                }
                // Placed after the try so the watcher is restored even when parsing fails.
                addTextChangedListener(watcher)
            }
        }
    }

    /**
     * Same pattern as formatPointsText, but through setAmountText, which keeps a trailing "." or
     * ".0" so a decimal can still be typed; non-numeric text is logged and left unchanged.
     */
    private fun formatAmountText(
        watcher: TextWatcher,
        s: Editable
    ) {
        getBinding().editTextAmount.apply {
            if (s.isNotEmpty()) {
                removeTextChangedListener(watcher)
                try {
                    var originalString = s.toString()

                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",", "")
                    }

                    setAmountText(originalString)
                    setSelection(text?.length ?: 0)
                } catch (nfe: Exception) {
                    Timber.i("Exception $nfe")
                }
                addTextChangedListener(watcher)
            }
        }
    }

    /**
     * Negative points give "0". Otherwise the view model's amount is formatted with at most two
     * decimals and no grouping, and setAmountText then adds grouping. Example: 1234.567 becomes
     * "1234.57", then "1,234.57".
     */
    private fun updateAmountFromPoints(points: Int) {
        if (points < 0) {
            setAmountText("0")
        } else {
            val amount =
                pointRedemptionViewModel.getT1PointRedemptionAmount(points, pointRedemptionInfo)
            val decimalFormat = DecimalFormat("0.##")
            setAmountText(decimalFormat.format(amount))
        }
    }

    /**
     * Negative amounts give 0 points; otherwise the view model converts the amount, and
     * setPointsText writes and validates the result.
     */
    private fun updatePointsFromAmount(amount: Double) {
        if (amount < 0) {
            setPointsText(0)
        } else {
            val points = pointRedemptionViewModel.getT1PointRedemptionPoints(
                amount,
                pointRedemptionInfo
            )
            setPointsText(points)
        }
    }

    private fun setAmountText(text: String) {
        val decimalFormat = DecimalFormat("#,###.##")
        var formattedValue = decimalFormat.format(text.toDouble())

        if (text.endsWith(".")) {
            formattedValue += "."
        }

        if (text.endsWith(".0")) {
            formattedValue += ".0"
        }

        getBinding().editTextAmount.setText(formattedValue)
    }

    private fun setPointsText(points: Int) {
        // Groups digits with the default locale, such as 1500 shown as "1,500", then validates the
        // same value.
        getBinding().editTextPoints.setText("%,d".format(points))
        validatePoints(points)
    }

    /**
     * Valid means within minAllowedPoints..maxAllowedPoints inclusive; the default 0 is used when
     * a field is cleared. Example with min 100 and max 5000: 50 shows the minimum reminder, 6000
     * the maximum reminder, and 100 is valid.
     */
    private fun validatePoints(points: Int = 0) {
        if (points > pointRedemptionInfo.maxAllowedPoints || points < pointRedemptionInfo.minAllowedPoints) {
            showInvalidInputs()
            showPointsReminder(points)
        } else {
            showValidInputs()
            getBinding().textViewReminder.visibility = View.GONE
        }
    }

    /**
     * The redeem button is enabled exactly when the fields are styled as valid.
     */
    private fun showValidInputs() = getBinding().apply {
        styleValidField(editTextAmount)
        styleValidField(editTextPoints)
        buttonRedeemPoints.isEnabled = true
    }

    private fun showInvalidInputs() = getBinding().apply {
        styleInvalidField(editTextAmount)
        styleInvalidField(editTextPoints)
        buttonRedeemPoints.isEnabled = false
    }

    private fun styleValidField(field: TextInputEditText) = field.apply {
        setTextColor(ContextCompat.getColor(context, R.color.greyTextColor))
        setBackgroundTintList(R.color.greyButtonBackground.toColorStateList())
    }

    /**
     * The tint is cleared so the invalid border drawable shows in its own colors.
     */
    private fun styleInvalidField(field: TextInputEditText) = field.apply {
        setTextColor(ContextCompat.getColor(context, R.color.redPrimary))
        setBackgroundResource(R.drawable.rounded_border_edittext_invalid)
        setBackgroundTintList(null)
    }

    private fun showPointsReminder(currentPoints: Int) {
        getBinding().textViewReminder.apply {
            // Only called for out-of-range values, so anything not above the maximum must be below
            // the minimum.
            text = if (currentPoints > pointRedemptionInfo.maxAllowedPoints) {
                String.format(
                    resources.getString(R.string.redeem_point_exceed_maximum_point),
                    pointRedemptionInfo.maxAllowedPoints
                )
            } else {
                String.format(
                    resources.getString(R.string.redeem_point_less_than_minimum_point),
                    pointRedemptionInfo.minAllowedPoints
                )
            }

            visibility = View.VISIBLE
        }
    }

    /**
     * Shows the total points minus the points typed, with locale grouping and a plural label.
     * Example: 10000 points with "2,500" typed shows 7,500. It also hides the keyboard and clears
     * focus, which is why Enter and the redeem click call it.
     */
    private fun updatePointBalance() {
        getBinding().apply {
            val pointBalance = getRemainingPoints()
            textViewPointBalance.text = String.format(
                resources.getString(R.string.t1_points_balance),
                NumberFormat.getNumberInstance().format(pointBalance)
            ) + " " + getPointsLabel(pointBalance)
        }
        hideSoftKeyboard()
        clearEditFocus()
    }

    private fun getRemainingPoints(): Int {
        // An empty or unparsable field counts as 0, so the balance then equals the full points.
        val pointBalance = getBinding().editTextPoints.text.toString().replace(",", "").toIntOrNull() ?: 0
        return pointRedemptionInfo.points - pointBalance
    }

    /**
     * The parameter shadows the property, so the text is built from the info passed in. Any
     * exception while building is logged and the previous text stays.
     */
    private fun showRedemptionCondition(pointRedemptionInfo: T1PointRedemptionInfo) {
        getBinding().apply {
            try {
                textViewCondition.text = buildSpannedString {
                    append(
                        context = nonNullContext,
                        textRes = R.string.redeem_point_condition_first,
                        textColorRes = R.color.greyTextColor,
                        textSizeRes = R.dimen.text_size_caption_detail
                    )
                    appendSpace()
                    append(
                        context = nonNullContext,
                        text = String.format(
                            resources.getString(R.string.redeem_point_condition_points),
                            pointRedemptionInfo.conversionRate,
                            getPointsLabel(pointRedemptionInfo.points)
                        ),
                        textColorRes = R.color.greyTextColor,
                        textSizeRes = R.dimen.text_size_caption_detail,
                        isUnderline = true
                    )
                    append(
                        context = nonNullContext,
                        textRes = R.string.redeem_point_condition_mid,
                        textColorRes = R.color.greyTextColor,
                        textSizeRes = R.dimen.text_size_caption_detail
                    )
                    appendSpace()
                    append(
                        context = nonNullContext,
                        text = String.format(
                            resources.getString(R.string.redeem_point_condition_max_points),
                            pointRedemptionInfo.maxAllowedPoints.toDouble().displayPriceWithoutUnit,
                            getPointsLabel(pointRedemptionInfo.maxAllowedPoints),
                        ),
                        textColorRes = R.color.greyTextColor,
                        textSizeRes = R.dimen.text_size_caption_detail,
                        isUnderline = true
                    )
                    appendSpace()
                    append(
                        context = nonNullContext,
                        textRes = R.string.redeem_point_condition_last,
                        textColorRes = R.color.greyTextColor,
                        textSizeRes = R.dimen.text_size_caption_detail
                    )
                }
            } catch (nfe: Exception) {
                Timber.i("Exception $nfe")
            }
        }
    }

    /**
     * Turns a color resource id into a single-color state list for background tinting.
     */
    private fun Int.toColorStateList(): ColorStateList =
        ColorStateList.valueOf(
            ContextCompat.getColor(nonNullContext, this)
        )

    /**
     * Falls back to a default info when the key is missing or holds null.
     */
    private fun getRedemptionInfo(bundle: Bundle) =
        bundle.getParcelable<T1PointRedemptionInfo>(EXTRA_T1_POINT_REDEMPTION_INFO) ?: T1PointRedemptionInfo()

    private fun putRedemptionInfo(
        bundle: Bundle,
        pointRedemptionInfo: T1PointRedemptionInfo?
    ) {
        // A null info is stored as is; getRedemptionInfo later turns it into the default.
        bundle.putParcelable(EXTRA_T1_POINT_REDEMPTION_INFO, pointRedemptionInfo)
    }

    private fun getInputPoints(): Int {
        // Commas are stripped before parsing, and text that does not parse gives 0.
        val editTextPointsValue = String.format("%s", getBinding().editTextPoints.text.toString())
            .replace(",", "")
        return editTextPointsValue.toIntOrNull() ?: 0
    }

    /**
     * Asks the shared view models to reload the cart, shipping, redemption info and payment
     * methods. After a redeem the dialog then closes; after a removal it stays open and refetches
     * its own info.
     */
    private fun refreshCheckoutData(shouldDismissDialog: Boolean = false) {
        cartViewModel.loadCart(true)
        checkoutViewModel.let {
            it.updateShippingInformation()
            it.fetchT1PointRedemptionInfo() // load t1 point redemption details
            it.fetchPaymentMethods(isDefaultSlot = false)
        }
        if (shouldDismissDialog) {
            requireDialog().dismiss()
        } else {
            fetchRedemptionInfo()
        }
    }

    /**
     * The callback replaces the info and re-renders, which calls getBinding, so it needs the view
     * to still exist.
     */
    private fun fetchRedemptionInfo() = pointRedemptionViewModel.fetchT1PointRedemptionInfo {
        pointRedemptionInfo = it
        updateRedemptionUi()
    }

    private fun clearEditFocus() = getBinding().apply {
        editTextPoints.clearFocus()
        editTextAmount.clearFocus()
    }

    /**
     * Throws when called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!

    /**
     * Picks the plural form of the label by count, such as 1 versus 2 points.
     */
    private fun getPointsLabel(point: Int) =
        resources.getQuantityString(R.plurals.point, point)

    companion object {
        private const val EXTRA_T1_POINT_REDEMPTION_INFO = "extraT1PointRedemptionInfo"
        private val TAG = T1PointRedemptionBottomSheetDialogFragment::class.java.simpleName

        // Puts the info into the arguments bundle, which onCreate reads when there is no saved
        // state.
        fun newInstance(pointRedemptionInfo: T1PointRedemptionInfo?) =
            T1PointRedemptionBottomSheetDialogFragment().apply {
                val bundle = Bundle()
                putRedemptionInfo(bundle, pointRedemptionInfo)
                arguments = bundle
            }
    }
}
