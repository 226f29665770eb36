/*
 * Wraps the bottom_sheet_barcode layout. inflate creates the tree and hands it to bind, which
 * casts the root to ConstraintLayout, finds indicator and recyclerView below it, and builds the
 * binding. If either id is missing, bind throws a NullPointerException naming it.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class BottomSheetBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull AppCompatImageView indicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable layout params, while root
    // stays the inflated view for bind to search.
    View root = inflater.inflate(R.layout.bottom_sheet_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBarcodeBinding bind(@NonNull View rootView) {
    // The root doubles as bottomSheetLayout and is cast before any lookup. A root of another type
    // fails with ClassCastException even when both children are present.
    final ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

    // On the first missing view, break out with its id left in id.
    int id;
    // Lookups run in field order, so if both children are missing, the message names indicator.
    missingId: {
      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BottomSheetBarcodeBinding((ConstraintLayout) rootView, bottomSheetLayout,
          indicator, recyclerView);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
