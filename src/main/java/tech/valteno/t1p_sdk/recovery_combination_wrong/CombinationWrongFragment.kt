/*
 * Drives the identity form of the recovery flow. onAttach injects the view-model factory, which
 * the lazy viewModel delegate needs on first access. onViewCreated turns tab picks, typed text,
 * nationality choices and Continue clicks into view-model update calls. It then observes the view
 * model to sync the selected tab, field visibility, button enablement, error text and the
 * nationality list. A one-shot identity result picks between the identity screen and the
 * account-not-found screen. Form values live in the view model, and the views mirror them back.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.itemClickEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.model.nationality.NationalityData
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.constant.IdentityMode

/**
 * Recovery when the account and the entered details don't match: the member proves who they are
 * with a Thai citizen ID, or with a passport number and nationality.
 */
class CombinationWrongFragment : BaseFragment() {

    /**
     * Set in onAttach; reading viewModel before then would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Created on first access through the injected factory and scoped to this fragment.
     */
    private val viewModel by viewModels<CombinationWrongViewModel> { mSavedStateViewModelFactory }

    /**
     * Reading viewModel here forces its creation, so this relies on the factory already being
     * injected.
     */
    override fun getViewModelList() = super.getViewModelList().toMutableList().also {
        it.add(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new subcomponent is built on each attach and fills mSavedStateViewModelFactory before
        // any view code asks for viewModel.
        T1PSDK.t1PComponent.combinationWrongSubComponentFactory().create(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_recovery_combination_wrong, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        val citizenLayout = view.findViewById<TextInputLayout>(R.id.textInputLayoutCitizenId)
        val passportLayout = view.findViewById<TextInputLayout>(R.id.textInputLayoutPassport)
        val nationalityLayout = view.findViewById<TextInputLayout>(R.id.textInputLayoutNationality)
        val nationality = view.findViewById<MaterialAutoCompleteTextView>(R.id.editTextNationality)
        val continueButton = view.findViewById<MaterialButton>(R.id.buttonContinue)

        // Tab order is relied on below: position 0 means THAI and position 1 means FOREIGNER. The
        // first added tab is selected automatically, before the listener exists, so that selection
        // never reaches the view model.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.t1p_tab_thai))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.t1p_tab_foreigner))
        // On each change of tab, the view model gets the index, the matching mode and an empty
        // error text, so switching identity type clears an earlier error.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.updateRecoveryTab(tab.position)
                viewModel.updateRecoveryMode(if (tab.position == 0) IdentityMode.THAI else IdentityMode.FOREIGNER)
                viewModel.updateErrorText("")
            }

            // Re-tapping the current tab changes nothing, so its error text stays.
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // skipInitialValue drops the emission of the current text made on subscribe, so only later
        // changes reach the view model; a null editable becomes an empty string.
        subscriptions += view.findViewById<TextInputEditText>(R.id.editTextCitizenId).afterTextChangeEvents()
            .skipInitialValue()
            .map { it.editable?.toString().orEmpty() }
            .subscribeBy(onNext = viewModel::updateCitizenId)
        subscriptions += view.findViewById<TextInputEditText>(R.id.editTextPassport).afterTextChangeEvents()
            .skipInitialValue()
            .map { it.editable?.toString().orEmpty() }
            .subscribeBy(onNext = viewModel::updatePassportNumber)
        // The picked item's value, not its shown name, is sent on. The cast relies on the adapter
        // being the NationalityAdapter set from nationalityListLiveData below.
        subscriptions += nationality.itemClickEvents()
            .map { (it.view.adapter.getItem(it.position) as NationalityData).value }
            .subscribeBy(onNext = viewModel::updateNationality)
        // The keyboard is hidden before identity is called on each click.
        subscriptions += continueButton.clicks()
            .doOnNext { hideSoftKeyboard() }
            .subscribeBy(onNext = { viewModel.identity() })

        // The mode drives the tab, not the other way round. For example, if the state says
        // FOREIGNER while tab 0 is shown, tab 1 is selected. The listener then sends 1, FOREIGNER
        // and an empty error. The state comes back as FOREIGNER with tab 1 already chosen, so no
        // further select happens.
        viewModel.combinationWrongViewState.observe(viewLifecycleOwner) { state ->
            val thai = state.identityMode == IdentityMode.THAI
            val tabIndex = if (thai) 0 else 1
            if (tabLayout.selectedTabPosition != tabIndex) tabLayout.getTabAt(tabIndex)?.select()
            // THAI shows only the citizen ID field; FOREIGNER shows the passport and nationality
            // fields.
            citizenLayout.isVisible = thai
            passportLayout.isVisible = !thai
            nationalityLayout.isVisible = !thai
        }
        viewModel.isButtonContinueEnableLiveData.observe(viewLifecycleOwner) {
            continueButton.isEnabled = it
        }
        viewModel.errorViewState.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.textViewError).text = it.errorText
        }
        // A fresh adapter is built for each list emission.
        viewModel.nationalityListLiveData.observe(viewLifecycleOwner) { list ->
            nationality.setAdapter(NationalityAdapter(requireContext(), list))
        }
        // true leads to the identity screen with the request and account details; false leads to
        // account-not-found.
        viewModel.identityCompleteLiveEvent.observe(viewLifecycleOwner) { found ->
            val directions = if (found) {
                CombinationWrongFragmentDirections.actionCombinationWrongFragmentToIdentityFragment(
                    requestId = viewModel.getRequestId() ?: viewModel.requestIdLiveData.value.orEmpty(),
                    mobileCountry = viewModel.mobileCountryLiveData.value.orEmpty(),
                    mobile = viewModel.mobileLiveData.value.orEmpty(),
                    account = viewModel.accountLiveData.value.orEmpty()
                )
            } else {
                CombinationWrongFragmentDirections.actionCombinationWrongFragmentToAccountNotFoundFragment()
            }
            findNavController().navigate(directions)
        }

        // Skipped whenever savedInstanceState is non-null, so after a restore the screen relies on
        // what the view model already holds.
        if (savedInstanceState == null) viewModel.loadInit()
    }

    /**
     * Nationalities by name; the picked item's value is what the service takes.
     */
    private class NationalityAdapter(context: Context, items: List<NationalityData>) :
        ArrayAdapter<NationalityData>(context, R.layout.list_item_mobile, items) {
        /**
         * An ArrayAdapter built without a field id already requires the row's root to be a
         * TextView, so the cast holds whenever super succeeds. The row text is then replaced by
         * the item's name.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            super.getView(position, convertView, parent).also { (it as TextView).text = getItem(position)?.name }
    }
}
