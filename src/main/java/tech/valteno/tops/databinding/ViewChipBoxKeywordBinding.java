/*
 * Wraps a layout whose root is a single MaterialButton with no child views to look up. bind only
 * casts the root, and the same button is both the private root and the public layout field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;

public final class ViewChipBoxKeywordBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton layout;

  private ViewChipBoxKeywordBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipBoxKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipBoxKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chip_box_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipBoxKeywordBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the whole layout; a root that is not a MaterialButton throws ClassCastException
    // here.
    MaterialButton layout = (MaterialButton) rootView;

    return new ViewChipBoxKeywordBinding((MaterialButton) rootView, layout);
  }
}
