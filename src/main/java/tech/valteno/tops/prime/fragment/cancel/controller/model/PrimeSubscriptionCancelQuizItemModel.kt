/*
 * Shows one cancellation quiz answer as a radio button, plus a text field for the custom answer,
 * and pushes selections into the relay it is given. Binding sets the checked state and field
 * visibility from the answer, then subscribes to field edits and button checks, sending each as a
 * copy of the answer.
 */
package tech.valteno.tops.prime.fragment.cancel.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemPrimeSubscriptionCancelQuizBinding
import tech.valteno.tops.prime.fragment.cancel.model.TopsQuizAnswer
import tech.valteno.tops.prime.fragment.cancel.relay.QuizAnswerSelectedRelay

@EpoxyModelClass(layout = R.layout.list_item_prime_subscription_cancel_quiz)
abstract class PrimeSubscriptionCancelQuizItemModel : EpoxyViewBindingModelWithHolder<ListItemPrimeSubscriptionCancelQuizBinding>() {

    @EpoxyAttribute
    lateinit var item: TopsQuizAnswer

    @EpoxyAttribute
    lateinit var quizAnswerSelectedRelay: Relay<QuizAnswerSelectedRelay>

    override fun ListItemPrimeSubscriptionCancelQuizBinding.bind(context: Context) {
        val item = this@PrimeSubscriptionCancelQuizItemModel.item
        rbAnswer.isChecked = item.isSelected

        // The custom answer shows a fixed label and its text field only while selected; other
        // answers show their own name.
        if (item.isCustom) {
            rbAnswer.text = context.getString(R.string.prime_subscription_cancel_quiz_custom_answer)
            etAnswer.isVisible = item.isSelected
        } else {
            rbAnswer.text = item.name
            etAnswer.isVisible = false
        }

        // textChanges emits the current text on subscribe; the filter lets only the selected
        // custom answer report edits, carrying the typed text as its name.
        subscriptions += etAnswer.textChanges()
            .filter { item.isSelected && item.isCustom }
            .map { QuizAnswerSelectedRelay(item.copy(name = it.toString())) }
            .subscribeBy(onNext = quizAnswerSelectedRelay::accept)

        // checkedChanges also emits on subscribe, so only a check of a not yet selected answer
        // passes: a selected row rebinding emits true and is dropped, while tapping an unselected
        // row emits true and is sent, named by the field's text if custom.
        subscriptions += rbAnswer.checkedChanges()
            .filter { it && !item.isSelected }
            .map { QuizAnswerSelectedRelay(item.copy(name = if (item.isCustom) etAnswer.text.toString() else item.name)) }
            .subscribeBy(onNext = quizAnswerSelectedRelay::accept)
    }
}
