/*
 * Shows an incorrect-OTP screen where every exit leads to the sign-in destination instead of the
 * previous screen. The toolbar navigation icon, the system back button and the sign-in-again
 * button all navigate with the same action from IncorrectOtpFragmentDirections. The call-center
 * button opens alertDialogContactCallCenter instead. All wiring happens in onViewCreated, after
 * the layout from onCreateView exists.
 */
package tech.valteno.t1p_sdk.incorrect_otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment

class IncorrectOtpFragment : BaseFragment() {
    companion object {
        private val className = IncorrectOtpFragment::class.java.simpleName
    }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // Toolbar wiring is skipped when mToolbar is null. Each click is mapped to a fresh action
        // and passed to the NavController's navigate.
        mToolbar?.let { toolbar ->
            subscriptions += toolbar.navigationClicks()
                .map {
                    IncorrectOtpFragmentDirections.actionIncorrectOtpToSignInFragment()
                }.subscribeBy(
                    onNext = findNavController()::navigate
                )
        }

        // Overrides system back so that it goes to sign-in. Tying the callback to
        // viewLifecycleOwner removes it when the view is destroyed, so a recreated view does not
        // stack duplicate callbacks.
        nonNullActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().navigate(
                IncorrectOtpFragmentDirections.actionIncorrectOtpToSignInFragment()
            )
        }

        // This uses the same destination as the toolbar and back handlers, so all three exits
        // behave alike.
        requireView().findViewById<MaterialButton>(R.id.buttonSignInAgain).let { button ->
            subscriptions += button.clicks()
                .map {
                    IncorrectOtpFragmentDirections.actionIncorrectOtpToSignInFragment()
                }.subscribeBy(
                    onNext = findNavController()::navigate
                )
        }

        // Unlike the other buttons, this one stays on the screen and only shows the call-center
        // dialog.
        requireView().findViewById<MaterialButton>(R.id.buttonCallCenter).let { button ->
            subscriptions += button.clicks().subscribeBy(
                onNext = {
                    alertDialogContactCallCenter()
                }
            )
        }


    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.let {

        }
    }

    /** use this method to restore all var */
    private fun restoreState(savedInstanceState: Bundle) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        savedInstanceState?.let {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_incorrect_otp, container, false)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
