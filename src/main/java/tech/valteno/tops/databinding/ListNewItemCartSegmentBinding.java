/*
 * Binds the list_new_item_cart_segment layout: a ConstraintLayout root containing a hint button, a
 * nested ConstraintLayout, a VerticalCarousel and three text views. inflate builds the tree and
 * calls bind. bind fetches the children in declaration order, reuses the root as layoutContent,
 * and throws a NullPointerException naming the first id it cannot find. The fields are final and
 * set once, so a binding always points at the views it was built from.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.VerticalCarousel;

public final class ListNewItemCartSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonHint;

  /**
   * Found by its own id, unlike layoutContent, which is the root object itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * The view carrying this id must be a VerticalCarousel; a view of another type fails with a
   * ClassCastException at the lookup, not with the missing-id error.
   */
  @NonNull
  public final VerticalCarousel recyclerViewDiscount;

  @NonNull
  public final MaterialTextView textViewShowMore;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewValue;

  private ListNewItemCartSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonHint, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout layoutContent, @NonNull VerticalCarousel recyclerViewDiscount,
      @NonNull MaterialTextView textViewShowMore, @NonNull MaterialTextView textViewTitle,
      @NonNull MaterialTextView textViewValue) {
    this.rootView = rootView;
    this.buttonHint = buttonHint;
    this.constraintLayout = constraintLayout;
    this.layoutContent = layoutContent;
    this.recyclerViewDiscount = recyclerViewDiscount;
    this.textViewShowMore = textViewShowMore;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation so bind gets this layout's root; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_cart_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartSegmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is buttonHint, constraintLayout, the root cast, then the carousel and the three text
    // views. If only textViewShowMore is absent, the break leaves id at R.id.textViewShowMore.
    missingId: {
      id = R.id.buttonHint;
      MaterialButton buttonHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up. It runs after buttonHint and constraintLayout
      // are found, so a wrong root type shows up as a ClassCastException only once those two
      // exist.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.recyclerViewDiscount;
      VerticalCarousel recyclerViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewShowMore;
      MaterialTextView textViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowMore == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      MaterialTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      return new ListNewItemCartSegmentBinding((ConstraintLayout) rootView, buttonHint,
          constraintLayout, layoutContent, recyclerViewDiscount, textViewShowMore, textViewTitle,
          textViewValue);
    }
    // Reached only via a break; the message shows the readable resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
