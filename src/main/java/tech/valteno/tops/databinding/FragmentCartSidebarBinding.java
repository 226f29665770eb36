/*
 * Ties the cart sidebar layout to typed fields. The root NavigationView is exposed as both root
 * and navigationView, and a list, a text view and a TopsCheckoutButton are found by ID. inflate
 * builds the layout and calls bind. bind checks the three children in order and throws, naming the
 * first one that is absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCheckoutButton;

public final class FragmentCartSidebarBinding implements ViewBinding {
  @NonNull
  private final NavigationView root;

  /**
   * The root view itself, the same object as root, not a separate child found by ID.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewDeliveryLock;

  @NonNull
  public final TopsCheckoutButton topsCheckoutButton;

  private FragmentCartSidebarBinding(@NonNull NavigationView rootView,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textViewDeliveryLock,
      @NonNull TopsCheckoutButton topsCheckoutButton) {
    this.root = rootView;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.textViewDeliveryLock = textViewDeliveryLock;
    this.topsCheckoutButton = topsCheckoutButton;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCartSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent's layout parameters while returning
    // the root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cart_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartSidebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID set, which is then reported.
    int id;
    missingId: {
      // Cast before any ID is set. A root that is not a NavigationView throws ClassCastException
      // at this point, and no missing-view message is produced.
      NavigationView navigationView = (NavigationView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryLock;
      MaterialTextView textViewDeliveryLock = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryLock == null) {
        break missingId;
      }

      id = R.id.topsCheckoutButton;
      // The found view must be a TopsCheckoutButton. A plain view with this ID makes the cast in
      // the assignment throw ClassCastException.
      TopsCheckoutButton topsCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (topsCheckoutButton == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument, so root and navigationView end up as
      // the same instance.
      return new FragmentCartSidebarBinding((NavigationView) rootView, navigationView, recyclerView,
          textViewDeliveryLock, topsCheckoutButton);
    }
    // Only the three looked-up IDs can reach this line. For example, a tree without
    // R.id.textViewDeliveryLock is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
