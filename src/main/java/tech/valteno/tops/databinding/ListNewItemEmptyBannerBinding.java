/*
 * Wraps a layout whose root is a LinearLayout and exposes nothing but that root, so callers get
 * only the view to add or show.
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

public final class ListNewItemEmptyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListNewItemEmptyBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemEmptyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemEmptyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing true for attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.list_new_item_empty_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemEmptyBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up. The only check is the cast, which throws ClassCastException if
    // the layout root is not a LinearLayout.
    return new ListNewItemEmptyBannerBinding((LinearLayout) rootView);
  }
}
