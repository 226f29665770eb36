/*
 * Binds the view_basket_button layout: a ConstraintLayout root with an ImageButton inside a
 * FrameLayout, and a badge made of a FrameLayout background and a TickerView. inflate produces the
 * hierarchy, and bind resolves the four children by ID. bind throws a NullPointerException with
 * the resource name of the first missing child. The root itself is taken by cast and exposed both
 * as layoutRoot and through getRoot().
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;

import tech.valteno.tops.R;

public final class ViewBasketButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgBadge;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TickerView textViewBadge;

  /**
   * Only bind constructs instances, after every lookup has succeeded.
   */
  private ViewBasketButtonBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgBadge,
      @NonNull ImageButton imageButton, @NonNull FrameLayout layoutButton,
      @NonNull ConstraintLayout layoutRoot, @NonNull TickerView textViewBadge) {
    this.rootView = rootView;
    this.bgBadge = bgBadge;
    this.imageButton = imageButton;
    this.layoutButton = layoutButton;
    this.layoutRoot = layoutRoot;
    this.textViewBadge = textViewBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root gets no container layout params;
    // the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the return value equal
    // to the layout root, which bind needs. A true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.view_basket_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketButtonBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order bgBadge, imageButton, layoutButton, textViewBadge. id is assigned
    // before each lookup, so a break leaves it at the failed one.
    missingId: {
      id = R.id.bgBadge;
      FrameLayout bgBadge = ViewBindings.findChildViewById(rootView, id);
      if (bgBadge == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // No lookup: the root is this view, and the cast throws ClassCastException if the layout
      // root is another type.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.textViewBadge;
      TickerView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      return new ViewBasketButtonBinding((ConstraintLayout) rootView, bgBadge, imageButton,
          layoutButton, layoutRoot, textViewBadge);
    }
    // Example: with bgBadge present but imageButton absent, the block exits at the second check,
    // id is R.id.imageButton, and the message ends with a name of the form package:id/imageButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
