/*
 * Connects the view_custom_delivery_time_slot_tab layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which finds each of the four children by ID in a fixed order
 * before calling the private constructor. Unlike some of the other bindings, every public field
 * here comes from a lookup; the root appears only through getRoot(). The fields are final and set
 * once, and a missing child or a root that is not a ConstraintLayout makes bind throw.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewCustomDeliveryTimeSlotTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCardView cardViewFull;

  @NonNull
  public final FrameLayout layoutFull;

  @NonNull
  public final MaterialTextView textViewFull;

  @NonNull
  public final MaterialTextView textViewTitleTimeSlot;

  private ViewCustomDeliveryTimeSlotTabBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView cardViewFull, @NonNull FrameLayout layoutFull,
      @NonNull MaterialTextView textViewFull, @NonNull MaterialTextView textViewTitleTimeSlot) {
    this.root = root;
    this.cardViewFull = cardViewFull;
    this.layoutFull = layoutFull;
    this.textViewFull = textViewFull;
    this.textViewTitleTimeSlot = textViewTitleTimeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCustomDeliveryTimeSlotTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDeliveryTimeSlotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_delivery_time_slot_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDeliveryTimeSlotTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the break that leaves this block
    // carries the missing view's ID to the exception below.
    missingId: {
      id = R.id.cardViewFull;
      MaterialCardView cardViewFull = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFull == null) {
        break missingId;
      }

      id = R.id.layoutFull;
      FrameLayout layoutFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutFull == null) {
        break missingId;
      }

      id = R.id.textViewFull;
      MaterialTextView textViewFull = ViewBindings.findChildViewById(rootView, id);
      if (textViewFull == null) {
        break missingId;
      }

      id = R.id.textViewTitleTimeSlot;
      MaterialTextView textViewTitleTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTimeSlot == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A wrong root type therefore
      // surfaces only when every child is present.
      return new ViewCustomDeliveryTimeSlotTabBinding((ConstraintLayout) rootView, cardViewFull,
          layoutFull, textViewFull, textViewTitleTimeSlot);
    }
    // For example, if layoutFull is absent, the search stops there, and the message names
    // id/layoutFull even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
