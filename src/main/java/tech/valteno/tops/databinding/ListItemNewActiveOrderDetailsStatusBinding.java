/*
 * Binds an order-status row: a ConstraintLayout root containing a tracking button, a status image,
 * two status texts, inner containers and several plain line views. inflate produces the tree, and
 * bind resolves every required child in one pass. bind stops with a NullPointerException naming
 * the first id it cannot find. Callers then read and change these views through the public fields.
 * The binding holds only view references and keeps no state of its own.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemNewActiveOrderDetailsStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTracking;

  @NonNull
  public final ImageView imageViewActiveStatus;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Declared as plain View despite the layout-style name. bind accepts any view type with this id,
   * and callers need a cast for container methods.
   */
  @NonNull
  public final View layoutStatusContainer;

  @NonNull
  public final LinearLayout layoutTextOrderStatus;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final MaterialTextView textViewStatus;

  @NonNull
  public final MaterialTextView textViewStatusDetail;

  /**
   * These three line views are also plain Views, so only their presence, not their type, is
   * checked.
   */
  @NonNull
  public final View viewActiveBottomLine;

  @NonNull
  public final View viewActiveBottomLineBackground;

  @NonNull
  public final View viewActiveTopLine;

  /**
   * Private, so bind is the only way in. It stores references only and does no checks of its own.
   */
  private ListItemNewActiveOrderDetailsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTracking, @NonNull ImageView imageViewActiveStatus,
      @NonNull ConstraintLayout layoutContainer, @NonNull View layoutStatusContainer,
      @NonNull LinearLayout layoutTextOrderStatus, @NonNull ConstraintLayout statusContainer,
      @NonNull MaterialTextView textViewStatus, @NonNull MaterialTextView textViewStatusDetail,
      @NonNull View viewActiveBottomLine, @NonNull View viewActiveBottomLineBackground,
      @NonNull View viewActiveTopLine) {
    this.rootView = rootView;
    this.buttonTracking = buttonTracking;
    this.imageViewActiveStatus = imageViewActiveStatus;
    this.layoutContainer = layoutContainer;
    this.layoutStatusContainer = layoutStatusContainer;
    this.layoutTextOrderStatus = layoutTextOrderStatus;
    this.statusContainer = statusContainer;
    this.textViewStatus = textViewStatus;
    this.textViewStatusDetail = textViewStatusDetail;
    this.viewActiveBottomLine = viewActiveBottomLine;
    this.viewActiveBottomLineBackground = viewActiveBottomLineBackground;
    this.viewActiveTopLine = viewActiveTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewActiveOrderDetailsStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, which yields a detached root whose layout
    // attributes get no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewActiveOrderDetailsStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the row root. The
    // parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.list_item_new_active_order_details_status, parent, false);
    // True here with a null parent makes addView throw, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewActiveOrderDetailsStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, except layoutContainer. A break jumps past the return to the
    // error lines after the block.
    missingId: {
      id = R.id.buttonTracking;
      MaterialButton buttonTracking = ViewBindings.findChildViewById(rootView, id);
      if (buttonTracking == null) {
        break missingId;
      }

      id = R.id.imageViewActiveStatus;
      // Returns null if no descendant has this id. The root itself is not searched.
      ImageView imageViewActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActiveStatus == null) {
        break missingId;
      }

      // Taken from the root by cast, so a root of the wrong type fails with ClassCastException
      // rather than naming an id.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutStatusContainer;
      View layoutStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusContainer == null) {
        break missingId;
      }

      id = R.id.layoutTextOrderStatus;
      LinearLayout layoutTextOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextOrderStatus == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      MaterialTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewStatusDetail;
      MaterialTextView textViewStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusDetail == null) {
        break missingId;
      }

      id = R.id.viewActiveBottomLine;
      View viewActiveBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveBottomLine == null) {
        break missingId;
      }

      id = R.id.viewActiveBottomLineBackground;
      View viewActiveBottomLineBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveBottomLineBackground == null) {
        break missingId;
      }

      id = R.id.viewActiveTopLine;
      View viewActiveTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveTopLine == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as layoutContainer.
      return new ListItemNewActiveOrderDetailsStatusBinding((ConstraintLayout) rootView,
          buttonTracking, imageViewActiveStatus, layoutContainer, layoutStatusContainer,
          layoutTextOrderStatus, statusContainer, textViewStatus, textViewStatusDetail,
          viewActiveBottomLine, viewActiveBottomLineBackground, viewActiveTopLine);
    }
    // Reached only after a break. It resolves the recorded int into a package:id/entry name, for
    // example one ending in id/textViewStatus when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
