/*
 * Binds the view_authentication_edittext layout: a FrameLayout root holding a Material text input
 * with its edit text, an image view and a second FrameLayout. inflate builds the hierarchy and
 * hands its root to bind. bind resolves each child by ID and throws a NullPointerException with
 * the resource name of the first one it cannot find. The root is exposed twice, through getRoot()
 * and through the layoutRoot field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.valteno.tops.R;

public final class ViewAuthenticationEdittextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Filled by casting the root in bind, so it is the same FrameLayout that getRoot() returns.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutShadow;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private, so bind is the only way to get an instance, and only after all four lookups have
   * succeeded.
   */
  private ViewAuthenticationEdittextBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText editText, @NonNull AppCompatImageView imageView,
      @NonNull FrameLayout layoutRoot, @NonNull FrameLayout layoutShadow,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.layoutRoot = layoutRoot;
    this.layoutShadow = layoutShadow;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's layout params are not taken from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_authentication_edittext, parent, false);
    // If attachToParent is true and parent is null, this addView call fails. Callers passing true
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run editText, imageView, layoutShadow, textInputLayout. id is set before each one so
    // the code after the block can report the one that came back null.
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is used as layoutRoot directly, with no lookup; a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.layoutShadow;
      FrameLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ViewAuthenticationEdittextBinding((FrameLayout) rootView, editText, imageView,
          layoutRoot, layoutShadow, textInputLayout);
    }
    // Example: without textInputLayout in the layout, id holds R.id.textInputLayout and the thrown
    // message ends with a name of the form package:id/textInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
