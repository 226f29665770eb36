/*
 * Binds the view_cart_menu layout: a ConstraintLayout root holding one required TopsCartButton
 * child. The root is exposed both by getRoot and as layoutCartButton. Both inflate methods end in
 * bind, which performs the single lookup and throws with the ID's resource name if the child is
 * absent.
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
import tech.valteno.tops.base.view.TopsCartButton;

public final class ViewCartMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsCartButton cartButton;

  /**
   * The root itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout layoutCartButton;

  private ViewCartMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsCartButton cartButton, @NonNull ConstraintLayout layoutCartButton) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.layoutCartButton = layoutCartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root. It is attached afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cart_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartButton;
      // The result is cast to TopsCartButton. A view of another class under this ID gives
      // ClassCastException instead of reaching the null check.
      TopsCartButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      // No lookup here, so id still holds cartButton's ID, which has already been found.
      ConstraintLayout layoutCartButton = (ConstraintLayout) rootView;

      return new ViewCartMenuBinding((ConstraintLayout) rootView, cartButton, layoutCartButton);
    }
    // Reached only when the cartButton lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
