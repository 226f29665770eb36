/*
 * A FrameLayout cart control that shows either a single add-to-cart button or a remove / quantity
 * ticker / add group, depending on currentQty. Styled XML attributes size and shape the inflated
 * layout once, during construction. The maxQty, minQty and error-message setters recompute whether
 * the plus button is enabled, while the currentQty setter switches which views are visible.
 * bindQtyRelay wires the three click areas so that each click adjusts currentQty and originalQty
 * within the min and max limits and then emits an event. Add-to-cart events also go to the shared
 * relay exposed by bindAddToCartRelay. Saved state stores each child by id, plus the current and
 * max quantity.
 */
package tech.valteno.tops.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.shape.ShapeAppearanceModel
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import com.robinhood.ticker.TickerUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.model.constant.TopsAddToCartButtonType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.databinding.ViewNewAddToCartBinding
import timber.log.Timber

class TopsAddToCartButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Pixel sizes read from XML in applyStyledAttributes; they stay 0 when no AttributeSet is
     * given, because that whole block is then skipped.
     */
    private var quantityTextSize: Int = 0
    private var buttonTextSize: Int = 0
    private var buttonHeight: Int = 0
    private var iconSize: Int = 0
    private var tickerCornerRadius: Int = 0
    private var buttonCornerRadius: Int = 0

    /**
     * Lazy, so the first access (from init) inflates the layout and attaches it to this view;
     * every later access reuses that binding.
     */
    val binding: ViewNewAddToCartBinding by lazy {
        ViewNewAddToCartBinding.inflate(inflater, this, true)
    }

    /**
     * Shared relay that only ever receives AddToCartButton events from bindQtyRelay; outside code
     * reads it through bindAddToCartRelay.
     */
    private val addToCartRelay: PublishRelay<TopsAddToCartButtonType> by lazy {
        PublishRelay.create<TopsAddToCartButtonType>()
    }

    /**
     * Null or 0 shows the add-to-cart button, and any other value shows the change-quantity group.
     * This setter does not recompute the plus button's enabled state; only the maxQty, minQty and
     * error setters do that.
     */
    var currentQty: Int? = null
        set(value) {
            field = value
            updateQuantityViews(value)
        }

    /**
     * When non-null, the add and remove handlers step this together with currentQty, and the
     * emitted AddButton/RemoveButton value uses it in preference to currentQty.
     */
    var originalQty: Int? = null

    var maxQty: Int? = null
        set(value) {
            // After any assignment the stored value is never null. For example, maxQty = null
            // stores 100, so the plus button stays enabled while currentQty is below 100.
            field = value ?: 100 //default add qty not limit
            updateButtonStates()
        }

    var minQty: Int? = null
        set(value) {
            // Null becomes 0; this value is the floor used by the add-to-cart click and by remove
            // clicks.
            field = value ?: 0
            updateButtonStates()
        }

    /**
     * show/hide error message and disable/enable the add buttons
     * @param value error message to show (pass null to hide)
     */
    var nybSeasonalErrorMsg: String? = null
        set(value) {
            field = value
            updateButtonStates()
        }

    var shouldShowIconOnlyOnAddToCartButton: Boolean? = false
        set(value) {
            field = value
            applyIconOnlyState(value ?: false)
        }

    /**
     * Touches only the add-to-cart button and its click area; the plus and minus controls keep
     * their own state.
     */
    fun setEnableButton(isEnable: Boolean) {
        binding.buttonAddToCart.isEnabled = isEnable
        binding.areaAddButtonClick.isEnabled = isEnable
    }

    /**
     * Runs after the property initializers; the first binding access here is what inflates the
     * layout.
     */
    init {
        applyStyledAttributes(context, attrs)
    }

    /**
     * The group and the add-to-cart views are always exact complements, so exactly one of them is
     * visible; a null quantity displays as "0".
     */
    private fun updateQuantityViews(currentQty: Int?) {
        binding.groupChangeQTY.isVisible = currentQty != null && currentQty != 0
        binding.buttonAddToCart.isVisible = currentQty == null || currentQty == 0
        binding.areaAddButtonClick.isVisible = currentQty == null || currentQty == 0
        binding.textViewQuantity.text = currentQty?.toString() ?: "0"
    }

    private fun applyStyledAttributes(context: Context, attrs: AttributeSet?) {
        // The digit character list is set even when attrs is null, before any quantity text is
        // shown.
        binding.textViewQuantity.setCharacterLists(TickerUtils.provideNumberList())
        // With null attrs no styling is applied, so the layout keeps its XML defaults.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.TopsAddToCartButton)
            quantityTextSize = with(attributes) {
                getDimensionPixelSize(R.styleable.TopsAddToCartButton_quantityTextSize, resources.getDimensionPixelSize(R.dimen.default_add_to_cart_number_text_size))
            }
            buttonHeight = with(attributes) {
                getDimensionPixelSize(R.styleable.TopsAddToCartButton_buttonHeight, resources.getDimensionPixelSize(R.dimen.default_add_to_cart_button_height))
            }
            iconSize = with(attributes) {
                getDimensionPixelSize(R.styleable.TopsAddToCartButton_iconSize, resources.getDimensionPixelSize(R.dimen.default_add_to_cart_icon_size))
            }
            buttonTextSize = with(attributes) {
                getDimensionPixelSize(R.styleable.TopsAddToCartButton_buttonTextSize, resources.getDimensionPixelSize(R.dimen.default_add_to_cart_button_text_size))
            }
            tickerCornerRadius = with(attributes) {
                getDimensionPixelSize(R.styleable.TopsAddToCartButton_tickerCornerRadius, resources.getDimensionPixelSize(R.dimen.default_add_to_cart_ticker_button_conner_radius))
            }
            buttonCornerRadius = with(attributes) {
                getDimensionPixelSize(R.styleable.TopsAddToCartButton_buttonCornerRadius, resources.getDimensionPixelSize(R.dimen.default_add_to_cart_button_conner_radius))
            }

            // Assigned through the setter so the button label and icon are applied right away.
            shouldShowIconOnlyOnAddToCartButton = with(attributes) {
                getBoolean(R.styleable.TopsAddToCartButton_shouldShowAddToCartIconOnly, false)
            }
            // Recycled only after the last attribute read; reading after this point is not
            // allowed.
            attributes.recycle()

            binding.run {
                textViewQuantity.textSize = quantityTextSize.toFloat()
                val notCondensedTextSize = resources.getDimensionPixelSize(R.dimen.default_add_to_cart_button_text_size)
                val textHorizontalPadding = resources.getDimensionPixelSize(R.dimen.padding_two)
                val textHorizontalPaddingCondensed = resources.getDimensionPixelSize(R.dimen.padding_sixteen)
                textViewNybSeasonalError.let {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize.toFloat())
                    // A text size at or below the default gets the padding_two padding; anything
                    // larger gets the padding_sixteen padding.
                    if (buttonTextSize <= notCondensedTextSize) {
                        it.setPadding(textHorizontalPadding, 0, textHorizontalPadding, 0)
                    } else {
                        it.setPadding(textHorizontalPaddingCondensed, 0, textHorizontalPaddingCondensed, 0)
                    }
                }
                buttonAddToCart.let {
                    it.layoutParams.height = buttonHeight
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize.toFloat())
                    it.maxLines = 1 //--> force Add to Cart text on one line
                    it.iconSize = iconSize
                    it.cornerRadius = buttonCornerRadius
                }
                buttonRemove.let {
                    it.layoutParams.height = buttonHeight
                    it.iconSize = iconSize
                    // Only the remove button's left corners and the add button's right corners are
                    // rounded, so the outer ends of the group are curved and the inner edges stay
                    // square.
                    it.shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setBottomLeftCornerSize(tickerCornerRadius.toFloat())
                        .setTopLeftCornerSize(tickerCornerRadius.toFloat())
                        .build()
                }
                buttonAdd.let {
                    it.layoutParams.height = buttonHeight
                    it.iconSize = iconSize
                    it.shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setBottomRightCornerSize(tickerCornerRadius.toFloat())
                        .setTopRightCornerSize(tickerCornerRadius.toFloat())
                        .build()
                }

                textViewQuantity.typeface = ResourcesCompat.getFont(context, R.font.than_extrabold)
            }
        }
    }

    /**
     * The plus button is enabled only when there is no error and currentQty is below maxQty, with
     * null counting as 0. Example: current 3 and max 3 gives disabled; max 4 gives enabled.
     */
    private fun updateButtonStates() {
        binding.run {
            textViewNybSeasonalError.text = nybSeasonalErrorMsg
            textViewNybSeasonalError.isVisible = nybSeasonalErrorMsg != null
            //Disable ADD button when current qty reach max qty.
            buttonAdd.isEnabled = nybSeasonalErrorMsg == null && (currentQty ?: 0) < (maxQty ?: 0)
            areaAddClick.isEnabled = nybSeasonalErrorMsg == null && (currentQty ?: 0) < (maxQty ?: 0)
        }
    }

    /**
     * True clears the label so only the cart icon remains; the icon is set in both cases.
     */
    private fun applyIconOnlyState(isHide: Boolean) {
        binding.run {
            this.buttonAddToCart.text = if (isHide) "" else context?.getString(R.string.add_to_cart)
            this.buttonAddToCart.setIconResource(R.drawable.ic_cart)
        }
    }

    /**
     * hide() returns a view of the relay, so callers can observe it but cannot push events into
     * it.
     */
    fun bindAddToCartRelay(): Observable<TopsAddToCartButtonType> {
        return addToCartRelay.hide()
    }

    /**
     * Each call creates a new relay and new click subscriptions, and the subscription results are
     * not kept. The returned relay carries all three kinds of event.
     */
    @SuppressLint("CheckResult")
    fun bindQtyRelay(): Observable<TopsAddToCartButtonType> {
        val relay = PublishRelay.create<TopsAddToCartButtonType>()

        binding.areaAddButtonClick.clicks()
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    val originalSize = currentQty ?: 0
                    if (mUserType !is UserType.Guest && !mShowAlcohol) {
                        // The increment is skipped for guests, when mShowAlcohol is true, or when
                        // maxQty is 0, but an event is still emitted. After the increment the
                        // value is raised to minQty: current 0 with min 3 becomes 1, then 3.
                        if(maxQty != 0) {
                            currentQty = (currentQty ?: 0) + 1
                            if (currentQty!! < (minQty ?: 0)) currentQty = minQty ?: 0
                        }
                    }
                    val delta = currentQty ?: (0 - originalSize)
                    TopsAddToCartButtonType.AddToCartButton(delta).let {
                        // The same event goes to the per-call relay and to the shared add-to-cart
                        // relay.
                        relay.accept(it)
                        addToCartRelay.accept(it)
                    }
                }
            )

        binding.areaAddClick.clicks()
            .doOnNext {
                // The step is capped at maxQty: current 2 with max 3 becomes 3, and current 3
                // stays 3. originalQty advances only when the step was allowed.
                val originalSize = currentQty ?: 0
                val newSize = originalSize + 1
                currentQty = if (newSize <= (maxQty ?: 0)) newSize else currentQty
                if (originalQty != null) {
                    originalQty = if (newSize <= (maxQty ?: 0)) (originalQty ?: 0) + 1 else originalQty
                }
            }
            .doOnNext {
                //Disable ADD button when current qty reach max qty.
                val originalSize = (currentQty ?: 0) + 1
                // Checks the quantity after the step plus one against maxQty, with null treated as
                // 1. For example, after reaching 3 the check is 4 <= max, so a max of 3 disables
                // the plus button.
                binding.buttonAdd.isEnabled = originalSize <= (maxQty ?: 1)
                binding.areaAddClick.isEnabled = originalSize <= (maxQty ?: 1)
            }
            .map {
                // Reports originalQty when it is set, otherwise the new currentQty.
                TopsAddToCartButtonType.AddButton(originalQty ?: currentQty ?: 0)
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = relay::accept
            )

        binding.areaRemoveClick.clicks()
            .doOnNext {
                // Dropping below minQty clears to zero rather than clamping. Example: min 2 and
                // current 2 gives newSize 1, so currentQty becomes 0 and the add-to-cart button
                // reappears. originalQty follows the same rule.
                val originalSize = currentQty ?: 0
                val newSize = originalSize - 1
                currentQty = if (newSize >= (minQty ?: 0)) newSize else 0
                if (originalQty != null) {
                    originalQty = (originalQty ?: 0).minus(1)
                    if (originalQty!! < (minQty ?: 0)) {
                        originalQty = 0
                    }
                }
            }
            .doOnNext {
                //Disable ADD button when current qty reach max qty.
                val originalSize = originalQty ?: currentQty ?: 0
                // The plus button is re-enabled from the post-remove quantity minus one, compared
                // against maxQty with null treated as 1.
                val nextSize = originalSize - 1
                binding.buttonAdd.isEnabled = nextSize <= (maxQty ?: 1)
                binding.areaAddClick.isEnabled = nextSize <= (maxQty ?: 1)
            }
            .map {
                // Reports originalQty when it is set, otherwise the new currentQty.
                TopsAddToCartButtonType.RemoveButton(originalQty ?: currentQty ?: 0)
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = relay::accept
            )

        return relay
    }

    /**
     * Only this view's own entry is thawed; children are restored from the bundle inside
     * onRestoreInstanceState rather than from the shared container keyed by id.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Only this view's own entry is frozen; onSaveInstanceState writes the children's states into
     * this view's bundle.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is BundleSavedState) {
            super.onRestoreInstanceState(state.superState)
            val cs = state.bundle.getBundle("childrenStates") as Bundle

            for (i in 0 until childCount) {
                val childId = getChildAt(i).id
                // Children without an id, or without a saved entry, are left as they are.
                if (childId != 0 && cs.containsKey(childId.toString())) {
                    val childSavedState = cs
                            .getSparseParcelableArray<Parcelable>(childId.toString())

                    getChildAt(i).restoreHierarchyState(childSavedState)
                }
            }

            // Assigned through the setters so views and button states refresh; minQty and
            // originalQty are not restored.
            currentQty = state.bundle.getInt("ARG_CURRENT_QTY")
            maxQty = state.bundle.getInt("ARG_MAX_QTY")
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Each child with a non-zero id saves its hierarchy into its own SparseArray, keyed by the id
     * as a string.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        val cs = Bundle()
        for (i in 0 until childCount) {
            val childId = getChildAt(i).id
            if (childId != 0) {
                val container = SparseArray<Parcelable>()
                getChildAt(i).saveHierarchyState(container)
                cs.putSparseParcelableArray(childId.toString(), container)
            }
        }

        val bundle = Bundle()

        bundle.putBundle("childrenStates", cs)
        bundle.putInt("ARG_CURRENT_QTY", currentQty ?: 0)
        // A null max is saved as 100, matching the maxQty setter's default.
        bundle.putInt("ARG_MAX_QTY", maxQty ?: 100)

        // A null superState is replaced by an empty bundle before wrapping.
        return BundleSavedState(superState ?: bundleOf()).apply { this.bundle = bundle }
    }

    companion object {
        private val TAG = TopsAddToCartButton::class.java.simpleName

        const val DEBOUNCE_1000_MS = 1000L
    }

    /**
     * Read by the add-to-cart click handler to decide whether the quantity is incremented.
     */
    var mUserType: UserType? = null
    var mShowAlcohol = false

}
