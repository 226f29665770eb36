/*
 * Shows a two-button choice dialog whose texts come from a ChoiceDialogInfo passed in the fragment
 * arguments, and reports which button was pressed through a relay. newInstance stores the info in
 * a Bundle. onCreate reads it back into mChoiceDialogInfo, and onViewCreated later fills the
 * layout from it and wires both buttons, so the arguments must be parsed before the view is bound.
 * Each button click is mapped to a Negative or Positive selection and pushed into the shared
 * PublishRelay, and then the dialog dismisses itself. Callers observe the outcome through
 * bindChoiceDialogSelectionRelay and must subscribe before a click, because a PublishRelay does
 * not replay past values.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.ChoiceDialogInfo
import tech.valteno.tops.base.model.ChoiceDialogSelection
import tech.valteno.tops.base.relay.ChoiceDialogSelectionRelay
import tech.valteno.tops.databinding.DialogFragmentChoiceBinding
import timber.log.Timber

class TopsChoiceDialog : BaseDialogFragment(R.layout.dialog_fragment_choice) {

    companion object {
        private val TAG = TopsChoiceDialog::class.java.simpleName
        private const val ARG_CHOICE_DIALOG_INFO = "ARG_CHOICE_DIALOG_INFO"

        @JvmStatic
        fun newInstance(choiceDialogInfo: ChoiceDialogInfo): TopsChoiceDialog {
            val fragment = TopsChoiceDialog()
            val args = Bundle()
            args.putParcelable(ARG_CHOICE_DIALOG_INFO, choiceDialogInfo)
            fragment.arguments = args
            return fragment
        }
    }

    private val bindingDelegate = viewBinding(DialogFragmentChoiceBinding::bind)

    private val binding: DialogFragmentChoiceBinding by this.bindingDelegate

    /**
     * Created on first use, either by a caller binding to it or by the first click, and that one
     * instance serves both paths.
     */
    private val selectionRelayLazy = lazy { this.createRelay() }

    private val selectionRelay: PublishRelay<ChoiceDialogSelectionRelay>
        get() = this.selectionRelayLazy.value

    /**
     * Assigned only in parseArguments, so reading it before onCreate, or in a dialog built without
     * newInstance, throws because the lateinit was never set.
     */
    private lateinit var mChoiceDialogInfo: ChoiceDialogInfo

    private fun parseArguments(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        this.arguments?.apply {
            // A missing entry makes getParcelable return null and the cast then fails, so the
            // dialog cannot be built without its info.
            this@TopsChoiceDialog.mChoiceDialogInfo =
                getParcelable<Parcelable>(ARG_CHOICE_DIALOG_INFO) as ChoiceDialogInfo
        }
    }

    private fun bindContent(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")

        this.mChoiceDialogInfo.let { info ->
            this.binding.run {
                // Each group gets GONE when the info reports that section as absent, so it takes
                // no layout space; its texts are still assigned either way.
                groupTitle.visibility = if (info.isTitleExist()) View.VISIBLE else View.GONE
                textViewTitle.text = info.title
                textViewTitleHint.text = info.titleHint

                groupContent.visibility = if (info.isContentExist()) View.VISIBLE else View.GONE
                textViewContent.text = info.content
                textViewContentHighlight.text = info.contentHighlight

                groupHint.visibility = if (info.isFooterExist()) View.VISIBLE else View.GONE
                textViewFooterHint.text = info.footerHint

                buttonCancel.text = info.negativeButton
                buttonOk.text = info.positiveButton
            }
        }

        this.subscriptions += this.binding.buttonCancel.clicks().map {
            ChoiceDialogSelectionRelay(ChoiceDialogSelection.Negative())
        }.doAfterNext {
            this.dismiss()
        }.subscribeBy(onNext = this.selectionRelay::accept)

        this.subscriptions += this.binding.buttonOk.clicks().map {
            ChoiceDialogSelectionRelay(ChoiceDialogSelection.Positive())
        }.doAfterNext {
            this.dismiss()
        }.subscribeBy(onNext = this.selectionRelay::accept)
    }

    private fun createRelay(): PublishRelay<ChoiceDialogSelectionRelay> = PublishRelay.create()

    private fun logSavedState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    /**
     * Exposed as an Observable so callers can listen to selections but cannot push their own into
     * the relay.
     */
    fun bindChoiceDialogSelectionRelay(): Observable<ChoiceDialogSelectionRelay> =
        this.selectionRelay

    override val screenName: String get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.parseArguments(savedInstanceState)
        if (savedInstanceState != null) this.logSavedState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.bindContent(view, savedInstanceState)
    }
}
