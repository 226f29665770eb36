/*
 * Shows the screen that follows a completed member conversion: full name, card number and points
 * from the view model, plus a continue button. Both the continue button and back press finish the
 * activity. onAttach injects the view-model factory through a subcomponent before the lazy
 * viewModel is first read. onViewCreated wires the buttons, observes viewState and then calls
 * loadInit. The view model is appended to the list from getViewModelList so BaseFragment handles
 * it along with its own.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_verify_member_convert_member_complete.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

class VerifyMemberConvertMemberCompleteFragment : BaseFragment() {

    companion object {

        private val TAG = VerifyMemberConvertMemberCompleteFragment::class.java.simpleName
    }

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * The viewModels delegate is lazy and reads mSavedStateViewModelFactory on first access. Any
     * access before onAttach has injected the factory throws, because the property is lateinit.
     */
    private val viewModel by viewModels<VerifyMemberConvertMemberCompleteViewModel> { mSavedStateViewModelFactory }
    /**
     * Copies the base list into a mutable one and adds this screen's view model.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().apply {
        add(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach and fills mSavedStateViewModelFactory, which the
        // viewModel delegate needs.
        T1PSDK.t1PComponent
            .verifyMemberConvertMemberCompleteSubComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun getShowHomeAsUp(): Boolean = false

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // Continue does not navigate further; it finishes the activity, just as back press does
        // below.
        subscriptions += buttonContinue.clicks().subscribeBy(onNext = {
            nonNullActivity.finish()
        })
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            nonNullActivity.finish()
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.run {

        }
    }

    private fun restoreSavedState(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreSavedState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_verify_member_convert_member_complete,
            container,
            false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // setTextIfChange is used for each field.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            // The name is first and last name joined by one space; for example, "Ann" and "Lee"
            // give "Ann Lee".
            textViewfullName.setTextIfChange("${it.firstName} ${it.lastName}")
            textViewNumber.setTextIfChange(it.cardNo)
            // The point value is passed as the format argument of the
            // verify_member_convert_member_complete_point string resource.
            textViewPoint.setTextIfChange(getString(R.string.verify_member_convert_member_complete_point, it.point))
        })

        // The observer is registered first, then loadInit runs. This happens on every view
        // creation, including when the view is recreated.
        viewModel.loadInit()
    }

}
