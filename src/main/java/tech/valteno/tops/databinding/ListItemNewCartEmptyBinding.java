/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so bind checks the root
 * and holds nothing else.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ListItemNewCartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemNewCartEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes get no container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_new_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewCartEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation. A null
    // root fails here with the message rootView rather than producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ListItemNewCartEmptyBinding((LinearLayout) rootView);
  }
}
