/*
 * Binds the list_new_item_cart_remark layout, whose FrameLayout root holds one required text view.
 * contentSeasonalRemark is the root itself, so getRoot and that field return the same object. bind
 * needs no label block here because it checks only one child.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCartRemarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentSeasonalRemark;

  @NonNull
  public final MaterialTextView textViewCartRemark;

  private ListNewItemCartRemarkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentSeasonalRemark, @NonNull MaterialTextView textViewCartRemark) {
    this.rootView = rootView;
    this.contentSeasonalRemark = contentSeasonalRemark;
    this.textViewCartRemark = textViewCartRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root; attaching manually
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_new_item_cart_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartRemarkBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException even if the text view exists.
    FrameLayout contentSeasonalRemark = (FrameLayout) rootView;
    MaterialTextView textViewCartRemark = ViewBindings.findChildViewById(rootView, R.id.textViewCartRemark);
    // With only one required child, its id is used directly in the error path instead of tracking
    // it in a variable.
    if (textViewCartRemark == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textViewCartRemark);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListNewItemCartRemarkBinding((FrameLayout) rootView, contentSeasonalRemark,
        textViewCartRemark);
  }
}
