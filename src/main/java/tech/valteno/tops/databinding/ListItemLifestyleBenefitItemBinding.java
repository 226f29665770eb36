/*
 * Wraps one inflated lifestyle-benefit list row and exposes its chip group, its show-all text
 * view, a nested binding for the included sort/filter header, and the root layout as typed fields.
 * Callers get an instance from inflate, which builds the view tree from the layout resource and
 * hands it to bind, or from bind on a tree they already have. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent. It then turns that id into a
 * resource name for the exception message. All references are final, so each field keeps pointing
 * at the same view for the life of the binding.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemLifestyleBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgLifestyleBenefit;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout listItemLifestyleBenefitItem;

  /**
   * Built by passing the found header view to that class's own bind, so the header's children are
   * reached through this nested binding.
   */
  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  @NonNull
  public final MaterialTextView tvShowAllHealthBenefits;

  private ListItemLifestyleBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgLifestyleBenefit, @NonNull ConstraintLayout listItemLifestyleBenefitItem,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
      @NonNull MaterialTextView tvShowAllHealthBenefits) {
    this.rootView = rootView;
    this.cgLifestyleBenefit = cgLifestyleBenefit;
    this.listItemLifestyleBenefitItem = listItemLifestyleBenefitItem;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.tvShowAllHealthBenefits = tvShowAllHealthBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLifestyleBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLifestyleBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can give the root the parent's
    // layout params without adding it. Attaching is done separately below, so bind always receives
    // the row root. attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.list_item_lifestyle_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLifestyleBenefitItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was not found,
    // so the code after the block reports that exact view. Example: if cgLifestyleBenefit exists
    // but the header does not, id holds R.id.list_item_sort_filter_header at the break.
    missingId: {
      id = R.id.cgLifestyleBenefit;
      ChipGroup cgLifestyleBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cgLifestyleBenefit == null) {
        break missingId;
      }

      // Casts the root itself; if the root is not a ConstraintLayout, this throws
      // ClassCastException before the header lookup runs.
      ConstraintLayout listItemLifestyleBenefitItem = (ConstraintLayout) rootView;

      id = R.id.list_item_sort_filter_header;
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // Reached only after the header view was found, so the nested bind always receives a
      // non-null view.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      id = R.id.tvShowAllHealthBenefits;
      MaterialTextView tvShowAllHealthBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllHealthBenefits == null) {
        break missingId;
      }

      return new ListItemLifestyleBenefitItemBinding((ConstraintLayout) rootView, cgLifestyleBenefit,
          listItemLifestyleBenefitItem, binding_listItemSortFilterHeader, tvShowAllHealthBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
