/*
 * Binds one partner privilege card: a circle-cropped partner image, a title, an HTML-parsed
 * description, and optional terms and badge sections. The image is made visible before each load
 * and hidden again by the load callback if the load fails. A tap anywhere on layoutContent pushes
 * this model's item into onTapPrivilegesRelay.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlCircleCrop
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.databinding.ListItemSpecialPrivilegesBinding
import tech.valteno.tops.v2.home.model.SpecialPrivilegesUIModel

@EpoxyModelClass
abstract class SpecialPrivilegesItemModel :
    EpoxyViewBindingModelWithHolder<ListItemSpecialPrivilegesBinding>() {

    override fun getDefaultLayout() = R.layout.list_item_special_privileges

    @EpoxyAttribute
    lateinit var item: SpecialPrivilegesUIModel

    @EpoxyAttribute
    lateinit var onTapPrivilegesRelay: PublishRelay<SpecialPrivilegesUIModel>

    override fun ListItemSpecialPrivilegesBinding.bind(context: Context) {
        // Reset on every bind because a recycled view may still have the image hidden from an
        // earlier failed load.
        imageViewPartner.visibility = View.VISIBLE
        imageViewPartner.loadUrlCircleCrop(context, item.imageUrl) {
            hidePartnerImageIfNotLoaded(this@bind, it)
        }
        textViewPartnerTitle.text = item.title
        textViewPartnerDesc.text = item.description.parseHTmlTag()

        // Both optional sections set visibility in each branch so a recycled view never keeps a
        // section from the previous item; a blank string such as "  " counts as absent.
        if (item.termsAndCondition.isBlank().not()) {
            containerTermsAndConditions.visibility = View.VISIBLE
            textViewTermsAndConditions.text = item.termsAndCondition
        } else {
            containerTermsAndConditions.visibility = View.GONE
        }

        if (item.partnerBadge.isBlank().not()) {
            containerPartnerBadge.visibility = View.VISIBLE
            textViewPartnerBadge.text = item.partnerBadge
        } else {
            containerPartnerBadge.visibility = View.GONE
        }

        layoutContent.setOnClickListener(::handleItemClick)
    }

    private fun hidePartnerImageIfNotLoaded(
        binding: ListItemSpecialPrivilegesBinding,
        isSuccessLoaded: Boolean
    ) {
        // A successful load leaves the visibility set during bind unchanged.
        if (isSuccessLoaded.not()) {
            binding.imageViewPartner.visibility = View.GONE
        }
    }

    /**
     * The clicked view is ignored; the signature only matches View.OnClickListener so a function
     * reference can be passed.
     */
    private fun handleItemClick(view: View) {
        onTapPrivilegesRelay.accept(item)
    }
}
