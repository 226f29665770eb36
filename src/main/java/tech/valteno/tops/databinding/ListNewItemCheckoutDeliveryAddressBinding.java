/*
 * Wraps one inflated checkout delivery-address row and exposes its child views as final fields, so
 * callers do not repeat view lookups. Both inflate methods load the layout resource and hand the
 * root to bind. bind looks up each required child in a fixed order and builds an instance only
 * once every lookup has succeeded. If any child is missing, bind throws instead of returning a
 * partial binding, so every public field of a returned instance is non-null. The instance holds
 * only these references and keeps no other state.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutDeliveryAddressBinding implements ViewBinding {
  /**
   * Same object as layoutContent, because bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChange;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Group groupConfirmMap;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Held only as a reference; nothing in this class forwards activity or fragment lifecycle calls
   * to the map view, so the code that owns this binding must do that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialTextView textViewAddress;

  @NonNull
  public final MaterialTextView textViewDeliveryAddressTitle;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPhoneNo;

  @NonNull
  public final MaterialTextView tvMapNotice;

  /**
   * Private, so bind is the only place an instance is built, and bind's null checks always run
   * first.
   */
  private ListNewItemCheckoutDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChange, @NonNull MaterialCardView cardView,
      @NonNull Group groupConfirmMap, @NonNull AppCompatImageView imageViewCheck,
      @NonNull AppCompatImageView ivNotice, @NonNull AppCompatImageView ivPin,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutContent,
      @NonNull MapView mapView, @NonNull MaterialTextView textViewAddress,
      @NonNull MaterialTextView textViewDeliveryAddressTitle, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewPhoneNo, @NonNull MaterialTextView tvMapNotice) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.cardView = cardView;
    this.groupConfirmMap = groupConfirmMap;
    this.imageViewCheck = imageViewCheck;
    this.ivNotice = ivNotice;
    this.ivPin = ivPin;
    this.layoutAddress = layoutAddress;
    this.layoutContent = layoutContent;
    this.mapView = mapView;
    this.textViewAddress = textViewAddress;
    this.textViewDeliveryAddressTitle = textViewDeliveryAddressTitle;
    this.textViewName = textViewName;
    this.textViewPhoneNo = textViewPhoneNo;
    this.tvMapNotice = tvMapNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ListNewItemCheckoutDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params for
   * the root. Attaching is a separate addView call made only when attachToParent is true, and that
   * case needs a non-null parent.
   */
  @NonNull
  public static ListNewItemCheckoutDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryAddressBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming exactly the
    // view that was not found. If both mapView and tvMapNotice are absent, the break happens at
    // mapView and only that name is reported.
    missingId: {
      id = R.id.buttonChange;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. Its generic result is cast to the declared type, so a view of another class with this
      // id raises ClassCastException rather than the missing-view error.
      MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.groupConfirmMap;
      Group groupConfirmMap = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirmMap == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layoutContent, so id is left unchanged. A root
      // that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      MaterialTextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryAddressTitle;
      MaterialTextView textViewDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNo;
      MaterialTextView textViewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvMapNotice;
      MaterialTextView tvMapNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNotice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root is passed twice, once as
      // rootView and once as layoutContent.
      return new ListNewItemCheckoutDeliveryAddressBinding((ConstraintLayout) rootView, buttonChange,
          cardView, groupConfirmMap, imageViewCheck, ivNotice, ivPin, layoutAddress, layoutContent,
          mapView, textViewAddress, textViewDeliveryAddressTitle, textViewName, textViewPhoneNo,
          tvMapNotice);
    }
    // Turns the int id into a readable name such as "tech.valteno.tops:id/mapView" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
