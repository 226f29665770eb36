/*
 * Binds the view_bottom_sheet_dragger layout: a ConstraintLayout root with one required child,
 * indicator. Both inflate methods inflate the layout and hand the root to bind, which either
 * builds the binding or throws naming the missing ID.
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

public final class ViewBottomSheetDraggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View indicator;

  private ViewBottomSheetDraggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetDraggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetDraggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned, and attaches it afterwards only on
    // request. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_sheet_dragger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetDraggerBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup so that the throw below can name it.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ViewBottomSheetDraggerBinding((ConstraintLayout) rootView, indicator);
    }
    // Reached only through the break, when indicator is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
