/*
 * Shows a credit card as a FrameLayout with a front and a back container, flipped in 3D by four
 * animator sets loaded at construction. The setters write the holder name, CVV, expiry, logo and
 * masked number straight into the inflated layout. flip() stops every running set, then starts
 * only the pair that leads from the current side to the requested one, tracked in isBack. Instance
 * state for the children is saved by this view itself in a Bundle keyed by each child's id, rather
 * than being spread by the framework.
 */
package tech.valteno.tops.base.view

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.model.constant.CardType
import tech.valteno.tops.databinding.ViewCreditCardBinding

@Suppress("UNUSED")
class TopsCreditCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached to this view on first access, which happens in init through
     * setupAnimations.
     */
    private val binding by lazy {
        ViewCreditCardBinding.inflate(inflater, this, true)
    }


    var isBack = false

    // Animation for front to back flip
    lateinit var frontAnim: AnimatorSet
    lateinit var backAnim: AnimatorSet

    // Animation for back to front flip
    lateinit var frontAnimBack: AnimatorSet
    lateinit var backAnimBack: AnimatorSet


    init {
        setupAnimations(context, attrs)
    }

    private fun setupAnimations(context: Context, attrs: AttributeSet?) {

        frontAnim = AnimatorInflater.loadAnimator(context, R.animator.front_anim) as AnimatorSet
        backAnim = AnimatorInflater.loadAnimator(context, R.animator.back_anim) as AnimatorSet
        frontAnimBack = AnimatorInflater.loadAnimator(context, R.animator.front_anim_back) as AnimatorSet
        backAnimBack = AnimatorInflater.loadAnimator(context, R.animator.back_anim_back) as AnimatorSet

        // Camera distance grows with screen density, so density 2 gives 16000; if resources are
        // missing the fallback gives 0.
        val scale = context.resources?.displayMetrics?.density ?: 0f

        binding.containerFrontCreditCard.cameraDistance = 8000 * scale
        binding.containerBackCreditCard.cameraDistance = 8000 * scale
    }

    /**
     * Handles only this view's own state; the children's state comes back through
     * onRestoreInstanceState below.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Stops the framework from saving the children by id into the shared container;
     * onSaveInstanceState stores them instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    @Suppress("UNUSED")
    fun flip(isBack: Boolean) {

        // Ending all four sets jumps any flip in progress to its final values, so two sets never
        // animate the same container at once.
        frontAnim.end()
        backAnim.end()
        frontAnimBack.end()
        backAnimBack.end()

        // When the requested side is already shown, nothing animates, but isBack is still
        // assigned.
        if (this.isBack != isBack) {
            if(isBack) {
                frontAnim.setTarget(binding.containerFrontCreditCard)
                backAnim.setTarget(binding.containerBackCreditCard)
                frontAnim.start()
                backAnim.start()
            } else {
                frontAnimBack.setTarget(binding.containerBackCreditCard)
                backAnimBack.setTarget(binding.containerFrontCreditCard)
                frontAnimBack.start()
                backAnimBack.start()
            }
        }
        this.isBack = isBack
    }

    fun setHolderName(name: String) {
        binding.textViewHolder.text = name
    }


    fun setCVV(cvv: String) {
        binding.textViewCVV.text = cvv
    }

    fun setExpiryDate(expire: String) {
        binding.textViewExpiry.text = expire
    }

    /**
     * The drawable resource is the logo that CardType chooses for this number.
     */
    fun setLogoCard(number: String) {
        val logo = CardType.fromCardNumber(number).logo
        val drawable = ContextCompat.getDrawable(context, logo)
        binding.imageViewLogo.setImageDrawable(drawable)
    }

    fun setNumber(number: String) {
        // Each mask character is replaced in turn by the next input character until the input runs
        // out. For "1234" this gives "1234 **** **** ****". Input longer than the mask is cut off,
        // because the mapping runs over the mask's characters only.
        val fullMask = if (number.length > 19) "**** **** **** **** ***" else "**** **** **** ****"
        var index = 0
        val maskedNumber: String = fullMask.map { char ->

            if (index >= number.length) char else number[index++]
        }.joinToString(separator = "")
        // Splits the result into 5-character pieces and joins them with a single space.
        binding.textViewCardNumber.text = maskedNumber
            .chunked(5)
            .joinToString(" ")
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only states built by onSaveInstanceState carry a children bundle; any other state goes
        // to the superclass.
        if (state is BundleSavedState) {
            super.onRestoreInstanceState(state.superState)

            val childrenStates: Bundle? = state.bundle.getBundle("childrenStates")
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val id = child.id
                // Children with id 0 are skipped, as on save, and so is any id with no stored
                // entry.
                if (id != 0) {
                    if (childrenStates != null && childrenStates.containsKey(id.toString())) {
                        val array = childrenStates.getSparseParcelableArray<Parcelable>(id.toString())
                        child.restoreHierarchyState(array)
                    }
                }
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
            if (id != 0) {
                val array = SparseArray<Parcelable>()
                child.saveHierarchyState(array)
                childrenStates.putSparseParcelableArray(id.toString(), array)
            }
        }
        // If the superclass returns no state, an empty Bundle is used in its place.
        val state = BundleSavedState(superState ?: bundleOf())
        val bundle = Bundle()
        bundle.putBundle("childrenStates", childrenStates)
        state.bundle = bundle
        return state
    }

    companion object {
        private val tag = TopsCreditCardView::class.java.simpleName
    }

}
