/*
 * Inflates a screen with two buttons and maps each button's tap stream to an action: one pops the
 * navigation back stack, the other opens the call-center dialog.
 */
package tech.valteno.t1p_sdk.email_not_found

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.provider.DateTimeProvider

/**
 * Shown when recovery finds no account for the email: back to recovery, or call the call center.
 */
class EmailNotFoundFragment : BaseFragment() {

    @Inject
    lateinit var mDateTimeProvider: DateTimeProvider

    /**
     * Injection runs before super.onAttach, so the fields are already set when the base class's
     * onAttach runs.
     */
    override fun onAttach(context: Context) {
        // Injects this screen's own field as well as the base class's.
        T1PSDK.t1PComponent.inject(this)
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_email_not_found, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap pops one destination off the back stack. Adding the subscription to
        // subscriptions lets both button streams be disposed together.
        subscriptions += view.findViewById<MaterialButton>(R.id.buttonReturnAccountRecovery).clicks()
            .subscribeBy(onNext = { findNavController().popBackStack() })
        subscriptions += view.findViewById<MaterialButton>(R.id.buttonContactCallCenter).clicks()
            .subscribeBy(onNext = { alertDialogContactCallCenter() })
    }
}
