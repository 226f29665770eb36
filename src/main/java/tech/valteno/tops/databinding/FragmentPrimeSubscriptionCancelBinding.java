/*
 * Binds the fragment_prime_subscription_cancel layout to typed fields for a button, a content
 * container, a RecyclerView and a text view. Inflation always ends in bind. bind checks the four
 * children in field order and uses the CoordinatorLayout root itself as coordinatorLayout. The
 * instance is built only when every lookup succeeds; otherwise the first missing id is reported in
 * a NullPointerException.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentPrimeSubscriptionCancelBinding implements ViewBinding {
  /**
   * The inflated root, also held as coordinatorLayout, so both fields point to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvQuiz;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private FragmentPrimeSubscriptionCancelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayoutCompat llContent, @NonNull RecyclerView rvQuiz,
      @NonNull MaterialTextView tvInfo) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.coordinatorLayout = coordinatorLayout;
    this.llContent = llContent;
    this.rvQuiz = rvQuiz;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_prime_subscription_cancel, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeSubscriptionCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order btnDone, llContent, rvQuiz, tvInfo; the first null breaks out and skips
    // the rest.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a layout whose root is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvQuiz;
      RecyclerView rvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvQuiz == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentPrimeSubscriptionCancelBinding((CoordinatorLayout) rootView, btnDone,
          coordinatorLayout, llContent, rvQuiz, tvInfo);
    }
    // Example: with rvQuiz missing, id still holds R.id.rvQuiz and tvInfo is never checked, so the
    // message ends with the name of rvQuiz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
