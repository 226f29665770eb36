/*
 * Binds the expanded homepage category item: a RelativeLayout root with one text child. inflate
 * builds the view from list_item_homepage_category_expanded and passes its root to bind. bind
 * reuses the root as layoutContent and finds textView by id. If the text is absent, bind throws a
 * NullPointerException carrying that id's resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHomepageCategoryExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, so it is the same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final MaterialTextView textView;

  private ListItemHomepageCategoryExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomepageCategoryExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomepageCategoryExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives this item's root; attaching to parent
    // happens separately below.
    View root = inflater.inflate(R.layout.list_item_homepage_category_expanded, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomepageCategoryExpandedBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the missing child view.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before the text lookup.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemHomepageCategoryExpandedBinding((RelativeLayout) rootView, layoutContent,
          textView);
    }
    // textView is the only lookup, so when this line runs, id is always R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
