/*
 * Collects a new credit card's number, expiry date, holder name and CVV, formats each field as the
 * user types and mirrors it on a card preview, then submits the card to CreditCardViewModel.
 * initInstance wires RxBinding streams from each input into formatters and the cardView preview,
 * and every subscription is added to subscriptions. An Apply click passes only if validateInputs
 * succeeds. onApplyClicked then calls addCreditCard, and on success it sends a
 * TopsCallback.AddCreditCard through mMainCallbackViewModel and pops the back stack. Back and the
 * toolbar arrow send an incomplete, unsaved card before popping. The navArgs flags isFromCheckout,
 * isFromMyAccount and isPrime decide which switches show, the button label, the default-card flag
 * and whether failures go to trackFailedPayment.
 */
package tech.valteno.tops.checkout.section.add_creditcard

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import arrow.core.Either
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.widget.TextViewBeforeTextChangeEvent
import com.jakewharton.rxbinding4.widget.beforeTextChangeEvents
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.plusAssign
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.BaseToolbarFragment
import tech.valteno.tops.base.extension.setError
import tech.valteno.tops.base.extension.updateLengthCvvInput
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.base.model.constant.CardType
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.section.add_creditcard.helper.CreditCardRule
import tech.valteno.tops.checkout.section.add_creditcard.helper.ExpireMonthFormatRule
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.creditcard.model.TopsCreditCardInfo
import tech.valteno.tops.databinding.FragmentAddCreditCardBinding
import timber.log.Timber
import javax.inject.Inject

class AddCreditCardFragment : BaseToolbarFragment(R.layout.fragment_add_credit_card) {

    override val screenName: String
        get() = TAG

    private val binding by viewBinding(FragmentAddCreditCardBinding::bind)
    private val navArgs by navArgs<AddCreditCardFragmentArgs>()

    /**
     * Scoped to the activity, so checkout state is shared with other screens of the same activity;
     * it is built with the injected mViewModel factory, which must be set before the first read.
     */
    val mCheckoutViewModel by activityViewModels<NewCheckoutViewModel> { mViewModel }
    /**
     * Built with mViewModelFactory, not mViewModel; JvmName gives the generated getter the name
     * creditCardViewModelValue.
     */
    @get:JvmName("creditCardViewModelValue")
    private val creditCardViewModel by activityViewModels<CreditCardViewModel> { mViewModelFactory }

    /**
     * Holds the first non-empty field error found by the last validateInputs run, or "" when every
     * field passed.
     */
    private var errorMessage = ""

    /**
     * Returns a new list of both activity-scoped view models on each read.
     */
    override val viewModelList: List<ViewModel>
        get() = mutableListOf<BaseAndroidViewModel>(mCheckoutViewModel, creditCardViewModel)

    @Inject
    lateinit var mViewModel: ViewModelProvider.Factory

    companion object {
        private val TAG = AddCreditCardFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): AddCreditCardFragment {
            // Only an empty arguments bundle is set; the screen's flags are read later through
            // navArgs from these arguments.
            val fragment = AddCreditCardFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is only logged; field contents are not restored from it here.
        Timber.i("info $savedInstanceState")
        arguments
        savedInstanceState?.let {
            Timber.i("info $it")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar, back handling, draft restore and input streams are set up before the
        // flag-driven visibility below.
        initInstance(view, savedInstanceState)

        // The default-card group and the Save label appear only when the screen is opened from My
        // Account; otherwise the button reads Apply.
        binding.groupSetDefaultCard.visibility = if (isFromMyAccount()) View.VISIBLE else View.GONE
        binding.buttonApply.setText(
            if (isFromMyAccount()) R.string.save
            else R.string.button_apply
        )
        binding.tvPrime.visibility = if (navArgs.isPrime) View.VISIBLE else View.GONE
        binding.groupSaveCard.visibility = if (shouldShowSaveCard()) View.VISIBLE else View.GONE
        // The emitted list is not inspected; each emission just re-applies shouldShowSaveCard,
        // which depends only on nav args.
        mCheckoutViewModel.creditCardLiveData.observe(viewLifecycleOwner) { llSaveCard ->
            updateSaveCardVisibility(binding, llSaveCard)
        }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Pads the root by the system-bar bottom inset so the bottom of the form sits above the
        // navigation bar.
        val bottomSafeArea = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        rootView.updatePadding(bottom = bottomSafeArea)
    }

    /*************
     * Setup
     *************/

    private fun initInstance(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        val navController = findNavController()
        toolbar.setupWithNavController(navController)
        // Replaces the up handling that setupWithNavController installs, so the arrow reports an
        // incomplete card before popping.
        toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
        // The callback is bound to the view lifecycle and replaces default back handling, so back
        // always reports an incomplete card and pops.
        nonNullActivity.onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { onBackPressed(this) }

        if (!isFromMyAccount()) {
            // Outside My Account, a card being edited is put back into the fields, with the number
            // regrouped in fours: "4111111111111111" becomes "4111 1111 1111 1111". textChanges
            // emits the current text when subscribed, so these values still reach the preview.
            getCreditCardViewModel().bindCreditCardInfoEditing()?.let { creditCardInfo ->
                binding.editTextCardNumber.setText(creditCardInfo.cardNumber.chunked(4).joinToString(" "))
                binding.editTextExpireDate.setText(creditCardInfo.expireDate)
                binding.editTextHolderName.setText(creditCardInfo.cardHolderName)
                binding.editTextCVV.setText(creditCardInfo.cvv)
                binding.switchSaveCard.isChecked = creditCardInfo.isStoreCard
            }
        }

        // Before every edit of the expiry field, the set of allowed digits is chosen from the text
        // and the size of the coming change.
        subscriptions += binding.editTextExpireDate.beforeTextChangeEvents().subscribeBy(
            onError = Timber::e,
            onNext = { text ->
                applyExpireDateKeyListener(text)
            }
        )

        // flip receives the focus state, so the card preview flips when CVV focus is gained or
        // lost.
        subscriptions += binding.editTextCVV.focusChanges().subscribeBy(
            onError = Timber::e,
            onNext = binding.cardView::flip
        )

        // onCardNumberChanged writes formatted text back, which emits again; distinctUntilChanged
        // stops the loop. Typing "41111" is written back as "4111 1", and that echo is reformatted
        // to the same string, so it is dropped.
        subscriptions += binding.editTextCardNumber.textChanges().map { it.toString() }.distinctUntilChanged()
            .subscribeBy(
                onError = Timber::e,
                onNext = { creditCardNumber ->
                    onCardNumberChanged(binding, creditCardNumber)
                }
            )

        // Each emission clears the error, then scan passes the last merged date and the new text
        // to mergeExpireDate, for example "12" then "123" gives "12/3". The first value passes
        // scan unchanged, and the echo from onExpireDateChanged's setText is dropped by
        // distinctUntilChanged when equal.
        subscriptions += binding.editTextExpireDate.textChanges()
            .map { text ->
                binding.editTextExpireDate.setError(false)
                binding.textInputLayoutExpireDate.isErrorEnabled = false
                text.toString()
            }.distinctUntilChanged()
            .scan { currentDate: String, newDate: String -> mergeExpireDate(currentDate, newDate) }
            .subscribeBy(
                onError = Timber::e,
                onNext = onExpireDateChanged(binding)
            )

        subscriptions += binding.editTextHolderName.textChanges()
            .map { text ->
                binding.editTextHolderName.setError(false)
                binding.textInputLayoutHolderName.isErrorEnabled = false
                text.toString()
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = binding.cardView::setHolderName
            )

        subscriptions += binding.editTextCVV.textChanges()
            .map { text ->
                binding.editTextCVV.setError(false)
                binding.textInputLayoutCVV.isErrorEnabled = false
                text.toString()
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = binding.cardView::setCVV
            )

        // validateInputs runs on every click and marks all bad fields as a side effect; only valid
        // clicks reach onApplyClicked.
        subscriptions += binding.buttonApply.clicks()
            .filter { validateInputs() }
            .subscribeBy(
                onError = { onPaymentError(it) },
                onNext = { onApplyClicked(it) }
            )
    }

    private fun sendCreditCardResult(creditCardInfo: TopsCreditCardInfo) {
        // The card always goes out as a NonSavedCard under the key "CREDIT_CARD_INFO"; the payment
        // type is null when the nav arg is not a CreditCard type.
        mMainCallbackViewModel.triggerCallback(
            TopsCallback.AddCreditCard(
                "CREDIT_CARD_INFO",
                (navArgs.paymentMethodType as? TopsPaymentMethodType.CreditCard),
                TopsCreditCard.NonSavedCard(creditCardInfo)
            )
        )
    }



    /*************
     * Action
     *************/

    private fun addCardNumberSpaces(addSpaceText: String): String {
        // Inserts a space before the last character when the length reaches 5, 10, 15 or 20:
        // "41111" becomes "4111 1". A trailing space, as in "4111 " after deleting, is left as is.
        val length = addSpaceText.length

        return when {
            ((length == 5 || length == 10 || length == 15 || length == 20) && addSpaceText.last() != ' ') -> {
                addSpaceText.dropLast(1) + " " + addSpaceText.last()
            }
            else -> {
                addSpaceText
            }
        }
    }

    private fun updateCvvLength(cardNumber: String) {
        // The CVV field's length limit follows the card type of the number typed so far.
        binding.editTextCVV.updateLengthCvvInput(cardNumber)
    }

    private fun getCardType(cardNumber: String): CardType {
        // Spaces are removed before the card type is looked up.
        val cardNumberWithoutSpace = "$cardNumber".trim().replace(" ", "")
        return CardType.fromCardNumber(cardNumberWithoutSpace)
    }

    private fun buildCreditCardInfo(
        isComplete: Boolean,
        isSaveCreditCard: Boolean
    ): TopsCreditCardInfo {
        // The number is stored without spaces; the expiry keeps its "/" and the other fields are
        // stored as typed.
        val cardNumber =
            binding.editTextCardNumber.text.toString().replace(" ", "")
        val expireDate = binding.editTextExpireDate.text.toString()
        val holderName = binding.editTextHolderName.text.toString()
        val cvv = binding.editTextCVV.text.toString()
        val defaultCard = isDefaultCard()
        return TopsCreditCardInfo(
            cardNumber = cardNumber,
            expireDate = expireDate,
            cardHolderName = holderName,
            cvv = cvv,
            isStoreCard = isSaveCreditCard,
            isDefault = defaultCard,
            isComplete = isComplete
        )
    }

    private fun getCreditCardViewModel(): CreditCardViewModel {
        return creditCardViewModel
    }



    /*************
     * Content
     *************/

    private fun updateSaveCardVisibility(
        binding: FragmentAddCreditCardBinding,
        llSaveCard: List<*>?,
    ) {
        binding.groupSaveCard.visibility = if (shouldShowSaveCard()) View.VISIBLE else View.GONE
    }

    private fun onCardNumberChanged(binding: FragmentAddCreditCardBinding, cardNumber: String) {
        // Clears any error left by a failed validation as soon as the number changes.
        binding.editTextCardNumber.setError(false)
        binding.textInputLayoutCardNumber.isErrorEnabled = false
        val number = addCardNumberSpaces(cardNumber)
        binding.editTextCardNumber.setTextColor(
            ContextCompat.getColor(
                binding.editTextCardNumber.context,
                R.color.greyTextColor
            )
        )
        // This setText emits to the card-number stream again; distinctUntilChanged there drops the
        // repeat.
        binding.editTextCardNumber.setText(number)

        // setText resets the cursor, so it is moved to the end to keep typing in place.
        binding.editTextCardNumber.setSelection("${binding.editTextCardNumber.text}".length)
        binding.cardView.setNumber(number)
        binding.cardView.setLogoCard(number)
        updateCvvLength("${binding.editTextCardNumber.text}")
    }

    private fun mergeExpireDate(currentDate: String?, newDate: String?): String {
        // formatExpireDate returns null only for a null current date, which becomes "".
        return formatExpireDate(currentDate, newDate) ?: ""
    }

    /**
     * Adds a "/" after the month while typing and drops a trailing "/" while deleting.
     */
    private fun formatExpireDate(previousDate: String?, currentDate: String?): String? {
        var date = currentDate
        // Growing text of length 3 without a trailing "/" gets one inserted: "12" then "123" gives
        // "12/3". Shrinking or same-length text of length 3 ending in "/" loses it: "12/3" then
        // "12/" gives "12". Other lengths pass through unchanged.
        if ((previousDate?.length ?: 0) < (currentDate?.length ?: 0)) {
            if ((date?.length ?: 0) == 3 && date?.last() != '/') {
                date = date?.dropLast(1) + "/" + date?.last()
            }
        } else if ((date?.length ?: 0) == 3 && date?.last() == '/') {
            date = date?.dropLast(1)
        }
        return date
    }

    private fun onExpireDateChanged(binding: FragmentAddCreditCardBinding) =
        { date: String ->
            binding.cardView.setExpiryDate(date)
            if (date.getOrElse(0) { ' ' }.isDigit()) {
                binding.editTextExpireDate.apply {
                    setText(date)
                    setSelection(date.length)
                }
            }
        }

    private fun onPaymentError(error: Throwable) {
        // Reached only if the click stream errors; RxJava then ends the subscription, so later
        // clicks are not handled.
        Timber.e(error)

        if (isFromCheckout()) {
            mCheckoutViewModel.trackFailedPayment(null, error.message ?: "")
        }
    }

    private fun onApplyClicked(it: Unit) {
        // shouldSaveCard decides whether the backend stores this card.
        val creditCardInfo = buildCreditCardInfo(
            isComplete = true,
            isSaveCreditCard = shouldSaveCard()
        )
        getCreditCardViewModel().addCreditCard(creditCardInfo) { result ->
            when (result) {
                is Either.Left -> {
                    // A Left is only logged and, from checkout, tracked; no dialog is shown and
                    // the screen stays open.
                    Timber.i("info $result")
                    if (isFromCheckout()) {
                        mCheckoutViewModel.trackFailedPayment(null, result.a.message ?: "")
                    }
                }
                is Either.Right -> {
                    val response = result.b
                    // A response that is not successful shows the cannot-save dialog and, from
                    // checkout, reports paymentFailReason.
                    if (!response.isSuccess) {
                        val message =
                            getString(R.string.can_not_save_card)
                        showErrorDialog(message)
                        if (isFromCheckout()) {
                            mCheckoutViewModel.trackFailedPayment(null, response.paymentFailReason.toString())
                        }
                    } else {
                        // The result is rebuilt from the current field text, not taken from
                        // creditCardInfo above.
                        val newCardInfo = buildCreditCardInfo(
                            isComplete = true,
                            isSaveCreditCard = shouldSaveCard()
                        )
                        sendCreditCardResult(newCardInfo)

                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /*************
     * Helper
     *************/

    private fun onNavigationClick(view: View) {
        // isComplete false and no saving tells the receiver that entry was left unfinished, though
        // the typed values are still sent.
        val newCardInfo = buildCreditCardInfo(isComplete = false, isSaveCreditCard = false)
        sendCreditCardResult(newCardInfo)

        findNavController().popBackStack()
    }

    private fun onBackPressed(addCallback: OnBackPressedCallback) {
        // Same result as the toolbar arrow, so both exits leave the receiver in the same state.
        val newCardInfo = buildCreditCardInfo(isComplete = false, isSaveCreditCard = false)
        sendCreditCardResult(newCardInfo)

        findNavController().popBackStack()
    }

    private fun applyExpireDateKeyListener(afterText: TextViewBeforeTextChangeEvent) {
        // Each call replaces the field's key listener with one that accepts only the given digits.
        val monthRuleListenerHandler = { number: String ->
            binding.editTextExpireDate.keyListener =
                DigitsKeyListener.getInstance(number)
        }

        // after is the number of characters the coming edit inserts: 0 allows "01", 1 allows
        // "123456789" when the text is exactly "0" and "012" otherwise, and larger inserts allow
        // any digit.
        when (afterText.after) {
            0 -> monthRuleListenerHandler("01")
            1 -> {
                if (afterText.text.toString() == "0")
                    monthRuleListenerHandler("123456789")
                else monthRuleListenerHandler("012")
            }
            else -> monthRuleListenerHandler("0123456789")
        }
    }

    private fun validateInputs(): Boolean {
        // Every field is checked without stopping at the first failure, so all bad fields show
        // errors at once; for each field the empty check comes before the format check.
        var valid = true
        val binding = binding

        val cardNumber = binding.editTextCardNumber.text
        when {
            cardNumber.isNullOrEmpty() -> {
                valid = false
                binding.editTextCardNumber.setError(true)
                binding.textInputLayoutCardNumber.error =
                    resources.getString(R.string.error_credit_card_number)
            }
            // The rule receives the number with its spaces.
            !CreditCardRule().validate("${binding.editTextCardNumber.text}") -> {
                valid = false
                binding.editTextCardNumber.setError(true)
                binding.textInputLayoutCardNumber.error =
                    resources.getString(R.string.error_credit_card_number_invalid)
            }
        }

        val cardHolderName = binding.editTextHolderName.text
        if (cardHolderName.isNullOrEmpty()) {
            valid = false
            binding.editTextHolderName.setError(true)
            binding.textInputLayoutHolderName.error =
                resources.getString(R.string.error_credit_card_holder_name)
        }

        val expireDate = binding.editTextExpireDate.text
        when {
            expireDate.isNullOrEmpty() -> {
                valid = false
                binding.editTextExpireDate.setError(true)
                binding.textInputLayoutExpireDate.error =
                    resources.getString(R.string.error_credit_expire_date)
            }
            isExpireDateInvalid() -> {
                valid = false
                binding.editTextExpireDate.setError(true)
                binding.textInputLayoutExpireDate.error =
                    resources.getString(R.string.error_credit_expire_date_invalid)
            }
        }

        when {
            binding.editTextCVV.text.isNullOrEmpty() -> {
                valid = false
                binding.editTextCVV.setError(true)
                binding.textInputLayoutCVV.error =
                    resources.getString(R.string.error_credit_card_cvv)
            }
            isCvvInvalid() -> {
                valid = false
                binding.editTextCVV.setError(true)
                binding.textInputLayoutCVV.error =
                    resources.getString(R.string.error_credit_card_cvv_invalid)
            }
        }
        // Picks the first non-empty error in the order card number, holder name, expiry, CVV; a
        // layout whose error was disabled on edit reads as having none.
        errorMessage =
            if (!binding.textInputLayoutCardNumber.error.isNullOrEmpty() && binding.textInputLayoutCardNumber.error!!.isNotEmpty()) "${binding.textInputLayoutCardNumber.error}" else if (!binding.textInputLayoutHolderName.error.isNullOrEmpty() && binding.textInputLayoutHolderName.error!!.isNotEmpty()) "${binding.textInputLayoutHolderName.error}" else if (!binding.textInputLayoutExpireDate.error.isNullOrEmpty() && binding.textInputLayoutExpireDate.error!!.isNotEmpty()) "${binding.textInputLayoutExpireDate.error}" else if (!binding.textInputLayoutCVV.error.isNullOrEmpty() && binding.textInputLayoutCVV.error!!.isNotEmpty()) "${binding.textInputLayoutCVV.error}" else ""
        // Validation failures are reported only when the screen was opened from checkout.
        if (errorMessage.isNotEmpty() && isFromCheckout()) {
            mCheckoutViewModel.trackFailedPayment(null, errorMessage)
        }
        return valid
    }

    private fun isCvvInvalid(): Boolean {
        val cardType = getCardType("${binding.editTextCardNumber.text}")

        // The CVV must have exactly the length of the detected card type; shorter or longer both
        // fail.
        return binding.editTextCVV.length() != cardType.cvvLength
    }

    private fun isExpireDateInvalid(): Boolean {
        // At least four digits are needed ignoring "/", so "12/2" fails here before the month rule
        // runs on the text with its slash.
        return "${binding.editTextExpireDate.text}".replace("/", "").length < 4 ||
                !ExpireMonthFormatRule().validate("${binding.editTextExpireDate.text}")
    }

    private fun isFromCheckout(): Boolean {
        return navArgs.isFromCheckout
    }

    private fun isFromMyAccount(): Boolean {
        return navArgs.isFromMyAccount
    }

    private fun shouldSaveCard(): Boolean {
        // Returns true whenever the switch is not visible; only a visible, unchecked switch opts
        // out of saving.
        return !(binding.switchSaveCard.visibility == View.VISIBLE &&
                !binding.switchSaveCard.isChecked)
    }

    private fun isDefaultCard(): Boolean {
        // In My Account the switch decides; elsewhere a prime card is always marked default.
        return if (isFromMyAccount()) binding.switchSetDefaultCard.isChecked else navArgs.isPrime
    }

    /**
     * Saving is offered only to non-prime cards opened outside My Account.
     */
    private fun shouldShowSaveCard() = !navArgs.isPrime && !isFromMyAccount()

    private fun showErrorDialog(errorMessage: String) {
        val moveToEditProfile = findNavController()
        // A single-button alert with an empty key and title shows only the message, opened through
        // the global dialog action.
        val errorDialogType = DialogType.Alert(
            originKey = "",
            originTitle = "",
            originDescription = errorMessage,
            singleButtonText = getString(R.string.ok)
        )
        val actionDialog =
            NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(errorDialogType)
        moveToEditProfile.navigate(actionDialog)
    }
}
