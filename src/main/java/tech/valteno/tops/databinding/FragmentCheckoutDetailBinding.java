/*
 * Binds the fragment_checkout_detail layout, whose only bound view is its root FrameLayout.
 * inflate builds the tree and bind wraps the root. container is the root itself, so no child
 * lookup happens and bind has no missing-view case.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class FragmentCheckoutDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; exposed publicly while rootView is reached through getRoot.
   */
  @NonNull
  public final FrameLayout container;

  private FragmentCheckoutDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutDetailBinding bind(@NonNull View rootView) {
    // No lookup happens here, so this explicit check is the only thing that rejects a null root
    // with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any FrameLayout root binds; a root of another type throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;
    return new FragmentCheckoutDetailBinding((FrameLayout) rootView, container);
  }
}
