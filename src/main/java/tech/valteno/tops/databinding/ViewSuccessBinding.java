/*
 * Wraps the view_success layout, a LinearLayoutCompat root with a check-mark image and a message
 * text, in typed fields. Both inflate overloads end in bind, which looks up each child by ID and
 * throws if one is absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageCheckMark;

  @NonNull
  public final MaterialTextView textViewMessage;

  private ViewSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageCheckMark, @NonNull MaterialTextView textViewMessage) {
    this.rootView = rootView;
    this.imageCheckMark = imageCheckMark;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs; parent still supplies the layout params, and attaching happens just
    // below.
    View root = inflater.inflate(R.layout.view_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing
    // child.
    missingId: {
      id = R.id.imageCheckMark;
      AppCompatImageView imageCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckMark == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      MaterialTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewSuccessBinding((LinearLayoutCompat) rootView, imageCheckMark, textViewMessage);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
