/*
 * Binds a list row layout whose root is a ShimmerFrameLayout with one required ImageView among its
 * descendants. Both inflate overloads end in bind. bind looks the image up by id, casts the
 * inflated root, and hands both views to the private constructor. If the child is absent, bind
 * throws a NullPointerException naming the id and builds no binding.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import tech.valteno.tops.R;

public final class ListItemDeliveryPendingOrderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ListItemDeliveryPendingOrderPlaceholderBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryPendingOrderPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryPendingOrderPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, though a non-null parent still
    // supplies its layout params. Attaching, when asked for, happens once below, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_item_delivery_pending_order_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryPendingOrderPlaceholderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShimmerFrameLayout,
      // rather than the missing-view error.
      return new ListItemDeliveryPendingOrderPlaceholderBinding((ShimmerFrameLayout) rootView,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
