/*
 * A header strip for a product detail screen: it shows a title over a coloured background, with an
 * optional arrow icon, and exposes its clicks as an RxJava stream. Each public or private property
 * setter pushes its value straight into the inflated views, and the first access to binding
 * inflates the layout into this FrameLayout. XML attributes are applied once in init through those
 * same setters. Saving and restoring state are handled entirely by this view: it keeps its
 * children's states in its own bundle instead of the window-wide container.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewProductDetailPromotionSectionBinding

class TopsProductDetailPromotionSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The lazy delegate defers inflation until a setter or bindOnClick first reads binding, and
     * inflate attaches the layout to this view. When the view is built in code without attrs,
     * nothing touches binding in init, so inflation waits for that first use.
     */
    private val bindingDelegate = lazy { inflateBinding() }
    private val binding: ViewProductDetailPromotionSectionBinding by bindingDelegate

    private fun inflateBinding(): ViewProductDetailPromotionSectionBinding =
        ViewProductDetailPromotionSectionBinding.inflate(inflater, this, true)

    /**
     * Null is stored as an empty string, so title never reads back as null even though its type
     * allows it.
     */
    var title: String? = ""
        set(value) {
            field = value ?: ""
            binding.textViewTitle.text = field
        }

    private var tdsTextColor: Int = Color.BLACK
        set(value) {
            field = value
            binding.textViewTitle.setTextColor(field)
        }

    private var tdsBackgroundColor = Color.WHITE
        set(value) {
            field = value
            binding.layoutRoot.setBackgroundColor(field)
        }

    /**
     * A null icon falls back to the down-arrow drawable, so the arrow view always receives a
     * drawable from this setter.
     */
    private var tdsIcon: Drawable? = null
        set(value) {
            field = value
                ?: AppCompatResources.getDrawable(context, R.drawable.ic_keyboard_arrow_down)
            binding.imageViewArrow.setImageDrawable(field)
        }

    /**
     * Null is treated as true, so the arrow is hidden only when false is set explicitly.
     */
    var tdsShowIcon: Boolean? = true
        set(value) {
            field = value ?: true
            binding.imageViewArrow.isVisible = field != false
        }

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // With no attrs, none of the setters run here, and the views keep the values from the
        // layout file.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                it,
                R.styleable.TopsProductDetailPromotionSection
            )

            title = attributes.getString(R.styleable.TopsProductDetailPromotionSection_tdsTitle)
            tdsTextColor = attributes.getColor(
                R.styleable.TopsProductDetailPromotionSection_tdsTextColor,
                Color.BLACK
            )
            tdsBackgroundColor = attributes.getColor(
                R.styleable.TopsProductDetailPromotionSection_tdsBackgroundColor,
                Color.WHITE
            )
            // An unset icon attribute resolves to the down-arrow resource id, which is also the
            // setter's own fallback.
            tdsIcon = AppCompatResources.getDrawable(
                context,
                attributes.getResourceId(
                    R.styleable.TopsProductDetailPromotionSection_tdsIcon,
                    R.drawable.ic_keyboard_arrow_down
                )
            )
            tdsShowIcon = attributes.getBoolean(
                R.styleable.TopsProductDetailPromotionSection_tdsShowIcon,
                true
            )
            attributes.recycle()
        }
    }

    /**
     * Each click emits the clicked layout view itself. RxBinding's clicks installs the view's
     * single click listener, so a second subscription replaces the first one's listener.
     */
    fun bindOnClick(): Observable<View> = binding.layoutProductDetailPromotionSection.clicks()
        .map { binding.layoutProductDetailPromotionSection }

    /**
     * Thawing only this view stops children from reading entries keyed by their ids in the shared
     * container. Those entries could collide between two instances on one screen; child state
     * comes from the bundle instead.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is BundleSavedState) {
            super.onRestoreInstanceState(state.superState)
            val bundle = state.bundle
            // The non-null assertion throws if the bundle lacks "childrenStates", which
            // onSaveInstanceState always writes.
            val childrenStates = bundle.getBundle("childrenStates")!!
            for (i in 0 until childCount) {
                val id = getChildAt(i).id
                // A child gets state back only if it has a non-zero id and an entry was saved
                // under that id as a string.
                if (id != 0 && childrenStates.containsKey(id.toString())) {
                    getChildAt(i).restoreHierarchyState(
                        childrenStates.getSparseParcelableArray(
                            id.toString()
                        )
                    )
                }
            }
            // Only the title and the two colours round-trip; the icon and its visibility keep
            // whatever attributes or callers last set. A missing colour key reads as 0.
            title = bundle.getString("ARG_TITLE")
            tdsBackgroundColor = bundle.getInt("ARG_BACKGROUND_COLOR")
            tdsTextColor = bundle.getInt("ARG_TEXT_COLOR")
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    @Suppress("DEPRECATION")
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        val childrenStates = Bundle()

        for (i in 0 until childCount) {
            val id = getChildAt(i).id
            // Children with id 0 are skipped, so they get no saved state.
            if (id != 0) {
                val sparseArray = android.util.SparseArray<Parcelable>()
                getChildAt(i).saveHierarchyState(sparseArray)
                childrenStates.putSparseParcelableArray(id.toString(), sparseArray)
            }
        }

        val state = Bundle()
        state.putBundle("childrenStates", childrenStates)
        state.putString("ARG_TITLE", title)
        state.putInt("ARG_BACKGROUND_COLOR", tdsBackgroundColor)
        state.putInt("ARG_TEXT_COLOR", tdsTextColor)
        // When the superclass returns no state, an empty bundle is used so BundleSavedState always
        // has a parent state.
        val ss = BundleSavedState(superState ?: bundleOf())
        ss.bundle = state
        return ss
    }

    companion object {
        private val className: String = TopsProductDetailPromotionSection::class.java.simpleName
    }
}
