/*
 * Holds typed references to the image, title and two change text views of the product-diff list
 * item, whose root is a ConstraintLayout. inflate creates the layout and passes it to bind. bind
 * looks up the four children in order and throws, naming the first one it cannot find, so an
 * instance always has every field set.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemProductDiffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView textViewPriceChange;

  @NonNull
  public final MaterialTextView textViewQuantityChange;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemProductDiffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialTextView textViewPriceChange,
      @NonNull MaterialTextView textViewQuantityChange, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewPriceChange = textViewPriceChange;
    this.textViewQuantityChange = textViewQuantityChange;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and attaches manually, so the returned view is the new
   * root rather than parent. attachToParent true with a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static ListItemProductDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_diff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDiffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step records the ID before the lookup, so a break leaves the missing view's ID in id.
    // For instance, if textViewQuantityChange is absent, the message names it and textViewTitle is
    // never looked up.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewPriceChange;
      MaterialTextView textViewPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceChange == null) {
        break missingId;
      }

      id = R.id.textViewQuantityChange;
      MaterialTextView textViewQuantityChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantityChange == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ListItemProductDiffBinding((ConstraintLayout) rootView, imageView,
          textViewPriceChange, textViewQuantityChange, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
