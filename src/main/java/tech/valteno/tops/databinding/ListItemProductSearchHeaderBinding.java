/*
 * Binds the product search header layout, a FrameLayout root holding one title TextView. bind
 * casts the root, looks up the title and either builds the holder or throws, naming the missing
 * view; both inflate overloads end in bind. The root is exposed both through getRoot and as
 * listItemProductSearchHeaderXml.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class ListItemProductSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listItemProductSearchHeaderXml;

  @NonNull
  public final TextView tvSearchTitle;

  private ListItemProductSearchHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listItemProductSearchHeaderXml, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.listItemProductSearchHeaderXml = listItemProductSearchHeaderXml;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and adds the view itself when attachToParent is true. A
   * null parent with true throws at addView.
   */
  @NonNull
  public static ListItemProductSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductSearchHeaderBinding bind(@NonNull View rootView) {
    // This reference is the root itself, so it is taken by cast rather than lookup. The cast fails
    // with ClassCastException before the title check if the root is not a FrameLayout.
    FrameLayout listItemProductSearchHeaderXml = (FrameLayout) rootView;

    int id = R.id.tvSearchTitle;
    TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvSearchTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemProductSearchHeaderBinding((FrameLayout) rootView,
        listItemProductSearchHeaderXml, tvSearchTitle);
  }
}
