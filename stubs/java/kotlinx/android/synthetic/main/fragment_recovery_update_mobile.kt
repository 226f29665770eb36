// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_recovery_update_mobile (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_recovery_update_mobile

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.editTextCountryCode: com.google.android.material.textfield.MaterialAutoCompleteTextView get() = requireView().findViewById(R.id.editTextCountryCode)
val androidx.fragment.app.Fragment.textInputLayoutMobile: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.textInputLayoutMobile)
val androidx.fragment.app.Fragment.editTextMobile: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.editTextMobile)
val androidx.fragment.app.Fragment.updateMobileTextViewError: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById(R.id.updateMobileTextViewError)
val androidx.fragment.app.Fragment.buttonContinue: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonContinue)
val androidx.fragment.app.Fragment.buttonRecovery: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonRecovery)
