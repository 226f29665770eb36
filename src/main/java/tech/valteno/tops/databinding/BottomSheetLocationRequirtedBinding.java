/*
 * Wraps the bottom_sheet_location_requirted layout: two buttons, two image views, two text views
 * and a LinearLayout, all looked up by id, plus the root. inflate creates the tree and passes it
 * to bind. bind runs seven lookups in a fixed order, then casts the root to ConstraintLayout for
 * both getRoot and bottomSheetLayout. The first id that is not found stops bind with a
 * NullPointerException carrying that id's resource name.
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
 * Fields are assigned once in the private constructor, which only bind calls, so every field holds
 * a non-null view for the life of the object.
 */
public final class BottomSheetLocationRequirtedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDialog;

  /**
   * This field refers to the root itself, not a child found by id, so it is the same instance
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnEnableLocation;

  @NonNull
  public final MaterialButton btnMaybeLater;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final AppCompatImageView ivSheetImage;

  @NonNull
  public final MaterialTextView tvSheetMessage;

  @NonNull
  public final MaterialTextView tvSheetTitle;

  private BottomSheetLocationRequirtedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheetDialog, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull MaterialButton btnEnableLocation, @NonNull MaterialButton btnMaybeLater,
      @NonNull AppCompatImageView indicator, @NonNull AppCompatImageView ivSheetImage,
      @NonNull MaterialTextView tvSheetMessage, @NonNull MaterialTextView tvSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnEnableLocation = btnEnableLocation;
    this.btnMaybeLater = btnMaybeLater;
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
  public static BottomSheetLocationRequirtedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationRequirtedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated view even when parent is given.
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_location_requirted, parent, false);
    // attachToParent true with a null parent fails here, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all seven ids, each with the type
   * of its field.
   */
  @NonNull
  public static BottomSheetLocationRequirtedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Only bottomSheetDialog is checked before the root cast, so a missing bottomSheetDialog is
    // reported ahead of a wrong root type. Any later missing id surfaces only after the cast
    // succeeds.
    missingId: {
      id = R.id.bottomSheetDialog;
      LinearLayout bottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialog == null) {
        break missingId;
      }

      // The cast is stored as bottomSheetLayout and repeated in the constructor call. Both refer
      // to one object.
      final ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.btnEnableLocation;
      MaterialButton btnEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLocation == null) {
        break missingId;
      }

      id = R.id.btnMaybeLater;
      MaterialButton btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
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

      // Reached only when all seven lookups returned a view, so the null checks back every
      // @NonNull field.
      return new BottomSheetLocationRequirtedBinding((ConstraintLayout) rootView, bottomSheetDialog,
          bottomSheetLayout, btnEnableLocation, btnMaybeLater, indicator, ivSheetImage,
          tvSheetMessage, tvSheetTitle);
    }
    // Reached only via a break. For example, if btnMaybeLater and tvSheetTitle are both missing,
    // id holds R.id.btnMaybeLater, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
