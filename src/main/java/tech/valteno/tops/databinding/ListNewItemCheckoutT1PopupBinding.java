/*
 * Binds the list_new_item_checkout_t1_popup layout: a MaterialCardView root plus eleven
 * descendants, one of which is the app's own TopsT1ConnectSection. The inflate overloads inflate
 * the layout and pass its root to bind. bind fetches each id in turn and throws on the first one
 * that is missing, so every field of a returned binding is non-null. The layout of this class
 * matches the information binding, with a redeem button, a guideline and the connect section
 * taking the place of the text-input views.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.t1connect.view.TopsT1ConnectSection;

/**
 * The constructor is private, so the only way to get an instance is a bind call in which every
 * lookup succeeded.
 */
public final class ListNewItemCheckoutT1PopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonRedeem;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TopsT1ConnectSection checkoutPopUpT1;

  @NonNull
  public final Guideline guidelineT1Popup;

  @NonNull
  public final AppCompatImageView imageViewT1Information;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final SwitchCompat switchEnabled;

  @NonNull
  public final MaterialTextView textViewPointT1Popup;

  @NonNull
  public final MaterialTextView textViewReadMore;

  @NonNull
  public final MaterialTextView textViewT1PopupError;

  @NonNull
  public final MaterialTextView textViewTitleT1Popup;

  @NonNull
  public final View viewDivider;

  private ListNewItemCheckoutT1PopupBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonRedeem, @NonNull MaterialCardView cardView,
      @NonNull TopsT1ConnectSection checkoutPopUpT1, @NonNull Guideline guidelineT1Popup,
      @NonNull AppCompatImageView imageViewT1Information,
      @NonNull ConstraintLayout layoutContainer, @NonNull SwitchCompat switchEnabled,
      @NonNull MaterialTextView textViewPointT1Popup, @NonNull MaterialTextView textViewReadMore,
      @NonNull MaterialTextView textViewT1PopupError, @NonNull MaterialTextView textViewTitleT1Popup,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonRedeem = buttonRedeem;
    this.cardView = cardView;
    this.checkoutPopUpT1 = checkoutPopUpT1;
    this.guidelineT1Popup = guidelineT1Popup;
    this.imageViewT1Information = imageViewT1Information;
    this.layoutContainer = layoutContainer;
    this.switchEnabled = switchEnabled;
    this.textViewPointT1Popup = textViewPointT1Popup;
    this.textViewReadMore = textViewReadMore;
    this.textViewT1PopupError = textViewT1PopupError;
    this.textViewTitleT1Popup = textViewTitleT1Popup;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCheckoutT1PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_ attributes and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutT1PopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The false keeps the inflater from attaching, so
    // the root handed to bind is the card, and a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_new_item_checkout_t1_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutT1PopupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    missingId: {
      id = R.id.buttonRedeem;
      // The button is fetched before the root is cast, so a missing button is reported by id even
      // when the root is not a MaterialCardView.
      Button buttonRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeem == null) {
        break missingId;
      }

      // For a root that is not a MaterialCardView, this cast throws ClassCastException instead of
      // the missing-view exception.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.checkoutPopUpT1;
      // The lookup is the same generic helper used for the stock widgets, so the custom section
      // needs no special handling apart from its class matching.
      TopsT1ConnectSection checkoutPopUpT1 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPopUpT1 == null) {
        break missingId;
      }

      id = R.id.guidelineT1Popup;
      Guideline guidelineT1Popup = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT1Popup == null) {
        break missingId;
      }

      id = R.id.imageViewT1Information;
      AppCompatImageView imageViewT1Information = ViewBindings.findChildViewById(rootView, id);
      if (imageViewT1Information == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.switchEnabled;
      SwitchCompat switchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.textViewPointT1Popup;
      MaterialTextView textViewPointT1Popup = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointT1Popup == null) {
        break missingId;
      }

      id = R.id.textViewReadMore;
      MaterialTextView textViewReadMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewReadMore == null) {
        break missingId;
      }

      id = R.id.textViewT1PopupError;
      MaterialTextView textViewT1PopupError = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1PopupError == null) {
        break missingId;
      }

      id = R.id.textViewTitleT1Popup;
      MaterialTextView textViewTitleT1Popup = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleT1Popup == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so getRoot and cardView refer to one
      // object.
      return new ListNewItemCheckoutT1PopupBinding((MaterialCardView) rootView, buttonRedeem,
          cardView, checkoutPopUpT1, guidelineT1Popup, imageViewT1Information, layoutContainer,
          switchEnabled, textViewPointT1Popup, textViewReadMore, textViewT1PopupError, textViewTitleT1Popup,
          viewDivider);
    }
    // For example, a missing redeem button yields a message ending in
    // "tech.valteno.tops:id/buttonRedeem".
    String missingId = rootView.getResources().getResourceName(id);
    // The id checked last before the break decides the message. When several views are missing,
    // only the first one in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
