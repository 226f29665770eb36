/*
 * Holds typed references to the views of the barcode-scanning layout, so callers reach each child
 * without repeated id lookups. Both inflate overloads build the view tree and then call bind; bind
 * can also be given a root that was inflated elsewhere. bind looks up each required child by
 * resource id in a fixed order. If a child is absent, it throws a NullPointerException naming the
 * first missing id. The app bar and bottom sheet children are wrapped in their own binding types
 * before the constructor stores everything in final fields.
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

import tech.valteno.tops.R;

import uk.co.brightec.kbarcode.BarcodeView;

public final class FragmentScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarNewTypicalToolbarBinding appBarNewTypicalToolbar;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final BottomSheetBarcodeBinding bottomSheetBarcode;

  /**
   * This is not a separate child: bind casts the root view and passes it both here and as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imageViewFrame;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View viewScanLine;

  private FragmentScanBarcodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarNewTypicalToolbarBinding appBarNewTypicalToolbar,
      @NonNull BarcodeView barcodeView, @NonNull BottomSheetBarcodeBinding bottomSheetBarcode,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView imageViewFrame,
      @NonNull ConstraintLayout layoutContent, @NonNull View viewScanLine) {
    this.rootView = rootView;
    this.appBarNewTypicalToolbar = appBarNewTypicalToolbar;
    this.barcodeView = barcodeView;
    this.bottomSheetBarcode = bottomSheetBarcode;
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewFrame = imageViewFrame;
    this.layoutContent = layoutContent;
    this.viewScanLine = viewScanLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view below instead, so parent supplies layout params
    // either way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBarcodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing resource id,
    // so the return inside is reached only when every child was found.
    missingId: {
      View appBarNewTypicalToolbar;
      id = R.id.appBarNewTypicalToolbar;
      appBarNewTypicalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarNewTypicalToolbar == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on the app bar subtree before the remaining
      // children here are checked.
      AppBarNewTypicalToolbarBinding binding_appBarNewTypicalToolbar = AppBarNewTypicalToolbarBinding.bind(appBarNewTypicalToolbar);

      id = R.id.barcodeView;
      BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.bottomSheetBarcode;
      View bottomSheetBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarcode == null) {
        break missingId;
      }
      BottomSheetBarcodeBinding binding_bottomSheetBarcode = BottomSheetBarcodeBinding.bind(bottomSheetBarcode);

      // A root that is not a CoordinatorLayout fails here with ClassCastException rather than the
      // missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageViewFrame;
      AppCompatImageView imageViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrame == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.viewScanLine;
      View viewScanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewScanLine == null) {
        break missingId;
      }

      return new FragmentScanBarcodeBinding((CoordinatorLayout) rootView,
          binding_appBarNewTypicalToolbar, barcodeView, binding_bottomSheetBarcode,
          coordinatorLayout, imageViewFrame, layoutContent, viewScanLine);
    }
    // For example, if imageViewFrame is absent, id equals R.id.imageViewFrame and the message
    // carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
