/*
 * Runs the edit-account screen: it fills the form from the shared account view model, validates
 * the fields as the user types, enables the apply button only while the form is valid, submits the
 * values on click and closes the screen once the edit succeeds.
 * `featureFlagProvider.flagT1PEnable` splits the screen into two modes. With the flag on, the The
 * 1 section is hidden and only name and mobile are submitted. With the flag off, a radio group
 * picks card or phone, and the The 1 number is checked against that type. `setupViews` and
 * `setupFieldValidation` both subscribe to the lazily created `radioCheckedChanges` stream, add
 * their disposables to `subscriptions`, and run before the LiveData observers are attached.
 */
package tech.valteno.tops.edit_account

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.checkedChanges
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import ru.whalemare.rxvalidator.RxCombineValidator
import ru.whalemare.rxvalidator.RxValidator
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.extension.showError
import tech.valteno.tops.base.extension.styleTypeface
import tech.valteno.tops.base.helper.LengthRule
import tech.valteno.tops.base.helper.NotEmptyRule
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.databinding.FragmentNewEditAccountBinding
import timber.log.Timber

class EditAccountFragment : BaseFragment(R.layout.fragment_new_edit_account) {

    private val binding by viewBinding(FragmentNewEditAccountBinding::bind)

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for this view model
     * gets the same instance and sees the same customer and edit results.
     */
    private val viewModel: MyAccountViewModel by activityViewModels { mViewModelFactory }

    /**
     * Built lazily because it reads `binding`, which only exists once the view is created. `share`
     * lets both subscribers use one radio-group listener.
     */
    private val radioCheckedChanges by lazy { createRadioCheckedChanges() }

    @Inject lateinit var featureFlagProvider: FeatureFlagProvider

    override val screenName: String get() = logTag

    override val overlapHeight: Int get() = resources.getDimensionPixelSize(R.dimen.default_app_bar_overlap)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupFieldValidation()
        isHeaderSearchBoxFlagEnable = viewModel.isHeaderSearchBoxFlagEnable()

        // Copied into a local so the lambdas below capture the binding once instead of going
        // through the delegate on every call.
        val binding = this.binding

        viewModel.typeThe1CardConsumableLiveData.observeAndConsume(viewLifecycleOwner) { binding.updateT1Title(it) }
        viewModel.topsCustomerLiveData.observe(viewLifecycleOwner) { binding.bindCustomer(it) }
        viewModel.editResultConsumableLiveData.observeAndConsume(viewLifecycleOwner) { onEditResult(it) }
    }

    private fun setupViews() {
        val binding = this.binding

        // With the flag on, all four The 1 views are hidden and no radio listener is attached
        // below.
        binding.textViewThe1Title.isVisible = !featureFlagProvider.flagT1PEnable
        binding.textViewThe1Info.isVisible = !featureFlagProvider.flagT1PEnable
        binding.textInputLayoutNumber.isVisible = !featureFlagProvider.flagT1PEnable
        binding.radioGroup.isVisible = !featureFlagProvider.flagT1PEnable

        if (!featureFlagProvider.flagT1PEnable) {
            // region radio button on change
            subscriptions += radioCheckedChanges
                .map {
                    // Besides mapping the checked id to a type key, this step makes the chosen
                    // button bold, resets the other one and swaps the number hint. Any id other
                    // than the phone button is treated as card.
                    when (it) {
                        binding.radiobuttonPhone.id -> {
                            binding.radiobuttonPhone.styleTypeface(typeface = Typeface.BOLD)
                            binding.radioButtonTheOne.styleTypeface()
                            binding.editTextThe1.setHint(R.string.my_account_t1c_phone_hint)
                            "t1c_phone"
                        }
                        else -> {
                            binding.radiobuttonPhone.styleTypeface()
                            binding.radioButtonTheOne.styleTypeface(typeface = Typeface.BOLD)
                            binding.editTextThe1.setHint(R.string.my_account_t1c_member_hint)
                            "t1c_card"
                        }
                    }
                }
                .subscribeBy(onNext = viewModel::changeTypeT1Card)
            // endregion
        }

        if (featureFlagProvider.flagT1PEnable) {
            // `doOnEach` runs before `onNext`, so the keyboard is hidden and focus is cleared
            // before the field values are read for submission.
            val observable = binding.buttonApply.clicks()
                .doOnEach {
                    hideSoftKeyboard()

                    with(binding) {
                        editTextFirstName.clearFocus()
                        editTextLastName.clearFocus()
                        editTextMobile.clearFocus()
                    }
                }
            subscriptions += observable
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { submitProfile(binding, it) }
                )
        } else {
            val observable = binding.buttonApply.clicks()
                .doOnEach {
                    hideSoftKeyboard()

                    with(binding) {
                        editTextFirstName.clearFocus()
                        editTextLastName.clearFocus()
                        editTextMobile.clearFocus()
                        editTextThe1.clearFocus()
                    }
                }
            subscriptions += observable
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { submitProfileWithT1(binding, it) }
                )
        }
    }

    /**
     * The second parameter receives the click value and is not read. The number is submitted as
     * typed, together with a type key taken from the checked radio button.
     */
    private fun submitProfileWithT1(binding: FragmentNewEditAccountBinding, Unit: Unit) {
        val firstName = binding.editTextFirstName.text?.toString().orEmpty()
        val lastName = binding.editTextLastName.text?.toString().orEmpty()
        val mobileNo = binding.editTextMobile.text?.toString().orEmpty()
        val t1no = binding.editTextThe1.text?.toString().orEmpty()
        // `checkedRadioButtonId` is -1 when no button is checked; that case falls to the `else`
        // branch and is sent as a card.
        val typeT1 = when (binding.radioGroup.checkedRadioButtonId) {
            binding.radioButtonTheOne.id -> "t1c_card"
            binding.radiobuttonPhone.id -> "t1c_phone"
            else -> "t1c_card"
        }
        viewModel.updateProfile(firstName, lastName, mobileNo, t1no, typeT1)
    }

    private fun submitProfile(binding: FragmentNewEditAccountBinding, Unit: Unit) {
        val firstName = binding.editTextFirstName.text?.toString().orEmpty()
        val lastName = binding.editTextLastName.text?.toString().orEmpty()
        val mobileNo = binding.editTextMobile.text?.toString().orEmpty()
        viewModel.updateProfile(firstName, lastName, mobileNo)
    }

    /**
     * Puts the form into card mode: it checks the card radio, sets the card title and writes the
     * given number.
     */
    private fun fillT1Number(t1CNo: String) {
        val binding = this.binding
        binding.radioGroup.check(binding.radioButtonTheOne.id)
        binding.textViewThe1Title.setText(R.string.connect_with_t1)
        binding.editTextThe1.setText(t1CNo)
    }

    private fun FragmentNewEditAccountBinding.updateT1Title(type: String) {
        // Any value other than exactly "t1c_card" shows the phone-number title.
        if (type == "t1c_card") {
            textViewThe1Title.setText(R.string.connect_with_t1)
        } else {
            textViewThe1Title.setText(R.string.connect_with_phone_number)
        }
    }

    private fun FragmentNewEditAccountBinding.bindCustomer(customer: TopsCustomer) {
        // Email visibility follows `shouldDisplayEmail`, but the email text is set either way.
        editTextEmail.isVisible = customer.shouldDisplayEmail
        editTextFirstName.setText(customer.firstName)
        editTextLastName.setText(customer.lastName)
        editTextMobile.setText(customer.mobileNo)
        editTextEmail.setText(customer.email)
        if (!featureFlagProvider.flagT1PEnable) {
            // When the customer has both, the card number wins. When neither is available, the
            // form still falls into card mode with `t1CNo`.
            when {
                customer.isT1CNoAvailable() -> fillT1Number(customer.t1CNo)
                customer.isT1CPhoneAvailable() -> {
                    radioGroup.check(radiobuttonPhone.id)
                    textViewThe1Title.setText(R.string.connect_with_phone_number)
                    editTextThe1.setText(customer.t1PNo)
                }
                else -> fillT1Number(customer.t1CNo)
            }
        }
    }

    private fun onEditResult(success: Boolean) {
        if (success) {
            // A failed edit leaves the screen open with the user's input intact; only success pops
            // back.
            findNavController().popBackStack()
        }
    }

    private fun createRadioCheckedChanges(): Observable<Int> {
        val radioGroup = binding.radioGroup
        return radioGroup.checkedChanges().share()
    }

    private fun setupFieldValidation() {
        val binding = this.binding

        // Mobile length must be 9 to 15 inclusive: 9 digits pass and 8 fail. `startWith(false)` on
        // each field keeps the combined result false, so the button stays disabled until a
        // validator emits true.
        val observableValidMobile = RxValidator(binding.textInputLayoutMobile)
            .apply {
                add(
                    LengthRule(
                        range = IntRange(9, 15),
                        errorMessage = nonNullContext.getString(R.string.error_the1_phone_invalid)
                    )
                )
            }.asObservable().startWith(false)

        val observableValidFirstName = RxValidator(binding.textInputLayoutFirstName)
            .apply { add(NotEmptyRule(getString(R.string.error_require_first_name))) }
            .asObservable()
            .startWith(false)

        val observableValidLastName = RxValidator(binding.textInputLayoutLastName)
            .apply { add(NotEmptyRule(getString(R.string.error_require_last_name))) }
            .asObservable()
            .startWith(false)

        if (!featureFlagProvider.flagT1PEnable) {
            // valid when empty, or when the length fits the selected The 1 type
            val observableMobileNoWithType = Observables.combineLatest(
                binding.editTextThe1.afterTextChangeEvents(),
                radioCheckedChanges
            )
                .share()
                .map { binding.editTextThe1.text?.toString().orEmpty().length to it.second }
                .map {
                    // An empty number is valid for both types. For a card, only lengths 16 or 10
                    // pass, so a 12-digit card fails. For a phone, any length from 9 to 15 passes.
                    // An unknown radio id always fails.
                    it.first == 0 || when (it.second) {
                        binding.radioButtonTheOne.id -> it.first == 16 || it.first == 10
                        binding.radiobuttonPhone.id -> it.first in 9..15
                        else -> false
                    }
                }

            // The error text depends on which radio is checked when the result arrives. The error
            // area is turned on only while the number is invalid and off otherwise.
            subscriptions += observableMobileNoWithType.subscribeBy(onNext = {
                if (!it) {
                    binding.textInputLayoutNumber.showError(
                        if (binding.radiobuttonPhone.isChecked) R.string.error_the1_phone_invalid else R.string.error_the1_card_invalid
                    )
                }
                binding.textInputLayoutNumber.isErrorEnabled = !it
            })

            // The validator takes RxJava 2 observables, so the V3 The 1 stream is bridged down
            // here and the combined result is bridged back to V3 below.
            val combineValidator = RxCombineValidator(
                observableValidFirstName,
                observableValidLastName,
                observableValidMobile,
                observableMobileNoWithType.to(RxJavaBridge.toV2Observable<Boolean>())
            )
            val disposable = combineValidator.asObservable()
                .`as`(RxJavaBridge.toV3Observable<Boolean>())
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { binding.buttonApply.isEnabled = it }
                )

            subscriptions += disposable
        } else {
            // With the flag on, the The 1 number plays no part in whether the button is enabled.
            val combineValidator = RxCombineValidator(
                observableValidFirstName,
                observableValidLastName,
                observableValidMobile
            )
            val disposable = combineValidator.asObservable()
                .`as`(RxJavaBridge.toV3Observable<Boolean>())
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { binding.buttonApply.isEnabled = it }
                )

            subscriptions += disposable
        }
    }

    companion object {
        /**
         * Serves as `screenName` for this fragment.
         */
        private val logTag: String = EditAccountFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): EditAccountFragment = EditAccountFragment().apply {
            arguments = Bundle()
        }
    }

}
