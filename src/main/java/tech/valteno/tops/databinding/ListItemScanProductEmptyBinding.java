/*
 * Binds the list_item_scan_product_empty layout, a ConstraintLayout root with one text view, to
 * typed fields. inflate builds the tree and hands its root to bind, which requires that text view
 * by id and then casts the root, throwing with the view's resource name if it is absent.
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

public final class ListItemScanProductEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewBottom;

  private ListItemScanProductEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewBottom) {
    this.rootView = rootView;
    this.textViewBottom = textViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScanProductEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScanProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned instead of parent; attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_item_scan_product_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScanProductEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With only one lookup, any missing-view error from this block always names textViewBottom.
    missingId: {
      id = R.id.textViewBottom;
      MaterialTextView textViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottom == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-ConstraintLayout root surfaces as
      // ClassCastException here.
      return new ListItemScanProductEmptyBinding((ConstraintLayout) rootView, textViewBottom);
    }
    // Resolves the failing id to its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
