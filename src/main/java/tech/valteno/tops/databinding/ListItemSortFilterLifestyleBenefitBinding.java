/*
 * Binds the lifestyle-benefit sort-and-filter list item to typed fields: the shared header section
 * and a VerticalCarousel under a ConstraintLayout root. inflate builds the view tree and passes
 * its root to bind. bind finds the header, binds it through ListItemSortFilterHeaderBinding.bind,
 * casts the root, and then finds the carousel. Because of that order, a broken header is reported
 * before the carousel is checked. The binding keeps only the references it was given.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.VerticalCarousel;

/**
 * A view binding class for the {@code R.layout.list_item_sort_filter_lifestyle_benefit} layout
 * file.
 */
public final class ListItemSortFilterLifestyleBenefitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast rootView for this and
   * listItemSortFilterLifestyleBenefit.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Nested binding for the included header, giving access to its expand button and title.
   */
  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  @NonNull
  public final ConstraintLayout listItemSortFilterLifestyleBenefit;

  @NonNull
  public final VerticalCarousel vcLifestyleBenefitItem;

  private ListItemSortFilterLifestyleBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
      @NonNull ConstraintLayout listItemSortFilterLifestyleBenefit,
      @NonNull VerticalCarousel vcLifestyleBenefitItem) {
    this.root = rootView;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.listItemSortFilterLifestyleBenefit = listItemSortFilterLifestyleBenefit;
    this.vcLifestyleBenefitItem = vcLifestyleBenefitItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSortFilterLifestyleBenefitBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Breaking out leaves id at the last ID tried. For example, with the header present but no
    // carousel, id is R.id.vcLifestyleBenefitItem when the throw below runs.
    missingId: {
      id = R.id.list_item_sort_filter_header;
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // This call can throw first, with the header's own missing ID, before the carousel is ever
      // looked up.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      // The cast runs only after the header has been found and bound, so a root of the wrong type
      // fails here with ClassCastException.
      ConstraintLayout listItemSortFilterLifestyleBenefit = (ConstraintLayout) rootView;

      id = R.id.vcLifestyleBenefitItem;
      VerticalCarousel vcLifestyleBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (vcLifestyleBenefitItem == null) {
        break missingId;
      }

      return new ListItemSortFilterLifestyleBenefitBinding((ConstraintLayout) rootView,
          binding_listItemSortFilterHeader, listItemSortFilterLifestyleBenefit,
          vcLifestyleBenefitItem);
    }
    // getResourceName converts the stored ID into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemSortFilterLifestyleBenefitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSortFilterLifestyleBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does so only when asked, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sort_filter_lifestyle_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
