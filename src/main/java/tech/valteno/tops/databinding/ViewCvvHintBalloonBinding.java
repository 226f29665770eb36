/*
 * Connects the view_cvv_hint_balloon layout, rooted in a LinearLayout, to typed fields. inflate
 * creates the view tree and calls bind, which finds the hint image and the hint text by ID and
 * builds the binding through the private constructor. layoutContent is the root view itself, so it
 * and getRoot() are the same object. The fields are final and set only once.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewCvvHintBalloonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView ImageViewCvvHint;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewHint;

  private ViewCvvHintBalloonBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView ImageViewCvvHint, @NonNull LinearLayout layoutContent,
      @NonNull MaterialTextView textViewHint) {
    this.root = root;
    this.ImageViewCvvHint = ImageViewCvvHint;
    this.layoutContent = layoutContent;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCvvHintBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCvvHintBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly after inflation, so the parent only provides layout parameters
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cvv_hint_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCvvHintBalloonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last ID searched for. A break therefore sends the missing view's ID to the
    // error message after the block.
    missingId: {
      id = R.id.ImageViewCvvHint;
      AppCompatImageView ImageViewCvvHint = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCvvHint == null) {
        break missingId;
      }

      // Not a lookup: the root is cast and reused. A root that is not a LinearLayout throws
      // ClassCastException here, but only after ImageViewCvvHint was found.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.textViewHint;
      MaterialTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      return new ViewCvvHintBalloonBinding((LinearLayout) rootView, ImageViewCvvHint, layoutContent,
          textViewHint);
    }
    // For example, a layout without the hint text produces a message ending with id/textViewHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
