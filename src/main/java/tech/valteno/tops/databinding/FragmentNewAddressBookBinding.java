/*
 * Binds the new address book layout, a CoordinatorLayout root holding an included app bar and a
 * RecyclerView, to typed fields. The included app bar is exposed as its own
 * AppBarNewTypicalBinding, built by handing the found view to that class's bind, rather than as a
 * plain view. inflate builds R.layout.fragment_new_address_book and passes the root to bind. Any
 * required view that is absent ends binding with a NullPointerException that names it.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class FragmentNewAddressBookBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included layout, giving access to the app bar's own child views.
   */
  @NonNull
  public final AppBarNewTypicalBinding appBarNewTypical;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewAddressBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarNewTypicalBinding appBarNewTypical,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarNewTypical = appBarNewTypical;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAddressBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBarNewTypical;
      // Found as a plain View and then wrapped. A miss here reports the include's ID, while checks
      // for views inside it are left to AppBarNewTypicalBinding.bind.
      View appBarNewTypical = ViewBindings.findChildViewById(rootView, id);
      if (appBarNewTypical == null) {
        break missingId;
      }
      AppBarNewTypicalBinding binding_appBarNewTypical = AppBarNewTypicalBinding.bind(appBarNewTypical);

      // The root is cast rather than looked up, because the child search does not check the root
      // itself.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewAddressBookBinding((CoordinatorLayout) rootView, binding_appBarNewTypical,
          coordinatorLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
