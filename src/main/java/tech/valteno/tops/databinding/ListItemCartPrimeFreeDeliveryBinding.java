/*
 * Binds the list_item_cart_prime_free_delivery layout, whose card root holds one required text
 * view. inflate creates the layout and passes its root to bind, which looks up tvText and throws
 * with that ID's resource name if it is absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCartPrimeFreeDeliveryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView tvText;

  private ListItemCartPrimeFreeDeliveryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartPrimeFreeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartPrimeFreeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind receives the inflated card rather
    // than the parent.
    View root = inflater.inflate(R.layout.list_item_cart_prime_free_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With only one child, this call either returns a complete binding or throws; it never returns
    // a partial one.
    return bind(root);
  }

  @NonNull
  public static ListItemCartPrimeFreeDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ListItemCartPrimeFreeDeliveryBinding((MaterialCardView) rootView, tvText);
    }
    // Reached only when tvText was not found, so id still holds R.id.tvText and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
