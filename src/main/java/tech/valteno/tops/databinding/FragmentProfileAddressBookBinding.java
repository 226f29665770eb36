/*
 * Binds fragment_profile_address_book to typed fields: a floating action button, a RecyclerView
 * and the CoordinatorLayout root. Inflation feeds the root to bind, which looks up the two
 * children and reuses the root as layoutRoot. If either lookup fails, the missing id is reported
 * in a NullPointerException and no instance is built.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import tech.valteno.tops.R;

public final class FragmentProfileAddressBookBinding implements ViewBinding {
  /**
   * The inflated root; layoutRoot holds the same reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAdd;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after both child lookups have succeeded.
   */
  private FragmentProfileAddressBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAdd, @NonNull CoordinatorLayout layoutRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens below and only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_profile_address_book, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddressBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // fabAdd is checked first, so if both children are missing, the message names fabAdd.
    missingId: {
      id = R.id.fabAdd;
      ExtendedFloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      // The root itself becomes layoutRoot; a non-CoordinatorLayout root fails this cast.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentProfileAddressBookBinding((CoordinatorLayout) rootView, fabAdd, layoutRoot,
          recyclerView);
    }
    // id holds the failed lookup, and getResourceName gives a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
