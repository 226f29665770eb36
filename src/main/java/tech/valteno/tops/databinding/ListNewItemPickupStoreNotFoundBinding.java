/*
 * Wraps a list item layout whose only bound view is its FrameLayout root, so the binding holds no
 * child references. inflate creates the view and passes it to bind, which checks for null and
 * casts.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ListNewItemPickupStoreNotFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListNewItemPickupStoreNotFoundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemPickupStoreNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemPickupStoreNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_pickup_store_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemPickupStoreNotFoundBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name as the message, and a root that is not a
    // FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListNewItemPickupStoreNotFoundBinding((FrameLayout) rootView);
  }
}
