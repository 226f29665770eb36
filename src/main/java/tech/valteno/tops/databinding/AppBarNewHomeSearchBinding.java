/*
 * Wraps the search bar layout, with its barcode and search buttons, card and linear container, in
 * typed final references. inflate builds the tree from the layout resource and hands its root to
 * bind. bind looks up each child, stops at the first absent one, and otherwise passes them all to
 * the private constructor. The root is required to be a ConstraintLayout and is stored twice: once
 * as the private root and once as constraintSearchScroll.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class AppBarNewHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBarcodeScroll;

  @NonNull
  public final MaterialButton buttonSearchScroll;

  @NonNull
  public final MaterialCardView cardViewSearchScroll;

  /**
   * Same object as rootView, because bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintSearchScroll;

  @NonNull
  public final LinearLayout layoutSearchScroll;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private AppBarNewHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBarcodeScroll, @NonNull MaterialButton buttonSearchScroll,
      @NonNull MaterialCardView cardViewSearchScroll,
      @NonNull ConstraintLayout constraintSearchScroll, @NonNull LinearLayout layoutSearchScroll) {
    this.rootView = rootView;
    this.buttonBarcodeScroll = buttonBarcodeScroll;
    this.buttonSearchScroll = buttonSearchScroll;
    this.cardViewSearchScroll = cardViewSearchScroll;
    this.constraintSearchScroll = constraintSearchScroll;
    this.layoutSearchScroll = layoutSearchScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller is responsible for adding getRoot() to the hierarchy.
   */
  @NonNull
  public static AppBarNewHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that the inflated root, not the parent, is what bind receives.
   * When attachToParent is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static AppBarNewHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_new_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent child, and ClassCastException if rootView is not a
   * ConstraintLayout or a child's class does not match its field.
   */
  @NonNull
  public static AppBarNewHomeSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the ID it tried, and that ID
    // names the view in the exception.
    missingId: {
      id = R.id.buttonBarcodeScroll;
      MaterialButton buttonBarcodeScroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcodeScroll == null) {
        break missingId;
      }

      id = R.id.buttonSearchScroll;
      MaterialButton buttonSearchScroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchScroll == null) {
        break missingId;
      }

      id = R.id.cardViewSearchScroll;
      MaterialCardView cardViewSearchScroll = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearchScroll == null) {
        break missingId;
      }

      // Taken by cast, because the child lookup never returns the root itself; id keeps its
      // previous value.
      ConstraintLayout constraintSearchScroll = (ConstraintLayout) rootView;

      id = R.id.layoutSearchScroll;
      LinearLayout layoutSearchScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchScroll == null) {
        break missingId;
      }

      return new AppBarNewHomeSearchBinding((ConstraintLayout) rootView, buttonBarcodeScroll,
          buttonSearchScroll, cardViewSearchScroll, constraintSearchScroll, layoutSearchScroll);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
