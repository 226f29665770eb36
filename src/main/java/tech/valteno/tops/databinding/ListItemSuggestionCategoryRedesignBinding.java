/*
 * Binds the redesigned suggestion category row. Its root ConstraintLayout is also exposed as
 * layout, alongside one text view found by id. inflate creates the tree and bind checks the text
 * view. If the text view is absent, bind throws a NullPointerException that carries that id's
 * resource name.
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

public final class ListItemSuggestionCategoryRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same view as getRoot(), so padding or visibility set through either field
   * affects the entire row.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView textView;

  private ListItemSuggestionCategoryRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestionCategoryRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSuggestionCategoryRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes only the layout params. Adding the row to the parent is done
    // after inflation, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_suggestion_category_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestionCategoryRedesignBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is currently held in id.
    int id;
    missingId: {
      // The root bears this id itself, so a cast replaces the lookup. A root of another class
      // throws a ClassCastException before textView is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemSuggestionCategoryRedesignBinding((ConstraintLayout) rootView, layout, textView);
    }
    // Reaching this point means only textView can have been missing, since it is the sole lookup
    // in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
