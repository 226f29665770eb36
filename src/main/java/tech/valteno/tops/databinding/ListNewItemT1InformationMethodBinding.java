/*
 * Binds the T1 information-method list item, a FrameLayout root wrapping a ConstraintLayout with
 * one icon and one label. inflate creates the layout and passes its root to bind. bind finds the
 * three children by ID in a fixed order and throws a NullPointerException naming the first one
 * absent; on success the binding only holds references.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemT1InformationMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMethod;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewMethod;

  private ListNewItemT1InformationMethodBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewMethod, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout layoutRoot, @NonNull MaterialTextView textViewMethod) {
    this.rootView = rootView;
    this.imageViewMethod = imageViewMethod;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.textViewMethod = textViewMethod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemT1InformationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemT1InformationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the item root as the returned view.
    // Attaching is then done by hand, so a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_new_item_t1_information_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemT1InformationMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the first missing view. For
    // example, a layout lacking only textViewMethod reaches the throw with id equal to
    // R.id.textViewMethod.
    missingId: {
      id = R.id.imageViewMethod;
      AppCompatImageView imageViewMethod = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMethod == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-FrameLayout root throws ClassCastException here
      // instead of the missing-view error.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textViewMethod;
      MaterialTextView textViewMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewMethod == null) {
        break missingId;
      }

      return new ListNewItemT1InformationMethodBinding((FrameLayout) rootView, imageViewMethod,
          layoutContent, layoutRoot, textViewMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
