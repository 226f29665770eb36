/*
 * Binds a layout made of a single view, the dash line, which is also the root, so there are no
 * children to look up. bind only rejects a null root and returns a binding whose two fields refer
 * to the same view.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ListNewItemDashLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewDashLine;

  private ListNewItemDashLineBinding(@NonNull View rootView, @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.viewDashLine = viewDashLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemDashLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemDashLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the dash line itself, which bind then stores as
    // both root and viewDashLine.
    View root = inflater.inflate(R.layout.list_new_item_dash_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemDashLineBinding bind(@NonNull View rootView) {
    // Explicit check, because with no child lookup nothing else here would touch rootView; without
    // it a null root would yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the dash line, so no search is made and any view type is accepted.
    View viewDashLine = rootView;

    return new ListNewItemDashLineBinding(rootView, viewDashLine);
  }
}
