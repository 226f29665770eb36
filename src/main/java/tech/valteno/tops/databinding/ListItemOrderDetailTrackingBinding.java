/*
 * Binds the order detail tracking row to typed fields: chat and tracking buttons, an image and a
 * text for each of three stages (placed, preparing, completed), and two plain views for preparing
 * and completed. layoutTitle refers to the root itself. inflate builds the view and hands it to
 * bind. bind looks up the children by id in a fixed order and throws, naming the first one it
 * cannot find. The class only holds view references and keeps no order state.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemOrderDetailTrackingBinding implements ViewBinding {
  /**
   * The same object is stored in layoutTitle, so either reference reaches the row root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonOrderTracking;

  /**
   * Each stage has an image and a text. Only preparing and completed also have a plain View field.
   */
  @NonNull
  public final AppCompatImageView imageViewOrderCompleted;

  @NonNull
  public final AppCompatImageView imageViewOrderPlaced;

  @NonNull
  public final AppCompatImageView imageViewOrderPreparing;

  /**
   * Taken from the root rather than found by id, so bind never fails on it.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final MaterialTextView textViewOrderCompleted;

  @NonNull
  public final MaterialTextView textViewOrderPlaced;

  @NonNull
  public final MaterialTextView textViewOrderPreparing;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOrderCompleted;

  @NonNull
  public final View viewOrderPreparing;

  /**
   * Private: only bind creates instances, after all eleven lookups have succeeded.
   */
  private ListItemOrderDetailTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChat, @NonNull MaterialButton buttonOrderTracking,
      @NonNull AppCompatImageView imageViewOrderCompleted,
      @NonNull AppCompatImageView imageViewOrderPlaced,
      @NonNull AppCompatImageView imageViewOrderPreparing, @NonNull ConstraintLayout layoutTitle,
      @NonNull MaterialTextView textViewOrderCompleted,
      @NonNull MaterialTextView textViewOrderPlaced,
      @NonNull MaterialTextView textViewOrderPreparing, @NonNull View viewOrderCompleted,
      @NonNull View viewOrderPreparing) {
    this.rootView = rootView;
    this.buttonChat = buttonChat;
    this.buttonOrderTracking = buttonOrderTracking;
    this.imageViewOrderCompleted = imageViewOrderCompleted;
    this.imageViewOrderPlaced = imageViewOrderPlaced;
    this.imageViewOrderPreparing = imageViewOrderPreparing;
    this.layoutTitle = layoutTitle;
    this.textViewOrderCompleted = textViewOrderCompleted;
    this.textViewOrderPlaced = textViewOrderPlaced;
    this.textViewOrderPreparing = textViewOrderPreparing;
    this.viewOrderCompleted = viewOrderCompleted;
    this.viewOrderPreparing = viewOrderPreparing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root. The optional attach happens
    // next.
    View root = inflater.inflate(R.layout.list_item_order_detail_tracking, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run buttons first, then images, then texts, then plain views, setting id before each
    // one. A break leaves id naming the first failure. For example, if textViewOrderPlaced and
    // viewOrderPreparing are both missing, only textViewOrderPlaced is reported.
    missingId: {
      id = R.id.buttonChat;
      MaterialButton buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.buttonOrderTracking;
      MaterialButton buttonOrderTracking = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderTracking == null) {
        break missingId;
      }

      id = R.id.imageViewOrderCompleted;
      AppCompatImageView imageViewOrderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderCompleted == null) {
        break missingId;
      }

      id = R.id.imageViewOrderPlaced;
      AppCompatImageView imageViewOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderPlaced == null) {
        break missingId;
      }

      id = R.id.imageViewOrderPreparing;
      AppCompatImageView imageViewOrderPreparing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderPreparing == null) {
        break missingId;
      }

      // The title layout is the root view itself.
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already thrown ClassCastException at the
      // layoutTitle cast, so the text and plain view lookups below are skipped in that case.
      id = R.id.textViewOrderCompleted;
      MaterialTextView textViewOrderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderCompleted == null) {
        break missingId;
      }

      id = R.id.textViewOrderPlaced;
      MaterialTextView textViewOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderPlaced == null) {
        break missingId;
      }

      id = R.id.textViewOrderPreparing;
      MaterialTextView textViewOrderPreparing = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderPreparing == null) {
        break missingId;
      }

      // findChildViewById returns a plain View here, so any view type with this id satisfies the
      // lookup.
      id = R.id.viewOrderCompleted;
      View viewOrderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderCompleted == null) {
        break missingId;
      }

      id = R.id.viewOrderPreparing;
      View viewOrderPreparing = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderPreparing == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and layoutTitle, in the constructor's
      // parameter order.
      return new ListItemOrderDetailTrackingBinding((ConstraintLayout) rootView, buttonChat,
          buttonOrderTracking, imageViewOrderCompleted, imageViewOrderPlaced,
          imageViewOrderPreparing, layoutTitle, textViewOrderCompleted, textViewOrderPlaced,
          textViewOrderPreparing, viewOrderCompleted, viewOrderPreparing);
    }
    // Only a break reaches this point. getResourceName converts the failing id to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
