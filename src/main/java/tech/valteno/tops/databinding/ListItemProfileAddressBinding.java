/*
 * Wraps an address list row whose MaterialCardView root holds a nested card, a ConstraintLayout, a
 * Google Maps MapView and three text views. Inflation hands the root to bind. bind checks the six
 * children in declaration order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID. The binding only stores references and
 * attaches no behaviour to any view.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemProfileAddressBinding implements ViewBinding {
  /**
   * The row's root card. cardViewDefault is a separate card found beneath it and never this
   * object, because the child lookup does not return the root itself.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewDefault;

  @NonNull
  public final ConstraintLayout layoutAddress;

  /**
   * bind only locates this map. MapView needs its owner to forward onCreate and the other
   * lifecycle calls, and that is left to whoever holds the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialTextView textViewAddressInfo;

  @NonNull
  public final MaterialTextView textViewAddressName;

  @NonNull
  public final MaterialTextView textViewAddressVatId;

  /**
   * Private, so every instance comes from bind with all six children verified non-null.
   */
  private ListItemProfileAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewDefault, @NonNull ConstraintLayout layoutAddress,
      @NonNull MapView mapView, @NonNull MaterialTextView textViewAddressInfo,
      @NonNull MaterialTextView textViewAddressName,
      @NonNull MaterialTextView textViewAddressVatId) {
    this.rootView = rootView;
    this.cardViewDefault = cardViewDefault;
    this.layoutAddress = layoutAddress;
    this.mapView = mapView;
    this.textViewAddressInfo = textViewAddressInfo;
    this.textViewAddressName = textViewAddressName;
    this.textViewAddressVatId = textViewAddressVatId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params match that container. Attaching in a separate
    // step keeps root as the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.list_item_profile_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; calling with a null parent and
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Checks run from cardViewDefault to textViewAddressVatId. If only mapView and
      // textViewAddressVatId were missing, the message would name mapView, since the break happens
      // at the first null.
      id = R.id.cardViewDefault;
      MaterialCardView cardViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDefault == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Typed lookup. A view with ID mapView that is not a MapView throws ClassCastException at
      // this assignment instead of reaching the missing-ID error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.textViewAddressInfo;
      MaterialTextView textViewAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressInfo == null) {
        break missingId;
      }

      id = R.id.textViewAddressName;
      MaterialTextView textViewAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressName == null) {
        break missingId;
      }

      id = R.id.textViewAddressVatId;
      MaterialTextView textViewAddressVatId = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressVatId == null) {
        break missingId;
      }

      // The cast assumes a MaterialCardView root; any other root type fails here even after all
      // six children were found.
      return new ListItemProfileAddressBinding((MaterialCardView) rootView, cardViewDefault,
          layoutAddress, mapView, textViewAddressInfo, textViewAddressName, textViewAddressVatId);
    }
    // Only reachable through a break, so id still holds the ID that was not found. getResourceName
    // turns it into its package:type/entry name, or throws Resources.NotFoundException if the ID
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
