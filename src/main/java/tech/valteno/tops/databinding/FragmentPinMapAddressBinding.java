/*
 * Holds direct references to the views of the fragment_pin_map_address layout, so callers can
 * reach them without repeated id lookups. Either inflate builds the view tree from that layout and
 * passes its root to bind, or bind is called on a root that already exists. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first one
 * that is absent. Otherwise it hands every view it found to the private constructor. The root must
 * be a CoordinatorLayout, because it is cast to that type and also exposed as coordinatorLayout.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentPinMapAddressBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the same object as
   * coordinatorLayout, since both come from casting the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds an AppBarPinMapBinding built from the child found under R.id.appBarNewTypical, not that
   * child view itself.
   */
  @NonNull
  public final AppBarPinMapBinding appBarNewTypical;

  @NonNull
  public final MaterialButton btnChangeLocation;

  @NonNull
  public final MaterialButton btnConfirmMapLocation;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatImageView ivPinSmall;

  @NonNull
  public final ShimmerFrameLayout layoutAddressShimmer;

  @NonNull
  public final ConstraintLayout layoutConfirmMapLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialTextView tvAddressDistrictProvince;

  @NonNull
  public final MaterialTextView tvAddressNoMooSoi;

  @NonNull
  public final MaterialTextView tvDeliveryAddress;

  @NonNull
  public final MaterialTextView tvTooltip;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there; each field is final and set once here.
   */
  private FragmentPinMapAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarPinMapBinding appBarNewTypical,
      @NonNull MaterialButton btnChangeLocation, @NonNull MaterialButton btnConfirmMapLocation,
      @NonNull MaterialButton btnMyLocation, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatImageView ivPin, @NonNull AppCompatImageView ivPinSmall,
      @NonNull ShimmerFrameLayout layoutAddressShimmer,
      @NonNull ConstraintLayout layoutConfirmMapLocation, @NonNull MapView mapView,
      @NonNull MaterialTextView tvAddressDistrictProvince,
      @NonNull MaterialTextView tvAddressNoMooSoi, @NonNull MaterialTextView tvDeliveryAddress,
      @NonNull MaterialTextView tvTooltip) {
    this.rootView = rootView;
    this.appBarNewTypical = appBarNewTypical;
    this.btnChangeLocation = btnChangeLocation;
    this.btnConfirmMapLocation = btnConfirmMapLocation;
    this.btnMyLocation = btnMyLocation;
    this.coordinatorLayout = coordinatorLayout;
    this.ivPin = ivPin;
    this.ivPinSmall = ivPinSmall;
    this.layoutAddressShimmer = layoutAddressShimmer;
    this.layoutConfirmMapLocation = layoutConfirmMapLocation;
    this.mapView = mapView;
    this.tvAddressDistrictProvince = tvAddressDistrictProvince;
    this.tvAddressNoMooSoi = tvAddressNoMooSoi;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvTooltip = tvTooltip;
  }

  /**
   * Declared to return CoordinatorLayout rather than plain View, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the root from it while the actual add is left to the lines below; attachToParent true
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pin_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPinMapAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if mapView and tvTooltip are both absent, the checks stop at mapView, and the
      // message names mapView only.
      id = R.id.appBarNewTypical;
      View appBarNewTypical = ViewBindings.findChildViewById(rootView, id);
      if (appBarNewTypical == null) {
        break missingId;
      }
      // The found child goes to AppBarPinMapBinding.bind before the next lookup, so anything that
      // call throws ends this method before the remaining views are checked.
      AppBarPinMapBinding binding_appBarNewTypical = AppBarPinMapBinding.bind(appBarNewTypical);

      id = R.id.btnChangeLocation;
      MaterialButton btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.btnConfirmMapLocation;
      MaterialButton btnConfirmMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmMapLocation == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // below the root; a root of any other type throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivPinSmall;
      AppCompatImageView ivPinSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPinSmall == null) {
        break missingId;
      }

      id = R.id.layoutAddressShimmer;
      ShimmerFrameLayout layoutAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressShimmer == null) {
        break missingId;
      }

      id = R.id.layoutConfirmMapLocation;
      ConstraintLayout layoutConfirmMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmMapLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddressDistrictProvince;
      MaterialTextView tvAddressDistrictProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDistrictProvince == null) {
        break missingId;
      }

      id = R.id.tvAddressNoMooSoi;
      MaterialTextView tvAddressNoMooSoi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNoMooSoi == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      MaterialTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      MaterialTextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what allows each
      // constructor parameter to be non-null.
      return new FragmentPinMapAddressBinding((CoordinatorLayout) rootView, binding_appBarNewTypical,
          btnChangeLocation, btnConfirmMapLocation, btnMyLocation, coordinatorLayout, ivPin,
          ivPinSmall, layoutAddressShimmer, layoutConfirmMapLocation, mapView,
          tvAddressDistrictProvince, tvAddressNoMooSoi, tvDeliveryAddress, tvTooltip);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message shows the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
