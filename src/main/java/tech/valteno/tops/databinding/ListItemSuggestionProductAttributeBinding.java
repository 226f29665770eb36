/*
 * Binds the product attribute suggestion row. A FrameLayout root contains a divider, a
 * ConstraintLayout and a text view, each found by id. inflate produces the tree and passes it to
 * bind. bind verifies the three children in declaration order and stops at the first that is
 * absent, throwing a NullPointerException with its resource name. The holder it returns stores
 * only final references, so it can be kept alongside the row.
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

public final class ListItemSuggestionProductAttributeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the View type is required, so the layout may supply any view class for the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutSuggestion;

  @NonNull
  public final MaterialTextView textView;

  private ListItemSuggestionProductAttributeBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout layoutSuggestion,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutSuggestion = layoutSuggestion;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestionProductAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSuggestionProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the layout params class. Attaching requires a non-null parent and
    // happens afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_suggestion_product_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestionProductAttributeBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is currently held in id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutSuggestion;
      // The generic lookup result is cast to ConstraintLayout on assignment. A different view
      // class with this id fails with a ClassCastException rather than being reported as missing.
      ConstraintLayout layoutSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestion == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a non-FrameLayout root is detected only once
      // all three children are present.
      return new ListItemSuggestionProductAttributeBinding((FrameLayout) rootView, divider,
          layoutSuggestion, textView);
    }
    // For example, a row missing only layoutSuggestion breaks out with id equal to
    // R.id.layoutSuggestion, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
