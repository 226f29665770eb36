/*
 * Binds the list_item_category_sub layout: a FrameLayout root with a ConstraintLayout and a
 * MaterialTextView found by id. Both inflate overloads inflate the layout and hand the root to
 * bind. bind either returns a binding with every field non-null or throws.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCategorySubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root, unlike the root itself, which is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutCategorySub;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemCategorySubBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutCategorySub, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.layoutCategorySub = layoutCategorySub;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategorySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategorySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added to parent afterwards,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_category_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategorySubBinding bind(@NonNull View rootView) {
    int id;
    // layoutCategorySub is checked before textViewTitle, so if both are missing the exception
    // names layoutCategorySub only.
    missingId: {
      id = R.id.layoutCategorySub;
      ConstraintLayout layoutCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategorySub == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new ListItemCategorySubBinding((FrameLayout) rootView, layoutCategorySub, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
