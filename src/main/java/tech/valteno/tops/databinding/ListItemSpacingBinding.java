/*
 * Binds a spacing list item whose layout is a single FrameLayout with no required children.
 * inflate builds it, and bind only null-checks and casts the root.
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

/**
 * A view binding class for the {@code R.layout.list_item_spacing} layout file.
 */
public final class ListItemSpacingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout spacing;

  /**
   * Both arguments are the same FrameLayout, so root and spacing refer to one view.
   */
  private ListItemSpacingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout spacing) {
    this.root = rootView;
    this.spacing = spacing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below adds it only on request, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpacingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check makes a null root fail with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout spacing = (FrameLayout) rootView;

    return new ListItemSpacingBinding((FrameLayout) rootView, spacing);
  }
}
