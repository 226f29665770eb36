/*
 * Binds the error variant of the product diff list item, which holds one text view inside a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which resolves
 * the text view and throws with that id's resource name if it is absent.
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

public final class ListNewItemProductDiffErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textView;

  private ListNewItemProductDiffErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemProductDiffErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemProductDiffErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.list_new_item_product_diff_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemProductDiffErrorBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with a ClassCastException
    // before the text view is checked.
    ConstraintLayout layoutContent = (ConstraintLayout) rootView;

    // With only one view to check, the id is used directly instead of being tracked through a
    // labelled block.
    MaterialTextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListNewItemProductDiffErrorBinding((ConstraintLayout) rootView, layoutContent,
        textView);
  }
}
