// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_recovery_create_pin (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_recovery_create_pin

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.editTextPin: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.editTextPin)
val androidx.fragment.app.Fragment.buttonContinue: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonContinue)
