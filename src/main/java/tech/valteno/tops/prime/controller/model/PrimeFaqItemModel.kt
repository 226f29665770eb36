/*
 * Binds one FAQ entry into a row whose answer starts hidden and is shown or hidden by taps on the
 * expand icon. Each bind resets the row to collapsed, then subscribes to icon clicks. Each click
 * flips the answer's visibility, the row background and the icon together, based on the answer's
 * current visibility.
 */
package tech.valteno.tops.prime.controller.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemPrimeFaqBinding
import tech.valteno.tops.prime.model.TopsPrimeFaq

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_prime_faq)
abstract class PrimeFaqItemModel :
    EpoxyViewBindingModelWithHolder<ListItemPrimeFaqBinding>() {

    @EpoxyAttribute
    lateinit var item: TopsPrimeFaq

    /**
     * The direction comes only from the answer's current visibility, so the background and icon
     * are switched alongside it to stay consistent.
     */
    private fun toggleAnswer(
        binding: ListItemPrimeFaqBinding,
        it: Unit
    ) {
        if (binding.llAnswer.visibility == View.VISIBLE) {
            binding.llItem.setBackgroundResource(R.drawable.back_prime_faq_item_collapsed)
            binding.llAnswer.visibility = View.GONE
            binding.ivExpand.setImageResource(R.drawable.ic_arrow_forward)
        } else {
            binding.llItem.setBackgroundResource(R.drawable.back_prime_faq_item_expanded)
            binding.llAnswer.visibility = View.VISIBLE
            binding.ivExpand.setImageResource(R.drawable.ic_close_)
        }
    }

    override fun ListItemPrimeFaqBinding.bind(
        context: Context
    ) {
        item.let {
            tvQuestion.text = it.question
            tvAnswer.text = it.answer
            // Resetting to collapsed on every bind means a reused view starts closed instead of
            // keeping an earlier expanded state.
            llItem.setBackgroundResource(R.drawable.back_prime_faq_item_collapsed)
            llAnswer.visibility = View.GONE
            ivExpand.setImageResource(R.drawable.ic_arrow_forward)
            // Click errors are logged through Timber instead of being left unhandled.
            subscriptions += ivExpand.clicks()
                .subscribeBy(
                    onNext = { toggleAnswer(this@bind, it) },
                    onError = Timber::e
                )
        }
    }
}
