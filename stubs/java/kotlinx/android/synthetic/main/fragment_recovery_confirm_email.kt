// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_recovery_confirm_email (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_recovery_confirm_email

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.textViewTitle: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById(R.id.textViewTitle)
val androidx.fragment.app.Fragment.textInputLayoutEmail: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.textInputLayoutEmail)
val androidx.fragment.app.Fragment.editTextEmail: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.editTextEmail)
val androidx.fragment.app.Fragment.textViewError: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById(R.id.textViewError)
val androidx.fragment.app.Fragment.buttonContinue: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonContinue)
