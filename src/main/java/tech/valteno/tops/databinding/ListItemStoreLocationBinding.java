/*
 * Binds the store location row layout to typed fields. inflate builds the view tree and passes it
 * to bind, which wraps the views in a holder with final fields. The root ConstraintLayout also
 * serves as layoutStoreView, so bind looks up only textViewTitle by id. If textViewTitle is
 * absent, bind throws a NullPointerException that names its resource id.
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

public final class ListItemStoreLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either field affect the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutStoreView;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemStoreLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutStoreView, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.layoutStoreView = layoutStoreView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout params for, so the root's
    // layout_ attributes are left unresolved until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params, and attaching is left to
    // the next step. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_store_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreLocationBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is currently held in id.
    int id;
    missingId: {
      // The root itself carries this id, so it is cast rather than searched for. A root of another
      // class fails here with a ClassCastException before any lookup runs.
      ConstraintLayout layoutStoreView = (ConstraintLayout) rootView;

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemStoreLocationBinding((ConstraintLayout) rootView, layoutStoreView,
          textViewTitle);
    }
    // For example, if textViewTitle is absent, this yields that id's full resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
