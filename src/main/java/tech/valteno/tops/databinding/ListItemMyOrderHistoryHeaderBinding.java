/*
 * Wraps a header row whose entire layout is one MaterialTextView, so no child lookups are needed.
 * bind rejects a null view and then uses that same view as both the root and the title field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemMyOrderHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Same object as rootView, so setting text here changes the root view.
   */
  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemMyOrderHistoryHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the text view itself is returned; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_my_order_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyOrderHistoryHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here rejects a null root before the cast, so this check
    // does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView throws ClassCastException here.
    MaterialTextView textViewTitle = (MaterialTextView) rootView;

    return new ListItemMyOrderHistoryHeaderBinding((MaterialTextView) rootView, textViewTitle);
  }
}
