/*
 * Binds a single order-status row to typed fields for two buttons, a status image, a description
 * text and a time text. The layoutTitle field refers to the same root view. Both inflate overloads
 * delegate to bind, which resolves each child by id in declaration order. bind returns the holder
 * only when every lookup succeeds, and otherwise throws naming the first missing id.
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

public final class ListItemOrderDetailSingleStatusBinding implements ViewBinding {
  /**
   * Refers to the same object as layoutTitle, so getRoot and layoutTitle are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonOrderTracking;

  @NonNull
  public final AppCompatImageView imageViewOrderStatus;

  /**
   * Set from the root rather than from a child lookup, so it can never be missing, and changing
   * its layout also changes the row root.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final MaterialTextView textViewOrderDetailDescription;

  @NonNull
  public final MaterialTextView textViewOrderDetailTime;

  /**
   * Private: instances come only from bind, which guarantees that every NonNull field was found.
   */
  private ListItemOrderDetailSingleStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChat, @NonNull MaterialButton buttonOrderTracking,
      @NonNull AppCompatImageView imageViewOrderStatus, @NonNull ConstraintLayout layoutTitle,
      @NonNull MaterialTextView textViewOrderDetailDescription,
      @NonNull MaterialTextView textViewOrderDetailTime) {
    this.rootView = rootView;
    this.buttonChat = buttonChat;
    this.buttonOrderTracking = buttonOrderTracking;
    this.imageViewOrderStatus = imageViewOrderStatus;
    this.layoutTitle = layoutTitle;
    this.textViewOrderDetailDescription = textViewOrderDetailDescription;
    this.textViewOrderDetailTime = textViewOrderDetailTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailSingleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Useful when the caller adds the row to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailSingleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root. The parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.list_item_order_detail_single_status, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailSingleStatusBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is updated, so a break leaves it naming the first absent view. For
    // example, if both buttonOrderTracking and textViewOrderDetailTime are missing, the message
    // names buttonOrderTracking.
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

      id = R.id.imageViewOrderStatus;
      AppCompatImageView imageViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderStatus == null) {
        break missingId;
      }

      // The title layout is the root view itself.
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView;

      // If the root is not a ConstraintLayout, the cast above has already thrown
      // ClassCastException, so this lookup and the next one are never reached.
      id = R.id.textViewOrderDetailDescription;
      MaterialTextView textViewOrderDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderDetailDescription == null) {
        break missingId;
      }

      id = R.id.textViewOrderDetailTime;
      MaterialTextView textViewOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderDetailTime == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed for both the root and
      // layoutTitle.
      return new ListItemOrderDetailSingleStatusBinding((ConstraintLayout) rootView, buttonChat,
          buttonOrderTracking, imageViewOrderStatus, layoutTitle, textViewOrderDetailDescription,
          textViewOrderDetailTime);
    }
    // Reached only after a break. getResourceName turns id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
