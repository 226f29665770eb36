/*
 * Connects the view_delivery_fee_hint_balloon layout to typed fields for its LinearLayout root and
 * two text views. inflate builds the view tree and calls bind, which finds the hint and the title
 * by ID, in that order, and then builds the binding through the private constructor. layoutContent
 * is the root view itself, so it and getRoot() are the same object, and every field is final.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewDeliveryFeeHintBalloonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewHint;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ViewDeliveryFeeHintBalloonBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutContent, @NonNull MaterialTextView textViewHint,
      @NonNull MaterialTextView textViewTitle) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.textViewHint = textViewHint;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDeliveryFeeHintBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryFeeHintBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView does it afterwards and dereferences
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_delivery_fee_hint_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryFeeHintBalloonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before either text view is checked.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.textViewHint;
      MaterialTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ViewDeliveryFeeHintBalloonBinding((LinearLayout) rootView, layoutContent,
          textViewHint, textViewTitle);
    }
    // Only the first missing view is reported. For example, if both text views are absent, the
    // message names id/textViewHint, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
