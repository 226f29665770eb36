/*
 * Shows a dialog that is either a single-button alert or a two-button choice, depending on the
 * DialogType passed as a navigation argument and on the value in the view model's
 * dialogTypeLiveData. Each button click first stores which button was pressed in
 * mTopsDialogCallback, then closeDialog sends that result to the lambda given to newInstance, or,
 * if there is none, routes it by originKey to the nav controller or the activity-scoped
 * MainCallbackViewModel. onCreate sets the result to Cancelled, so a dismissal without a click
 * still has a result, and onDismiss delivers it. onDismiss avoids sending a button result a second
 * time for routes where closeDialog has already sent it.
 */
package tech.valteno.tops.choice_dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsDialogCallback.MultiPurposeDialogCallback
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.databinding.DialogFragmentMultiPurposeBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import timber.log.Timber

class MultiPurposeDialogFragment :
    BaseDialogFragment(R.layout.dialog_fragment_multi_purpose) {

    companion object {

        const val T1_ERROR_DIALOG = "T1_ERROR_DIALOG"
        /**
         * For this key, closeDialog sends a button result to mainViewModel, and onDismiss forwards
         * only a Cancelled result, so one click is reported once.
         */
        const val T1_CONNECT_OPTION_DIALOG = "T1_CONNECT_OPTION_DIALOG"

        private val TAG = MultiPurposeDialogFragment::class.java.simpleName

        /**
         * Builds the arguments with the same generated Args class that navArgs reads, so args
         * works for direct creation as well as navigation; the callback is held only in a field,
         * not in the bundle.
         */
        fun newInstance(
            dialogType: DialogType,
            callback: ((MultiPurposeDialogCallback) -> Unit)? = null
        ): MultiPurposeDialogFragment = MultiPurposeDialogFragment()
            .apply {
                arguments = MultiPurposeDialogFragmentArgs(dialogType).toBundle()
                resultCallback = callback
            }
    }

    /**
     * Current result: Cancelled from onCreate until a button's doOnNext replaces it, and read by
     * closeDialog and onDismiss.
     */
    private lateinit var mTopsDialogCallback: MultiPurposeDialogCallback

    /**
     * When non-null, this lambda takes over all result delivery from the navigation and
     * mainViewModel routing.
     */
    private var resultCallback: ((MultiPurposeDialogCallback) -> Unit)? = null

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(DialogFragmentMultiPurposeBinding::bind)
    private val args by navArgs<MultiPurposeDialogFragmentArgs>()
    private val viewModel: MultiPurposeDialogViewModel by viewModels(factoryProducer = { mSavedStateViewModelFactory })

    /**
     * Activity-scoped, so dialog results reach whatever else observes this shared view model.
     */
    private val mainViewModel by activityViewModels<MainCallbackViewModel>(factoryProducer = { mViewModelFactory })

    private fun applyFont() {
        val typeface =
            ResourcesCompat.getFont(nonNullContext, args.dialogType.fontRes)

        // If the font cannot be loaded, the views keep their default typefaces; passing each
        // view's current style keeps any bold or italic set in the layout.
        typeface?.let {
            binding.textViewTitle.setTypeface(typeface, binding.textViewTitle.typeface.style)
            binding.textViewDescription.setTypeface(
                typeface,
                binding.textViewDescription.typeface.style
            )
            binding.buttonNegative.setTypeface(
                typeface,
                binding.buttonNegative.typeface.style
            )
            binding.buttonPositive.setTypeface(
                typeface,
                binding.buttonPositive.typeface.style
            )
        }
    }

    /**
     * With a lambda, the button result is passed to it and the dialog dismissed; onDismiss then
     * skips the lambda because the result is no longer Cancelled.
     */
    private fun closeDialog() {
        resultCallback?.let {
            it(mTopsDialogCallback)

            dismiss()

            return
        }

        when (val dialogType = args.dialogType) {
            is DialogType.Alert -> when (dialogType.originKey) {
                "DIALOG_ALERT_GENERAL_UNAUTHORIZED" -> {
                    // Pops this dialog first, then asks the activity to open the login sheet.
                    findNavController().popBackStack()
                    mainViewModel.triggerOpenBottomSheetLogin()
                }
                "DIALOG_ALERT_FORCE_UPDATE" -> {
                    // This branch neither dismisses nor pops, so the dialog stays on screen after
                    // reporting the choice.
                    mainViewModel.triggerDialogCallback(mTopsDialogCallback)
                }
                "DIALOG_ALERT_SPLASH_SCREEN_UNAUTHORIZED" -> {
                    // Only dismisses; onDismiss then sends the result through its Alert branch if
                    // the view model holds this key.
                    this.dismiss()
                }
                else -> {
                    if (dialogType.popToId == null) {
                        findNavController().popBackStack()
                    } else {
                        // Pops back to popToId, keeping that destination (inclusive is false).
                        findNavController().popBackStack(dialogType.popToId!!, false)
                    }
                }
            }
            is DialogType.Choice -> when (dialogType.originKey) {
                "DIALOG_ALERT_LOAD_STORE_CONFIG_FAIL", T1_CONNECT_OPTION_DIALOG -> {
                    // Reports the click here; onDismiss then logs for the store-config key and,
                    // for the connect key, skips non-Cancelled results, so each click is delivered
                    // once.
                    mainViewModel.triggerDialogCallback(mTopsDialogCallback)
                    this.dismiss()
                }
                else -> findNavController().popBackStack()
            }
        }
    }

    private fun initCallback(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")

        // Default result when the dialog closes without a button click.
        this.mTopsDialogCallback = MultiPurposeDialogCallback.Cancelled(
            originKey = args.dialogType.key,
            originBundle = args.dialogType.bundle
        )
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun bindClickListeners() {
        applyFont()

        // Only this stream switches to the UI scheduler before closing; the negative and positive
        // streams call closeDialog directly.
        subscriptions += binding.buttonSingle.clicks()
            .doOnNext {
                // Runs before onNext, so closeDialog always sees the button that was just pressed.
                mTopsDialogCallback = MultiPurposeDialogCallback.SingleButton(
                    originKey = args.dialogType.key,
                    originBundle = args.dialogType.bundle
                )
            }
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { closeDialog() }
            )

        subscriptions += binding.buttonNegative.clicks()
            .doOnNext {
                mTopsDialogCallback = MultiPurposeDialogCallback.NegativeButton(
                    originKey = args.dialogType.key,
                    originBundle = args.dialogType.bundle
                )
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    closeDialog()
                }
            )

        subscriptions += binding.buttonPositive.clicks()
            .doOnNext {
                mTopsDialogCallback = MultiPurposeDialogCallback.PositiveButton(
                    originKey = args.dialogType.key,
                    originBundle = args.dialogType.bundle
                )
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    closeDialog()
                }
            )
    }

    override val screenName: String get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initCallback(savedInstanceState)

        // Must run before the dialog is created in onCreateDialog to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MultiPurposeDialogStyle)

        if (savedInstanceState != null) {
            logSavedState(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Back press and outside touch are off by default; a Choice may re-enable outside touch,
        // and the observer later sets isCancelable for alerts.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val dialogType = args.dialogType
        if (dialogType is DialogType.Choice) {
            dialog.setCanceledOnTouchOutside(dialogType.isCancelableWhenTouchOutside)
        }

        dialog.window?.apply {
            // Replaces the window's default background with a transparent one.
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature has to run before the dialog's content view is set, which happens
            // after onCreateDialog returns.
            this.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the lambda with the view so the fragment no longer holds a reference to its
        // caller.
        resultCallback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Only a Cancelled result goes to the lambda here, because closeDialog already passed any
        // button result.
        resultCallback?.let {
            if (mTopsDialogCallback is MultiPurposeDialogCallback.Cancelled) {
                it(mTopsDialogCallback)
            }

            return
        }

        // Routes by the view model's current type; a null value falls through to the no-op branch.
        when (viewModel.dialogTypeLiveData.value) {
            is DialogType.Alert ->
                when ((viewModel.dialogTypeLiveData.value as DialogType.Alert).originKey) {
                    "DIALOG_ALERT_FORCE_UPDATE" -> Timber.i("info ${(viewModel.dialogTypeLiveData.value as DialogType.Alert).originKey}")
                    else -> mainViewModel.triggerDialogCallback(mTopsDialogCallback)
                }
            is DialogType.Choice ->
                when ((viewModel.dialogTypeLiveData.value as DialogType.Choice).originKey) {
                    "DIALOG_ALERT_LOAD_STORE_CONFIG_FAIL" -> Timber.i("info ${(viewModel.dialogTypeLiveData.value as DialogType.Choice).originKey}")
                    T1_CONNECT_OPTION_DIALOG -> {
                        // Forward only a dismissal without a click, because closeDialog already
                        // sent button results.
                        if (mTopsDialogCallback is MultiPurposeDialogCallback.Cancelled) {
                            mainViewModel.triggerDialogCallback(mTopsDialogCallback)
                        }
                    }
                    else -> mainViewModel.triggerDialogCallback(mTopsDialogCallback)
                }
            else -> {
                // No operation.
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the custom font before the observer runs, so the bold change below builds on the
        // loaded font.
        bindClickListeners()

        viewModel.dialogTypeLiveData.observe(viewLifecycleOwner) {
            binding.apply {
                // Decorate a View.
                it.title.let { title ->
                    textViewTitle.visibility = if (title.isNotEmpty()) VISIBLE else GONE
                    textViewTitle.text = title
                }

                // With no image resource, the image view is hidden instead of showing an old
                // image.
                it.imageRes?.let { imageRes ->
                    imageView.visibility = VISIBLE
                    imageView.setImageResource(imageRes)
                } ?: run {
                    imageView.visibility = GONE
                }

                it.description.let { description ->
                    textViewDescription.text = description
                    textViewDescription.visibility =
                        if (description.isNotEmpty()) VISIBLE else GONE
                }

                when (it) {
                    is DialogType.Alert -> {
                        groupSingleButton.visibility = VISIBLE
                        // INVISIBLE keeps the hidden group's space in the layout, unlike GONE.
                        groupChoiceButton.visibility = INVISIBLE

                        buttonSingle.text = it.singleButtonText

                        // A sticky alert ignores the back press; this overrides the
                        // setCancelable(false) in onCreateDialog.
                        isCancelable = !it.isSticky
                    }

                    is DialogType.Choice -> {
                        groupSingleButton.visibility = INVISIBLE
                        groupChoiceButton.visibility = VISIBLE

                        buttonNegative.text = it.negativeButtonText
                        buttonPositive.text = it.positiveButtonText

                        // Reusing the button's current typeface keeps the custom font while making
                        // the text bold.
                        if (it.negativeButtonBold) buttonNegative.setTypeface(
                            buttonNegative.typeface,
                            Typeface.BOLD
                        )
                        if (it.positiveButtonBold) buttonPositive.setTypeface(
                            buttonPositive.typeface,
                            Typeface.BOLD
                        )

                        // These flags only turn all-caps on; when a flag is false, the layout's
                        // own setting stays.
                        if (it.negativeButtonAllCaps) buttonNegative.isAllCaps = true
                        if (it.positiveButtonAllCaps) buttonPositive.isAllCaps = true
                    }
                }
            }
        }
    }
}
