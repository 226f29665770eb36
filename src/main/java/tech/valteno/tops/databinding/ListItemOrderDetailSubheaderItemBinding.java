/*
 * Binds the order detail subheader row to a typed field for its single text view. The inflate
 * methods create the view and delegate to bind, which looks up the text by id and builds the
 * holder, or throws naming the id when the text view is not found.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemOrderDetailSubheaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers write the subheader text directly through this field.
   */
  @NonNull
  public final MaterialTextView textViewSubHeader;

  private ListItemOrderDetailSubheaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewSubHeader) {
    this.rootView = rootView;
    this.textViewSubHeader = textViewSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailSubheaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailSubheaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result of inflate is the row root. attachToParent is
    // handled separately.
    View root = inflater.inflate(R.layout.list_item_order_detail_subheader_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when this line runs, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailSubheaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before the lookup, so the error path below knows which view was missing.
    missingId: {
      id = R.id.textViewSubHeader;
      MaterialTextView textViewSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubHeader == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root of the supplied view is not a
      // ConstraintLayout.
      return new ListItemOrderDetailSubheaderItemBinding((ConstraintLayout) rootView,
          textViewSubHeader);
    }
    // Converts the id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
