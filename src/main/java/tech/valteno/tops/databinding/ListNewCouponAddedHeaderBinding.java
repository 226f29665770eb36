/*
 * Binds the list_new_coupon_added_header layout: a LinearLayout root, also exposed as container,
 * and one title TextView. inflate creates the tree and delegates to bind, which throws a
 * NullPointerException naming the title's resource if the title is missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class ListNewCouponAddedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView couponTitleTextView;

  private ListNewCouponAddedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView couponTitleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.couponTitleTextView = couponTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewCouponAddedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewCouponAddedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the root only takes layout params from parent;
    // addView attaches it afterward, and a null parent with attachToParent true fails at that
    // call.
    View root = inflater.inflate(R.layout.list_new_coupon_added_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewCouponAddedHeaderBinding bind(@NonNull View rootView) {
    // The root doubles as container, so it is cast rather than searched for: findChildViewById
    // looks only among the root's children and their subtrees.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      TextView couponTitleTextView = ViewBindings.findChildViewById(rootView, R.id.couponTitleTextView);
      if (couponTitleTextView == null) {
        // id is set only on this failure path, which is enough because nothing reads id except the
        // code after a break.
        id = R.id.couponTitleTextView;
        break missingId;
      }

      return new ListNewCouponAddedHeaderBinding((LinearLayout) rootView, container,
          couponTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
