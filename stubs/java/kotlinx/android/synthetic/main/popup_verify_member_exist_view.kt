// Stand-in for the Kotlin Android Extensions synthetic views of layout popup_verify_member_exist (the plugin is not served for Kotlin 2): one property per view id, looked up in the view.
package kotlinx.android.synthetic.main.popup_verify_member_exist.view

import tech.valteno.t1p_sdk.R

val android.view.View.buttonFirst: com.google.android.material.button.MaterialButton get() = findViewById(R.id.buttonFirst)
val android.view.View.buttonSecond: com.google.android.material.button.MaterialButton get() = findViewById(R.id.buttonSecond)
