/*
 * Binds the order detail reorder row, whose only required child is the reorder button. The inflate
 * methods build the view and hand it to bind. bind resolves the button by id and wraps it with the
 * root, or throws naming the missing id.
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

import tech.valteno.tops.R;

public final class ListItemOrderDetailReorderItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers set listeners or state on the button directly through this field.
   */
  @NonNull
  public final MaterialButton buttonReorder;

  private ListItemOrderDetailReorderItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonReorder) {
    this.rootView = rootView;
    this.buttonReorder = buttonReorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailReorderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailReorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned binding wraps the row root. Any attachment
    // happens just below.
    View root = inflater.inflate(R.layout.list_item_order_detail_reorder_items, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailReorderItemsBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, the labeled block has one exit. A missing button leaves id at
    // R.id.buttonReorder.
    missingId: {
      id = R.id.buttonReorder;
      MaterialButton buttonReorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonReorder == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ListItemOrderDetailReorderItemsBinding((ConstraintLayout) rootView, buttonReorder);
    }
    // Turns the id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
