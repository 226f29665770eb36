// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_redemption_password (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_redemption_password

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.textInputLayoutPassword: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.textInputLayoutPassword)
val androidx.fragment.app.Fragment.editTextPassword: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.editTextPassword)
val androidx.fragment.app.Fragment.textViewError: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById(R.id.textViewError)
val androidx.fragment.app.Fragment.buttonContinue: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonContinue)
