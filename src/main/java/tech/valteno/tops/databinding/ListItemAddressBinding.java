/*
 * Holds typed views for the list_item_address layout, a card whose children include a nested card,
 * a container, a map view and three text views. inflate builds the layout and passes the root to
 * bind. bind resolves the six children by id and either builds the binding or throws with the
 * resource name of the first missing id. The fields are final and filled once, so callers read
 * them directly after binding.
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

public final class ListItemAddressBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card without the caller having to cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A second card, found by lookup among the root card's children rather than being the root
   * itself.
   */
  @NonNull
  public final MaterialCardView cardViewDefault;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialTextView textViewAddressInfo;

  @NonNull
  public final MaterialTextView textViewAddressName;

  @NonNull
  public final MaterialTextView textViewAddressVatId;

  private ListItemAddressBinding(@NonNull MaterialCardView rootView,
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
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root unattached, with layout parameters taken from parent,
    // and addView attaches it only on request. This means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run in field order. A null from any of them breaks to the throw with id left
    // on that entry, so the exception names only the first absent view even when several are
    // missing.
    missingId: {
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

      // The root cast to MaterialCardView is the last step, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ListItemAddressBinding((MaterialCardView) rootView, cardViewDefault, layoutAddress,
          mapView, textViewAddressInfo, textViewAddressName, textViewAddressVatId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
