/*
 * Binds the view_basket_menu_button layout, a ConstraintLayout root wrapping one TopsBasketView.
 * inflate builds the hierarchy, and bind finds the basket view by ID, throwing a
 * NullPointerException with its resource name if it is absent. The root is kept both as rootView
 * and as layoutBasket.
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
import tech.valteno.tops.base.view.TopsBasketView;

public final class ViewBasketMenuButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsBasketView basketView;

  /**
   * Same instance as getRoot(), set from a cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout layoutBasket;

  private ViewBasketMenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsBasketView basketView, @NonNull ConstraintLayout layoutBasket) {
    this.rootView = rootView;
    this.basketView = basketView;
    this.layoutBasket = layoutBasket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_basket_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketMenuButtonBinding bind(@NonNull View rootView) {
    int id;
    // basketView is the only lookup, so R.id.basketView is the only ID the error can name.
    missingId: {
      id = R.id.basketView;
      TopsBasketView basketView = ViewBindings.findChildViewById(rootView, id);
      if (basketView == null) {
        break missingId;
      }

      // Cast, not looked up; a root of another type throws ClassCastException before any instance
      // is built.
      ConstraintLayout layoutBasket = (ConstraintLayout) rootView;

      return new ViewBasketMenuButtonBinding((ConstraintLayout) rootView, basketView, layoutBasket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
