/*
 * Binds the order remark layout: inflate reads fragment_checkout_order_remark and passes the root
 * to bind, which checks that the apply button, container, remark section and remark input field
 * all exist before building the binding. The root must be a NestedScrollView and is exposed both
 * through getRoot and as layoutRoot. If any checked view is absent, bind throws naming it and no
 * binding is made.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCheckoutDetailSection;

public final class FragmentCheckoutOrderRemarkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final TopsCheckoutDetailSection orderRemarkSection;

  @NonNull
  public final TextInputLayout textInputLayoutOrderRemark;

  private FragmentCheckoutOrderRemarkBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonApply, @NonNull ConstraintLayout layoutContainer,
      @NonNull NestedScrollView layoutRoot,
      @NonNull TopsCheckoutDetailSection orderRemarkSection,
      @NonNull TextInputLayout textInputLayoutOrderRemark) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.orderRemarkSection = orderRemarkSection;
    this.textInputLayoutOrderRemark = textInputLayoutOrderRemark;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root afterward, so bind receives the layout's
   * own root and not parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentCheckoutOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutOrderRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // layoutRoot is the root itself, taken by a cast rather than a search, so it has no null
      // check, and a root of another class throws ClassCastException.
      NestedScrollView layoutRoot = (NestedScrollView) rootView;

      id = R.id.orderRemarkSection;
      TopsCheckoutDetailSection orderRemarkSection = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkSection == null) {
        break missingId;
      }

      // This is the last lookup, so its absence is reported only when the three earlier views are
      // all found.
      id = R.id.textInputLayoutOrderRemark;
      TextInputLayout textInputLayoutOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOrderRemark == null) {
        break missingId;
      }

      return new FragmentCheckoutOrderRemarkBinding((NestedScrollView) rootView, buttonApply,
          layoutContainer, layoutRoot, orderRemarkSection, textInputLayoutOrderRemark);
    }
    // Reached only by a break; id holds the first missing view's ID, which is turned into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
