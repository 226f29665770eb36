/*
 * Wraps the inflated list_item_new_inactive_order_details_status layout and holds its root
 * ConstraintLayout plus four child views as final fields. Both inflate overloads end in bind. bind
 * looks each child up once by ID and hands them all to the private constructor, so an instance
 * either holds every view or is never created.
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

public final class ListItemNewInactiveOrderDetailsStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup, so it is
   * exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final MaterialTextView textViewInactiveStatus;

  @NonNull
  public final View viewInactiveBottomLine;

  @NonNull
  public final View viewInactiveDot;

  @NonNull
  public final View viewInactiveTopLine;

  private ListItemNewInactiveOrderDetailsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull MaterialTextView textViewInactiveStatus,
      @NonNull View viewInactiveBottomLine, @NonNull View viewInactiveDot,
      @NonNull View viewInactiveTopLine) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.textViewInactiveStatus = textViewInactiveStatus;
    this.viewInactiveBottomLine = viewInactiveBottomLine;
    this.viewInactiveDot = viewInactiveDot;
    this.viewInactiveTopLine = viewInactiveTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewInactiveOrderDetailsStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewInactiveOrderDetailsStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so a null parent with attachToParent false is accepted.
    View root = inflater.inflate(R.layout.list_item_new_inactive_order_details_status, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewInactiveOrderDetailsStatusBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID it sought, which skips
    // the return and reaches the throw; checks run in field order, so only the first missing child
    // is reported.
    missingId: {
      // Throws ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.textViewInactiveStatus;
      MaterialTextView textViewInactiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewInactiveStatus == null) {
        break missingId;
      }

      id = R.id.viewInactiveBottomLine;
      View viewInactiveBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveBottomLine == null) {
        break missingId;
      }

      id = R.id.viewInactiveDot;
      View viewInactiveDot = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveDot == null) {
        break missingId;
      }

      id = R.id.viewInactiveTopLine;
      View viewInactiveTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveTopLine == null) {
        break missingId;
      }

      return new ListItemNewInactiveOrderDetailsStatusBinding((ConstraintLayout) rootView,
          layoutContainer, textViewInactiveStatus, viewInactiveBottomLine, viewInactiveDot,
          viewInactiveTopLine);
    }
    // getResourceName returns the full resource name, so a missing viewInactiveDot gives a message
    // ending in "package:id/viewInactiveDot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
