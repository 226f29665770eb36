/*
 * Builds one row of a sort list: a radio group with one button per sort option, whose taps are
 * sent out through a relay. Each bind drops the click subscriptions and buttons left from the
 * previous bind, then rebuilds them from listOfTopsProductSort. Each button carries a
 * code-and-name copy of its sort as its tag. Clicks are debounced, moved to the ui scheduler,
 * mapped back to that tag and pushed to tapSortButtonRelay marked as selected. Both Epoxy
 * attributes must be set before bind runs, since they are lateinit.
 */
package tech.valteno.tops.sort_filter.models

import android.content.Context
import android.content.res.ColorStateList
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.radiobutton.MaterialRadioButton
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemSortItemBinding
import tech.valteno.tops.productlist.model.TopsProductSort
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_sort_item)
abstract class SortItemModel(
    private val schedulersFacade: SchedulersFacade
) : EpoxyViewBindingModelWithHolder<ListItemSortItemBinding>() {

    @EpoxyAttribute
    lateinit var listOfTopsProductSort: List<TopsProductSort>

    private var selectedSort: TopsProductSort? = null

    /**
     * Holds every click subscription made in the latest bind, so they can all be dropped together
     * when the row is bound again.
     */
    private val clickDisposables = CompositeDisposable()

    @EpoxyAttribute
    lateinit var tapSortButtonRelay: PublishRelay<TopsProductSort>

    companion object;

    override fun ListItemSortItemBinding.bind(context: Context) {
        // Without this, subscriptions to buttons removed below would stay alive, and their clicks
        // would still reach the relay.
        clickDisposables.clear()
        // Rebuilding from scratch keeps the group from piling up duplicate buttons on each rebind.
        rbSortOptionGroup.removeAllViews()
        listOfTopsProductSort.forEach { sort ->
            val materialRadioButton = MaterialRadioButton(context)
            materialRadioButton.setTextColor(
                ContextCompat.getColor(context, R.color.black).let {
                    ColorStateList.valueOf(it)
                }
            )
            materialRadioButton.text = sort.name
            // Only code and name go into the tag, so a tapped value carries no selection state of
            // its own until emitSelectedSort sets it.
            materialRadioButton.tag = TopsProductSort(
                code = sort.code,
                name = sort.name
            )
            // A fresh id per button lets the RadioGroup tell its buttons apart when tracking which
            // one is checked.
            materialRadioButton.id = ViewCompat.generateViewId()
            val typeface = ResourcesCompat.getFont(context, R.font.than_regular)
            materialRadioButton.typeface = typeface
            // Fall back to the "default" sort only while no button in the group is checked yet
            val isSortChecked = sort.isSelected || !rbSortOptionGroup.hasCheckedButton() && sort.code == "default"
            materialRadioButton.isChecked = isSortChecked
            if (sort.isSelected) selectedSort = sort
            // Rapid taps within 250 ms collapse into one emission. A tag that cannot be cast ends
            // in onError and is only logged.
            clickDisposables.add(materialRadioButton.clicks()
                .debounce(250, TimeUnit.MILLISECONDS, schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .map(SortTagMapper(materialRadioButton))
                .subscribeBy(
                    onError = ::logError,
                    onNext = {
                        materialRadioButton.emitSelectedSort(this@SortItemModel, it)
                    }
                ))
            rbSortOptionGroup.addView(materialRadioButton)
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    /**
     * Pushes the mapped sort to the relay with isSelected = true. Nothing is sent if the button's
     * tag is not a TopsProductSort.
     */
    private fun MaterialRadioButton.emitSelectedSort(sortItemModel: SortItemModel, it: TopsProductSort) {
        if (tag is TopsProductSort) {
            sortItemModel.tapSortButtonRelay.accept(
                it.copy(
                    isSelected = true
                )
            )
        }
    }

    /**
     * Reads the sort stored in the button's tag when a click arrives. A tag of any other type
     * throws here.
     */
    private class SortTagMapper(private val button: MaterialRadioButton) : Function<Unit, TopsProductSort> {
        override fun apply(it: Unit): TopsProductSort {
            return button.tag as TopsProductSort
        }
    }

    /**
     * Casts every child to RadioButton, which holds while bind is the only code adding views to
     * the group.
     */
    private fun RadioGroup.hasCheckedButton(): Boolean {
        return children.any {
            (it as RadioButton).isChecked
        }
    }
}
