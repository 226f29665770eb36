/*
 * Binds the list_item_address_pickup layout, a card root holding a ConstraintLayout, a map view
 * and three text views. inflate creates the tree from the layout resource and forwards it to bind,
 * which looks up five children by id. bind returns the binding only if every one is present. A
 * missing child ends bind with a NullPointerException that names its resource.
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

/**
 * Every public field is a child of the card; unlike the carousel bindings, none of them refers to
 * the root.
 */
public final class ListItemAddressPickupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialTextView textViewAddressDescription;

  @NonNull
  public final MaterialTextView textViewAddressName;

  @NonNull
  public final MaterialTextView textViewAddressTel;

  private ListItemAddressPickupBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout layoutAddress, @NonNull MapView mapView,
      @NonNull MaterialTextView textViewAddressDescription,
      @NonNull MaterialTextView textViewAddressName,
      @NonNull MaterialTextView textViewAddressTel) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.mapView = mapView;
    this.textViewAddressDescription = textViewAddressDescription;
    this.textViewAddressName = textViewAddressName;
    this.textViewAddressTel = textViewAddressTel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false hands bind the layout's own root, with layout parameters
    // from parent; attaching happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_address_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressPickupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks: layoutAddress, mapView, textViewAddressDescription, textViewAddressName,
    // textViewAddressTel. Whichever comes back null first is the one named, since its break skips
    // the rest.
    missingId: {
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

      id = R.id.textViewAddressDescription;
      MaterialTextView textViewAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressDescription == null) {
        break missingId;
      }

      id = R.id.textViewAddressName;
      MaterialTextView textViewAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressName == null) {
        break missingId;
      }

      id = R.id.textViewAddressTel;
      MaterialTextView textViewAddressTel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressTel == null) {
        break missingId;
      }

      // Casting to MaterialCardView assumes the layout root is a card; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ListItemAddressPickupBinding((MaterialCardView) rootView, layoutAddress, mapView,
          textViewAddressDescription, textViewAddressName, textViewAddressTel);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
