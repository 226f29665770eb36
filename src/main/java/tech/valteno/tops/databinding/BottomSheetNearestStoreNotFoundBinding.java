/*
 * Wraps the bottom_sheet_nearest_store_not_found layout in one object with typed references to its
 * views. inflate creates the tree and passes it to bind, which finds seven ids below the root in
 * order. bind then casts the root to ConstraintLayout for both getRoot and bottomSheetLayout, and
 * only then calls the private constructor. A missing id ends bind with a NullPointerException
 * naming the first one not found.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Built only by bind, through the private constructor. The references are final, so they stay
 * fixed to the views found at bind time.
 */
public final class BottomSheetNearestStoreNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDialog;

  /**
   * This field is the root itself, cast in bind rather than found by id, so it and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnSearchLocationOnMap;

  @NonNull
  public final MaterialButton btnUseCurrentLocation;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final AppCompatImageView ivSheetImage;

  @NonNull
  public final MaterialTextView tvSheetMessage;

  @NonNull
  public final MaterialTextView tvSheetTitle;

  private BottomSheetNearestStoreNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheetDialog, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull MaterialButton btnSearchLocationOnMap,
      @NonNull MaterialButton btnUseCurrentLocation, @NonNull AppCompatImageView indicator,
      @NonNull AppCompatImageView ivSheetImage, @NonNull MaterialTextView tvSheetMessage,
      @NonNull MaterialTextView tvSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnSearchLocationOnMap = btnSearchLocationOnMap;
    this.btnUseCurrentLocation = btnUseCurrentLocation;
    this.indicator = indicator;
    this.ivSheetImage = ivSheetImage;
    this.tvSheetMessage = tvSheetMessage;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNearestStoreNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNearestStoreNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params for that parent. The
    // inflater still returns the inflated view, which bind needs as its search root.
    View root = inflater.inflate(R.layout.bottom_sheet_nearest_store_not_found, parent, false);
    // The caller must supply a non-null parent when attachToParent is true, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry each of the seven ids with a view
   * of the matching type. A type mismatch shows up as ClassCastException, not as the missing-view
   * message.
   */
  @NonNull
  public static BottomSheetNearestStoreNotFoundBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // bottomSheetDialog is the only lookup before the root cast. After it, a wrong root type
    // throws before any later id is checked.
    missingId: {
      id = R.id.bottomSheetDialog;
      LinearLayout bottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialog == null) {
        break missingId;
      }

      // Reused for the bottomSheetLayout field. The constructor call below casts rootView again to
      // fill rootView, so both fields point at one instance.
      final ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.btnSearchLocationOnMap;
      MaterialButton btnSearchLocationOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchLocationOnMap == null) {
        break missingId;
      }

      id = R.id.btnUseCurrentLocation;
      MaterialButton btnUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivSheetImage;
      AppCompatImageView ivSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetImage == null) {
        break missingId;
      }

      id = R.id.tvSheetMessage;
      MaterialTextView tvSheetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetMessage == null) {
        break missingId;
      }

      id = R.id.tvSheetTitle;
      MaterialTextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view, so each constructor argument is non-null.
      return new BottomSheetNearestStoreNotFoundBinding((ConstraintLayout) rootView,
          bottomSheetDialog, bottomSheetLayout, btnSearchLocationOnMap, btnUseCurrentLocation,
          indicator, ivSheetImage, tvSheetMessage, tvSheetTitle);
    }
    // Reached only by break. For example, with btnUseCurrentLocation and ivSheetImage both absent,
    // id holds R.id.btnUseCurrentLocation, the earlier lookup, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
