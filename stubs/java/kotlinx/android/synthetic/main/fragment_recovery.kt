// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_recovery (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_recovery

import tech.valteno.t1p_sdk.R

/**
 * Unlike the plugin's synthetic properties, which cache each view per fragment and give null when
 * the fragment has no view, these look the view up again on every read and throw from requireView
 * when no view exists.
 */
val androidx.fragment.app.Fragment.tabLayout: com.google.android.material.tabs.TabLayout get() = requireView().findViewById(R.id.tabLayout)
val androidx.fragment.app.Fragment.editTextCountryCode: com.google.android.material.textfield.MaterialAutoCompleteTextView get() = requireView().findViewById(R.id.editTextCountryCode)
val androidx.fragment.app.Fragment.editTextMobileNo: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.editTextMobileNo)
val androidx.fragment.app.Fragment.editTextEmail: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.editTextEmail)
val androidx.fragment.app.Fragment.editTextIdentity: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.editTextIdentity)
val androidx.fragment.app.Fragment.groupEmail: androidx.constraintlayout.widget.Group get() = requireView().findViewById(R.id.groupEmail)
val androidx.fragment.app.Fragment.groupMobileNo: androidx.constraintlayout.widget.Group get() = requireView().findViewById(R.id.groupMobileNo)
val androidx.fragment.app.Fragment.textInputLayoutEmail: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.textInputLayoutEmail)
val androidx.fragment.app.Fragment.textInputLayoutIdentity: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.textInputLayoutIdentity)
val androidx.fragment.app.Fragment.textInputLayoutMobileNo: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.textInputLayoutMobileNo)
val androidx.fragment.app.Fragment.textViewEmailError: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById(R.id.textViewEmailError)
val androidx.fragment.app.Fragment.textViewError: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById(R.id.textViewError)
val androidx.fragment.app.Fragment.buttonContinue: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonContinue)
