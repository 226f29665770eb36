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

/**
 * The type List item order cancel binding.
 */
public final class ListItemOrderCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This is the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView textViewContent;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemOrderCancelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layout, @NonNull MaterialTextView textViewContent,
      @NonNull MaterialTextView textViewTitle) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflate list item order cancel binding.
   *
   * @param inflater the inflater
   * @return the list item order cancel binding
   */
  @NonNull
  public static ListItemOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list item order cancel binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the list item order cancel binding
   */
  @NonNull
  public static ListItemOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than the parent. Adding the view by
    // hand afterwards gives the same attach. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list item order cancel binding.
   *
   * @param rootView the root view
   * @return the list item order cancel binding
   */
  @NonNull
  public static ListItemOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView directly rather than searched for, so it needs no null check and does
      // not set id.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run in field order. When both views are absent, textViewContent is the one named
      // in the exception.
      id = R.id.textViewContent;
      MaterialTextView textViewContent = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewContent);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewTitle);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemOrderCancelBinding((ConstraintLayout) rootView, layout, textViewContent,
          textViewTitle);
    }
    // Reached only through a break. id then holds the ID of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
