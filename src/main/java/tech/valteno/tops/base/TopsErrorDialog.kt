/*
 * Shows an error message with a single OK button and signals the dismissal through a relay.
 * newInstance puts the message string into the arguments, onCreate copies it into errorMessage,
 * and onViewCreated writes it into the layout and wires the button. Each OK click first emits true
 * on the PublishRelay exposed by bindDismissRelay and then dismisses the dialog. Subscribers
 * attached after the click receive nothing, because the relay keeps no history.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.DialogFragmentErrorBinding
import timber.log.Timber

class TopsErrorDialog : BaseDialogFragment(R.layout.dialog_fragment_error) {

    companion object {
        private val TAG = TopsErrorDialog::class.java.simpleName
        private const val ARG_ERROR = "ARG_ERROR"

        @JvmStatic
        fun newInstance(error: String): TopsErrorDialog {
            val fragment = TopsErrorDialog()
            val args = Bundle()
            args.putString(ARG_ERROR, error)
            fragment.arguments = args
            return fragment
        }
    }

    private val bindingDelegate = viewBinding(DialogFragmentErrorBinding::bind)

    private val binding: DialogFragmentErrorBinding by this.bindingDelegate

    private val dismissRelayLazy = lazy { this.createRelay() }

    private val dismissRelay: PublishRelay<Boolean>
        get() = this.dismissRelayLazy.value

    /**
     * Keeps this initial value when there are no arguments or the ARG_ERROR key is absent, because
     * getString below falls back to the same default.
     */
    private var errorMessage: String = ""

    private fun parseArguments(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        this.arguments?.apply {
            this@TopsErrorDialog.errorMessage = getString(ARG_ERROR, "")
        }
    }

    private fun bindContent(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")

        this.binding.run {
            textView.text = this@TopsErrorDialog.errorMessage
        }

        // Unlike the choice dialog, the click is not mapped, so the emitted value is always true.
        // doAfterNext ensures that value reaches listeners before dismiss is called.
        this.subscriptions += this.binding.buttonOk.clicks().doAfterNext {
            this.dismiss()
        }.subscribeBy(onNext = {
            this.dismissRelay.accept(true)
        })
    }

    private fun createRelay(): PublishRelay<Boolean> = PublishRelay.create()

    private fun logSavedState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    /**
     * Returns the lazily created relay as a read-only Observable; the first call creates it if no
     * click has done so yet.
     */
    fun bindDismissRelay(): Observable<Boolean> = this.dismissRelay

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
