/*
 * Holds the warning icon and warning text of one order summary message card whose root is a
 * MaterialCardView. inflate loads the card and passes it to bind, which looks up the icon and then
 * the text. If either is missing, bind throws a NullPointerException naming the first missing ID.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemOrderSummaryWarningMessageItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as ImageView, so subclasses such as AppCompatImageView in the layout also satisfy the
   * lookup.
   */
  @NonNull
  public final ImageView imageViewWarning;

  @NonNull
  public final MaterialTextView textViewWarning;

  private ListItemOrderSummaryWarningMessageItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewWarning, @NonNull MaterialTextView textViewWarning) {
    this.rootView = rootView;
    this.imageViewWarning = imageViewWarning;
    this.textViewWarning = textViewWarning;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderSummaryWarningMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderSummaryWarningMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so parent only supplies layout params. addView adds the
    // card afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_summary_warning_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its children carry both IDs and the root
   * is a MaterialCardView.
   */
  @NonNull
  public static ListItemOrderSummaryWarningMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewWarning;
      ImageView imageViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWarning == null) {
        break missingId;
      }

      id = R.id.textViewWarning;
      MaterialTextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after both lookups succeed; a root of
      // another type throws ClassCastException.
      return new ListItemOrderSummaryWarningMessageItemBinding((MaterialCardView) rootView,
          imageViewWarning, textViewWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
