/*
 * Holds typed references to the views of the sort and filter dialog layout, so callers need not
 * look them up by ID again. Either inflate method builds the layout and passes its root to bind.
 * bind resolves twelve child views by ID in a fixed order and returns only when all of them are
 * present. The first ID that cannot be found stops the lookups and is reported by resource name in
 * a NullPointerException. The root must be a ConstraintLayout because bind casts it, and getRoot
 * returns that same view.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentSortFilterBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplySortFilter;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnClearAll;

  @NonNull
  public final MaterialButton btnCloseSortFilter;

  @NonNull
  public final MaterialCardView cardViewDragHandler;

  @NonNull
  public final View dividerTitle;

  /**
   * Changing this Group's visibility applies it to all the views the Group references, so they
   * show or hide together.
   */
  @NonNull
  public final Group groupFilterHeader;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ProgressBar pbSortFilter;

  @NonNull
  public final EpoxyRecyclerView rvSortFilter;

  @NonNull
  public final MaterialTextView tvFilterTitle;

  @NonNull
  public final MaterialTextView tvSortFilterTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind passes each view only after a
   * null check.
   */
  private DialogFragmentSortFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplySortFilter, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnClearAll, @NonNull MaterialButton btnCloseSortFilter,
      @NonNull MaterialCardView cardViewDragHandler, @NonNull View dividerTitle,
      @NonNull Group groupFilterHeader, @NonNull Group groupTitle, @NonNull ProgressBar pbSortFilter,
      @NonNull EpoxyRecyclerView rvSortFilter, @NonNull MaterialTextView tvFilterTitle,
      @NonNull MaterialTextView tvSortFilterTitle) {
    this.rootView = rootView;
    this.btnApplySortFilter = btnApplySortFilter;
    this.btnClear = btnClear;
    this.btnClearAll = btnClearAll;
    this.btnCloseSortFilter = btnCloseSortFilter;
    this.cardViewDragHandler = cardViewDragHandler;
    this.dividerTitle = dividerTitle;
    this.groupFilterHeader = groupFilterHeader;
    this.groupTitle = groupTitle;
    this.pbSortFilter = pbSortFilter;
    this.rvSortFilter = rvSortFilter;
    this.tvFilterTitle = tvFilterTitle;
    this.tvSortFilterTitle = tvSortFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns this layout's root
    // rather than the parent. A non-null parent still supplies matching layout parameters, and the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_sort_filter, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSortFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Getting to the end
    // of the block means all twelve views were found, and the method returns there.
    missingId: {
      id = R.id.btnApplySortFilter;
      // findChildViewById searches the views inside rootView, not rootView itself, and returns
      // null rather than throwing when no view has the ID.
      MaterialButton btnApplySortFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySortFilter == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClearAll;
      MaterialButton btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnCloseSortFilter;
      MaterialButton btnCloseSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSortFilter == null) {
        break missingId;
      }

      id = R.id.cardViewDragHandler;
      MaterialCardView cardViewDragHandler = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDragHandler == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.groupFilterHeader;
      Group groupFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterHeader == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.pbSortFilter;
      ProgressBar pbSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (pbSortFilter == null) {
        break missingId;
      }

      id = R.id.rvSortFilter;
      EpoxyRecyclerView rvSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvSortFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      MaterialTextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvSortFilterTitle;
      MaterialTextView tvSortFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilterTitle == null) {
        break missingId;
      }

      // This cast comes after all the lookups, so a missing ID is reported before a root of the
      // wrong type fails with ClassCastException.
      return new DialogFragmentSortFilterBinding((ConstraintLayout) rootView, btnApplySortFilter,
          btnClear, btnClearAll, btnCloseSortFilter, cardViewDragHandler, dividerTitle,
          groupFilterHeader, groupTitle, pbSortFilter, rvSortFilter, tvFilterTitle,
          tvSortFilterTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view, for example btnClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
