/*
 * Binds the view_checkout_dialog layout: a FrameLayout root with one required LottieAnimationView
 * child. Both inflate methods inflate the layout and pass the root to bind. bind either builds the
 * binding or throws a NullPointerException naming the missing ID.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tech.valteno.tops.R;

public final class ViewCheckoutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private ViewCheckoutDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout's own root is returned, then attaches it
    // with addView only when asked. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that the throw can name it.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      // The result is cast to LottieAnimationView, so a view of another class under this ID fails
      // with ClassCastException.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type fails here.
      return new ViewCheckoutDialogBinding((FrameLayout) rootView, lottieAnimationView);
    }
    // Reached only when lottieAnimationView is absent. The ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
