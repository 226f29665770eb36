/*
 * Wraps an inflated list_item_home_header layout, exposing its root and two required children, a
 * button and a title text view, as final fields. The inflate overloads inflate the layout and pass
 * it to bind. bind looks up each child and casts the root. It either constructs the binding or
 * throws an exception naming the first id it could not find.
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
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonViewAll;

  /**
   * The root view itself, cast in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private; bind is the only path in, and it has verified both children are non-null.
   */
  private ListItemHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonViewAll, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonViewAll = buttonViewAll;
    this.layoutContent = layoutContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the header's own view. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.buttonViewAll;
      MaterialButton buttonViewAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAll == null) {
        break missingId;
      }

      // The button lookup runs before this cast, so a missing buttonViewAll is reported before a
      // non-ConstraintLayout root would raise ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and layoutContent share one reference.
      return new ListItemHomeHeaderBinding((ConstraintLayout) rootView, buttonViewAll, layoutContent,
          textViewTitle);
    }
    // Expands the id to package:type/entry form. For example, a missing textViewTitle gives a
    // message ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
