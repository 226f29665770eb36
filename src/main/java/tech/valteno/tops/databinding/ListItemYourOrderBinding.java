/*
 * Binds the list_item_your_order layout: a MaterialCardView root holding a reorder button, a
 * status image, a LinearLayout, a RecyclerView and five text views. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves the children by ID one at a time, stops at
 * the first one missing and reports its resource name. The constraintLayoutOrder field is not
 * looked up by ID; it is the root card itself, so it and getRoot refer to one view. Once built,
 * the binding only hands out these references and keeps no other state.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemYourOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnReorder;

  /**
   * Holds the same MaterialCardView as rootView, set from the cast of the root in bind.
   */
  @NonNull
  public final MaterialCardView constraintLayoutOrder;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewDateUpdateAt;

  @NonNull
  public final MaterialTextView textViewIdShow;

  @NonNull
  public final MaterialTextView textViewOrder;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewStatus;

  private ListItemYourOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnReorder, @NonNull MaterialCardView constraintLayoutOrder,
      @NonNull AppCompatImageView imageViewStatus, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textViewDateUpdateAt,
      @NonNull MaterialTextView textViewIdShow, @NonNull MaterialTextView textViewOrder,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewStatus) {
    this.rootView = rootView;
    this.btnReorder = btnReorder;
    this.constraintLayoutOrder = constraintLayoutOrder;
    this.imageViewStatus = imageViewStatus;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textViewDateUpdateAt = textViewDateUpdateAt;
    this.textViewIdShow = textViewIdShow;
    this.textViewOrder = textViewOrder;
    this.textViewPrice = textViewPrice;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYourOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and no attaching. The root's
    // layout params therefore come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYourOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the item
    // root rather than the parent. The add happens below.
    View root = inflater.inflate(R.layout.list_item_your_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYourOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported in the exception below.
    int id;
    // Eight children are looked up, btnReorder first and textViewStatus last. With btnReorder
    // present and recyclerView missing, id holds R.id.recyclerView at the break, and the five text
    // views after it are skipped.
    missingId: {
      id = R.id.btnReorder;
      MaterialButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      // The root is cast after the button lookup, so a missing btnReorder is reported as a missing
      // ID even when the root has the wrong type. Otherwise a root that is not a MaterialCardView
      // fails here with ClassCastException.
      MaterialCardView constraintLayoutOrder = (MaterialCardView) rootView;

      id = R.id.imageViewStatus;
      AppCompatImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDateUpdateAt;
      MaterialTextView textViewDateUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateUpdateAt == null) {
        break missingId;
      }

      id = R.id.textViewIdShow;
      MaterialTextView textViewIdShow = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdShow == null) {
        break missingId;
      }

      id = R.id.textViewOrder;
      MaterialTextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      MaterialTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object.
      return new ListItemYourOrderBinding((MaterialCardView) rootView, btnReorder,
          constraintLayoutOrder, imageViewStatus, linearLayout, recyclerView, textViewDateUpdateAt,
          textViewIdShow, textViewOrder, textViewPrice, textViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
