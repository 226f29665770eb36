/*
 * Renders the checkout's chosen payment method as a tappable row, showing its title, an optional
 * description, a saved or entered card summary and an optional CVV field. Assigning
 * mPaymentMethodType runs setPaymentType, which reads the other public fields, so
 * mSelectedCreditCardInfo, mSelectedCCOD, mRequireCvv, mPaymentDescription and mCreditCardCvv have
 * to be set before the type. Callers get user input through RxBinding observables for row clicks,
 * card clicks, CVV text and the CVV hint icon. CVV validity is kept in cvvValid and read as a
 * one-shot value. Instance state covers these fields and each child that has an id, keyed by that
 * id inside one bundle.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.extension.rightDrawable
import tech.valteno.tops.base.extension.updateLengthCvvInput
import tech.valteno.tops.base.model.constant.CardType
import tech.valteno.tops.checkout.model.TopsCCODItem
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.relay.CheckoutCvvRelay
import tech.valteno.tops.checkout.relay.CheckoutHintCvvRelay
import tech.valteno.tops.databinding.ViewCheckoutPaymentMethodBinding

import timber.log.Timber

/**
 * Every view id inside the inflated layout is saved and restored by this class itself, not by the
 * framework's default child dispatch.
 */
class TopsCheckoutPaymentTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The first access inflates the layout and attaches it to this FrameLayout, and initViews in
     * init makes that happen during construction.
     */
    private val binding: ViewCheckoutPaymentMethodBinding by lazy {
        ViewCheckoutPaymentMethodBinding.inflate(
            inflater,
            this,
            true
        )
    }

    /**
     * True when the current method needs no CVV, or when the typed CVV has the length its card
     * type requires; false as soon as a CVV-required credit card is bound.
     */
    private var cvvValid = false
    /**
     * Seeds the CVV field when a card is applied or state is restored, but it is not updated as
     * the user types.
     */
    var mCreditCardCvv: String = ""
    var mSelectedCCOD: TopsCCODItem? = null
    var mSelectedCreditCardInfo: TopsCreditCard? = null
    var mRequireCvv: Boolean = false
    var mPaymentDescription: String = ""
    /**
     * The setter re-renders the whole row on every assignment, even when the value is unchanged;
     * null shows the hint title in the hint colour.
     */
    var mPaymentMethodType: TopsPaymentMethodType? = null
        set(value) {
            field = value
            setPaymentType(value)
        }


    init {
        initViews(context, attrs)
    }

    /**
     * For a CCOD method the localized name from mSelectedCCOD wins over the method's title; for a
     * credit card the title is combined with the card's last four digits, so a saved card ending
     * 4242 passes the title and "4242" into checkout_payment_with_info.
     */
    private fun resolveTitle(topsPaymentMethodType: TopsPaymentMethodType?): String {
        return when (topsPaymentMethodType) {
            is TopsPaymentMethodType.FREE -> topsPaymentMethodType.topsPaymentMethod.title
            is TopsPaymentMethodType.CCOD -> mSelectedCCOD.let {
                if (it == null) {
                    topsPaymentMethodType.topsPaymentMethod.title
                } else {
                    it.cardPaymentMethod.getCCODPaymentMethodFromLanguage(context) ?: topsPaymentMethodType.topsPaymentMethod.title
                }
            }
            is TopsPaymentMethodType.CreditCard -> mSelectedCreditCardInfo.let {
                if (it == null) {
                    topsPaymentMethodType.topsPaymentMethod.title
                } else {
                    context.getString(
                        R.string.checkout_payment_with_info,
                        topsPaymentMethodType.topsPaymentMethod.title,
                        when (it) {
                            is TopsCreditCard.NonSavedCard -> it.topsCreditCardInfo.cardNumber.takeLast(4)
                            is TopsCreditCard.SavedCard -> it.topsSavedCard.last4Digits
                        }
                    ) ?: topsPaymentMethodType.topsPaymentMethod.title
                }
            }
            is TopsPaymentMethodType.CreditTerm -> topsPaymentMethodType.topsPaymentMethod.title
            // With no method selected the row shows the placeholder hint instead of a title.
            null -> context.getString(R.string.checkout_payment_method_hint)
            else -> topsPaymentMethodType.topsPaymentMethod.title
        }!!
    }

    /**
     * An entered card is classified by its number, a saved card by the type slug stored with it,
     * and no card maps to UNKNOWN, which the CVV checks treat as a three-digit card.
     */
    private fun resolveCardType(topsCreditCard: TopsCreditCard?): CardType {
        return when (topsCreditCard) {
            is TopsCreditCard.NonSavedCard -> CardType.fromCardNumber(topsCreditCard.topsCreditCardInfo.cardNumber)
            is TopsCreditCard.SavedCard -> CardType.fromSlug(topsCreditCard.topsSavedCard.cardType)
            else -> CardType.UNKNOWN
        }
    }

    /**
     * The chevron is always shown, while the description and logo stay hidden until setPaymentType
     * decides to show them.
     */
    private fun initViews(context: Context, attrs: AttributeSet?) = binding.run {
        Timber.i("info $context")
        textViewPaymentTypeTitle.rightDrawable(
            R.drawable.ic_baseline_chevron_right_24,
            R.dimen.text_view_drawable
        )
        textViewDescription.visibility = View.GONE
        imageViewPaymentType.visibility = View.GONE
    }

    /**
     * When CVV is required, this sets the field's max length from the card number and then writes
     * the stored CVV, keeping all of it for AMEX and only the first three characters otherwise, so
     * "1234" becomes "123" on a Visa. The cursor is then moved to the end.
     */
    private fun applyNonSavedCardCvv(
        view: TopsCheckoutPaymentTypeView,
        notSavedCard: TopsCreditCard.NonSavedCard
    ) = view.binding.run {
        val topsCreditCardInfo = notSavedCard.topsCreditCardInfo
        if (mRequireCvv) {
            editTextRequireCVV.updateLengthCvvInput(topsCreditCardInfo.cardNumber)
            val editable = when (view.resolveCardType(notSavedCard)) {
                CardType.AMEX -> Editable.Factory.getInstance()
                    .newEditable(mCreditCardCvv)
                else -> Editable.Factory.getInstance().newEditable(
                    mCreditCardCvv.take(3)
                )
            }
            editTextRequireCVV.text = editable
            editTextRequireCVV.setSelection(editTextRequireCVV.text.toString().length)

        }
    }

    /**
     * Same as applyNonSavedCardCvv, except that the field length is set from the saved card's type
     * slug rather than a card number.
     */
    private fun applySavedCardCvv(
        view: TopsCheckoutPaymentTypeView,
        savedCard: TopsCreditCard.SavedCard
    ) = view.binding.run {
        val topsSavedCard = savedCard.topsSavedCard
        if (mRequireCvv) {
            editTextRequireCVV.updateLengthCvvInput(topsSavedCard.cardType)
            val editable = when (view.resolveCardType(savedCard)) {
                CardType.AMEX -> Editable.Factory.getInstance()
                    .newEditable(mCreditCardCvv)
                else -> Editable.Factory.getInstance().newEditable(
                    mCreditCardCvv.take(3)
                )
            }
            editTextRequireCVV.text = editable
            editTextRequireCVV.setSelection(editTextRequireCVV.text.toString().length)
        }
    }

    /**
     * For each CVV edit, valid means 4 characters for AMEX or 3 for any other type, and only while
     * a card is selected; each call adds a new subscription.
     */
    private fun observeCvvInput(topsPaymentMethodType: TopsPaymentMethodType?) {
        binding.editTextRequireCVV.afterTextChangeEvents().map{
            it.editable.toString()
        }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    mSelectedCreditCardInfo?.run {
                        // With no selected card the run block is skipped, so cvvValid keeps its
                        // previous value.
                        cvvValid = when (resolveCardType(this)) {
                            CardType.AMEX -> it.length == 4
                                && topsPaymentMethodType != null
                            else -> it.length == 3
                                && topsPaymentMethodType != null
                        }
                    }
                }
            )
    }

    /**
     * A null card leaves both the CVV field and the card summary untouched.
     */
    private fun updateCreditCardSelect(creditCardInfo: TopsCreditCard?) {
        // The card label lets the inner block reach the card after run has rebound this to the
        // summary view.
        creditCardInfo?.run card@{
            when (this) {
                is TopsCreditCard.NonSavedCard -> applyNonSavedCardCvv(this@TopsCheckoutPaymentTypeView, this)
                is TopsCreditCard.SavedCard -> applySavedCardCvv(this@TopsCheckoutPaymentTypeView, this)
            }
            binding.creditCardSelect.run {
                when (this@card) {
                    is TopsCreditCard.SavedCard -> {
                        val topsSavedCard = this@card.topsSavedCard
                        setCardLogo(topsSavedCard.cardType)
                        setLastDigit(topsSavedCard.last4Digits)
                        isCardDefault(topsSavedCard.isDefault)
                        // The bank name of a saved card is localized, while an entered card always
                        // shows the generic online-card label.
                        setBankName(topsSavedCard.bankName.withLanguage(context))
                        setDescription(mPaymentDescription)
                    }
                    is TopsCreditCard.NonSavedCard -> {
                        val topsCreditCardInfo = this@card.topsCreditCardInfo
                        setCardLogo(topsCreditCardInfo.cardNumber)
                        setLastDigit(topsCreditCardInfo.cardNumber.takeLast(4))
                        isCardDefault(topsCreditCardInfo.isDefault)
                        setBankName(context.getString(R.string.credit_card_online))
                        setDescription(mPaymentDescription)
                    }
                }
            }
        }
    }

    /**
     * The three branches switch between two layouts: the card summary with an optional CVV row, or
     * the plain checkout card with a description and, for DolfinWallet only, the logo image.
     */
    private fun setPaymentType(topsPaymentMethodType: TopsPaymentMethodType?) = binding.run {
        // The colour is picked from the stored field, which the setter assigns just before calling
        // here, so it matches the argument on that path.
        textViewPaymentTypeTitle.setTextColor(
            ContextCompat.getColor(
                textViewPaymentTypeTitle.context, when (mPaymentMethodType) {
                    null -> R.color.greyHintColor
                    else -> R.color.greyTextColor
                }
            )
        )
        textViewPaymentTypeTitle.text = resolveTitle(topsPaymentMethodType)
        when (topsPaymentMethodType) {
            is TopsPaymentMethodType.CreditCard -> {
                cardViewCheckout.visibility = View.GONE
                creditCardSelect.visibility = View.VISIBLE
                layoutCvv.visibility = when (mRequireCvv) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                updateCreditCardSelect(
                    mSelectedCreditCardInfo
                )
                // Validity starts false so the user has to type a full CVV before it passes.
                if (mRequireCvv) {
                    cvvValid = false
                    observeCvvInput(topsPaymentMethodType)
                } else {
                    cvvValid = true
                }
            }
            is TopsPaymentMethodType.DolfinWallet -> {
                cvvValid = true
                textViewDescription.visibility = when (mPaymentDescription.isNotEmpty()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                textViewDescription.text = mPaymentDescription
                imageViewPaymentType.visibility = View.VISIBLE
                cardViewCheckout.visibility = View.VISIBLE
                creditCardSelect.visibility = View.GONE
                layoutCvv.visibility = View.GONE
            }
            else -> {
                cvvValid = true
                cardViewCheckout.visibility = View.VISIBLE
                textViewDescription.visibility = when (mPaymentDescription.isNotEmpty()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                textViewDescription.text = mPaymentDescription
                imageViewPaymentType.visibility = View.GONE
                creditCardSelect.visibility = View.GONE
                layoutCvv.visibility = View.GONE
            }
        }
    }

    /**
     * Emits once per tap on the card summary so the caller can open card selection.
     */
    fun bindCreditCardSelectClick(): Observable<Unit>{
        return binding.creditCardSelect.clicks()
    }

    /**
     * Each CVV edit sets or clears the field's error by the same length rule as observeCvvInput, 4
     * for AMEX or 3 otherwise, then emits the raw text. Nothing happens until someone subscribes.
     */
    fun bindEditTextCvv(): Observable<CheckoutCvvRelay> {
        return binding.editTextRequireCVV.afterTextChangeEvents().map {
            it.editable.toString()
        }.map {
            when (resolveCardType(mSelectedCreditCardInfo)) {
                CardType.AMEX -> if (it.length == 4) {
                    binding.textInputLayoutCVV.error = context.getString(R.string.empty)
                } else {
                    binding.textInputLayoutCVV.error = context.getString(R.string.error)
                }
                else -> if (it.length == 3) {
                    binding.textInputLayoutCVV.error = context.getString(R.string.empty)
                } else {
                    binding.textInputLayoutCVV.error = context.getString(R.string.error)
                }
            }
            CheckoutCvvRelay(cvv = it)
        }
    }

    fun bindHintCvvClick(): Observable<CheckoutHintCvvRelay> {
        // For example, with this view 1000 px wide, the CVV layout 600 px and the icon 48 px,
        // xOffset is 1000 - (600 + 24) = 376.
        return binding.imageViewHintCvv.clicks().map {
            // Horizontal offset from the view's right edge to the centre of the hint icon
            CheckoutHintCvvRelay(
                view = binding.imageViewHintCvv,
                xOffset = width - (binding.textInputLayoutCVV.width + (binding.imageViewHintCvv.width / 2))
            )
        }
    }

    /**
     * Emits cvvValid as it was at call time and then completes, so later edits are not seen
     * without calling again.
     */
    fun bindImageViewCheck(): Observable<Boolean> {
        return Observable.just(cvvValid)
    }

    fun bindPaymentClick() = binding.cardViewCheckout.clicks()

    /**
     * Only this view's own state is thawed, and children get their state back through
     * onRestoreInstanceState instead.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Only this view's own state is frozen, so children are saved through onSaveInstanceState and
     * not by the default dispatch.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * State that is not a BundleSavedState goes straight to the superclass and the CVV fields keep
     * their current values.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is BundleSavedState) {
            super.onRestoreInstanceState(state.superState)
            val bundle = state.bundle
            // The cast expects the bundle written by onSaveInstanceState, which always contains
            // this key.
            val childrenStates = bundle.getBundle("childrenStates") as Bundle
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val id = child.id
                // Children with no id, or with no stored entry, keep their current state.
                if (id != 0 && childrenStates.containsKey(id.toString())) {
                    val sparseArray = childrenStates.getSparseParcelableArray<Parcelable>(
                        id.toString()
                    )
                    child.restoreHierarchyState(sparseArray)
                }
            }
            // The restored CVV goes into the field directly, so no length trimming or cursor move
            // takes place here.
            mCreditCardCvv = bundle.getString("creditCardCvvStates", "")
            mRequireCvv = bundle.getBoolean("requireCvvStates")
            // The key name differs from the field, but it holds the saved cvvValid.
            cvvValid = bundle.getBoolean("isSelectedPaymentStates")
            binding.run {
                editTextRequireCVV.text = Editable.Factory.getInstance().newEditable(
                    mCreditCardCvv
                )
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val childrenStates = Bundle()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val id = child.id
            // Children with id 0 cannot be matched on restore, so they are skipped, and children
            // sharing an id overwrite each other's entry.
            if (id != 0) {
                val sparseArray = SparseArray<Parcelable>()
                child.saveHierarchyState(sparseArray)
                childrenStates.putSparseParcelableArray(id.toString(), sparseArray)
            }
        }
        val bundle = Bundle().apply {
            putString("creditCardCvvStates", mCreditCardCvv)
            putBoolean("requireCvvStates", mRequireCvv)
            putBoolean("isSelectedPaymentStates", cvvValid)
            putBundle("childrenStates", childrenStates)
        }
        // An empty bundle stands in when the superclass returns no state, so the saved state is
        // never null.
        return BundleSavedState(superState ?: bundleOf()).apply {
            this.bundle = bundle
        }
    }

    companion object {
        private val logTag = TopsCheckoutPaymentTypeView::class.java.simpleName
    }
}
