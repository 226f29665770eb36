/*
 * Describes one onboarding page for Epoxy, with the generated OnBoardingModel_ setting its
 * attributes. bind loads the background URL and the foreground URL into the layout's two image
 * views. Both loads report back to helpers that hide the same shared progress bar.
 */
package tech.valteno.tops.on_boarding.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemNewOnBoardingBinding

@EpoxyModelClass(layout = R.layout.list_item_new_on_boarding)
abstract class OnBoardingModel : EpoxyViewBindingModelWithHolder<ListItemNewOnBoardingBinding>() {

    /**
     * urlBg and urlImage are lateinit, so both must be set before bind; reading one unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var urlImage: String

    @EpoxyAttribute
    lateinit var urlBg: String

    @EpoxyAttribute
    @JvmField
    var isLastIndex: Boolean = false

    @EpoxyAttribute
    lateinit var tapRelay: Relay<Boolean>

    /**
     * Both hide helpers ignore isSuccess and target the same progress bar, so it disappears when
     * either load reports back, even on failure.
     */
    private fun hideBgProgressBar(binding: ListItemNewOnBoardingBinding, isSuccess: Boolean) {
        binding.progressBar.visibility = View.GONE
    }

    private fun hideImageProgressBar(binding: ListItemNewOnBoardingBinding, isSuccess: Boolean) {
        binding.progressBar.visibility = View.GONE
    }

    override fun ListItemNewOnBoardingBinding.bind(context: Context) {
        // background image
        bgView.loadUrl(context, urlBg) {
            hideBgProgressBar(this, it)
        }

        // image
        imageView.loadUrl(context, urlImage) {
            hideImageProgressBar(this, it)
        }
    }
}
