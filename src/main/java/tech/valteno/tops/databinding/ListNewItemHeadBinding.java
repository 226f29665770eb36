/*
 * Wraps a layout that is a single MaterialTextView and exposes it both as the root and as the
 * textView field, so callers can set its text directly. An instance comes from either inflate
 * overload or from bind on an existing view.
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

public final class ListNewItemHeadBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textView;

  private ListNewItemHeadBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView below does it when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_new_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, not a child found by ID, so textView and getRoot return
    // one object.
    MaterialTextView textView = (MaterialTextView) rootView;

    return new ListNewItemHeadBinding((MaterialTextView) rootView, textView);
  }
}
