/*
 * Shows a server-error screen with two buttons: one goes back through the host activity, the other
 * calls alertDialogContactCallCenter. The layout is inflated in onCreateView, and the button
 * listeners are attached in onViewCreated, because requireView only returns a view after
 * onCreateView has produced one. Click streams come from RxBinding, and each subscription is added
 * to the inherited subscriptions container.
 */
package tech.valteno.t1p_sdk.error_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment

class InternalServerErrorFragment : BaseFragment() {
    companion object {
        private val className = InternalServerErrorFragment::class.java.simpleName
    }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {

        // Going back is handed to the activity, so it does whatever the activity's back handling
        // does. If the fragment is detached, activity is null and the click is ignored.
        requireView().findViewById<MaterialButton>(R.id.buttonGoBack).let { button ->
            subscriptions += button.clicks().subscribeBy(
                onNext = {
                    activity?.onBackPressed()
                }
            )
        }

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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_internal_server_error, container, false)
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
