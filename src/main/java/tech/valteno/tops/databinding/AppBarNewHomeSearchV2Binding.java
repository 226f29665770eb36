/*
 * Wraps the V2 search bar layout in typed final references: barcode and search buttons, a card, a
 * cart button of the app's own view type, and a linear container. The inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind looks up each child in turn and
 * creates the binding only when none is absent. The root must be a ConstraintLayout and is stored
 * both as rootView and as constraintSearchScroll.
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
import tech.valteno.tops.base.view.TopsCartButton;

public final class AppBarNewHomeSearchV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBarcodeScroll;

  @NonNull
  public final MaterialButton buttonSearchScroll;

  @NonNull
  public final MaterialCardView cardViewSearchScroll;

  /**
   * Typed as the app's own cart button view, so the view under this ID must be of that class.
   */
  @NonNull
  public final TopsCartButton cartButton;

  /**
   * Holds the root itself, because bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout constraintSearchScroll;

  @NonNull
  public final LinearLayout layoutSearchScroll;

  /**
   * Private, so a binding exists only after bind has verified every child.
   */
  private AppBarNewHomeSearchV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBarcodeScroll, @NonNull MaterialButton buttonSearchScroll,
      @NonNull MaterialCardView cardViewSearchScroll, @NonNull TopsCartButton cartButton,
      @NonNull ConstraintLayout constraintSearchScroll, @NonNull LinearLayout layoutSearchScroll) {
    this.rootView = rootView;
    this.buttonBarcodeScroll = buttonBarcodeScroll;
    this.buttonSearchScroll = buttonSearchScroll;
    this.cardViewSearchScroll = cardViewSearchScroll;
    this.cartButton = cartButton;
    this.constraintSearchScroll = constraintSearchScroll;
    this.layoutSearchScroll = layoutSearchScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller adds getRoot() to a container.
   */
  @NonNull
  public static AppBarNewHomeSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the layout's root rather than the
   * parent. If attachToParent is true the root is added afterwards, and parent must then be
   * non-null.
   */
  @NonNull
  public static AppBarNewHomeSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_new_home_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when a child is absent, and with ClassCastException when the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static AppBarNewHomeSearchV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out with id set to the ID just tried, which the code after the
    // block turns into the exception message.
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

      id = R.id.cartButton;
      // The lookup's generic result is cast to the local's type when assigned, so a view under
      // this ID of another class throws ClassCastException here, not NullPointerException.
      TopsCartButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      // Cast instead of looked up, because the child search skips the root; id is not updated
      // here.
      ConstraintLayout constraintSearchScroll = (ConstraintLayout) rootView;

      id = R.id.layoutSearchScroll;
      LinearLayout layoutSearchScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchScroll == null) {
        break missingId;
      }

      return new AppBarNewHomeSearchV2Binding((ConstraintLayout) rootView, buttonBarcodeScroll,
          buttonSearchScroll, cardViewSearchScroll, cartButton, constraintSearchScroll,
          layoutSearchScroll);
    }
    // id names the lookup that returned null, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
