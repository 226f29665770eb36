/*
 * Binds the fragment_change_store layout. inflate builds the tree, and bind finds the extended
 * floating action button and the recycler view, returning them with the root in one immutable
 * object. layoutRoot is not looked up: it is the root ConstraintLayout itself, so it and getRoot
 * return the same view. If the button or the list is not found, bind throws with that id's name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import tech.valteno.tops.R;

public final class FragmentChangeStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAdd;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChangeStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAdd, @NonNull ConstraintLayout layoutRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that addView below does it; passing parent still lets
    // the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_change_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabAdd;
      ExtendedFloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      // No lookup and no change to id here, because this view is the root; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChangeStoreBinding((ConstraintLayout) rootView, fabAdd, layoutRoot,
          recyclerView);
    }
    // Reached only through a break, while id still holds the lookup that returned null. For
    // example, if fabAdd was found but the list was not, id is R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
