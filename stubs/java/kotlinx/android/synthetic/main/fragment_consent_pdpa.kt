// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_consent_pdpa (the plugin is not served for Kotlin 2): one property per view id, looked up in the fragment view.
package kotlinx.android.synthetic.main.fragment_consent_pdpa

import tech.valteno.t1p_sdk.R

val androidx.fragment.app.Fragment.checkboxTerms: com.google.android.material.checkbox.MaterialCheckBox get() = requireView().findViewById(R.id.checkboxTerms)
val androidx.fragment.app.Fragment.checkboxOffer: com.google.android.material.checkbox.MaterialCheckBox get() = requireView().findViewById(R.id.checkboxOffer)
val androidx.fragment.app.Fragment.buttonContinue: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.buttonContinue)
