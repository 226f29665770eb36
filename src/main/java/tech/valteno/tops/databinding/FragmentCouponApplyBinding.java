/*
 * Binds the fragment_coupon_apply layout, whose CoordinatorLayout root holds an included app bar,
 * a coupon text field with its input layout, apply and hint buttons, a barrier, two
 * ConstraintLayouts and a RecyclerView. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by id, wraps the included app bar in its own
 * AppBarNewTypicalBinding, and only then builds the object. A missing view stops the whole bind
 * with a NullPointerException naming its id, so no partly filled binding is returned.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.valteno.tops.R;

public final class FragmentCouponApplyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarNewTypicalBinding appBarNewTypical;

  @NonNull
  public final Barrier barrierTextInput;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final MaterialButton buttonHint;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText editTextCoupon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLayoutCoupon;

  private FragmentCouponApplyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarNewTypicalBinding appBarNewTypical,
      @NonNull Barrier barrierTextInput, @NonNull MaterialButton buttonApply,
      @NonNull MaterialButton buttonHint, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextInputEditText editTextCoupon, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutCoupon, @NonNull RecyclerView recyclerView,
      @NonNull TextInputLayout textInputLayoutCoupon) {
    this.rootView = rootView;
    this.appBarNewTypical = appBarNewTypical;
    this.barrierTextInput = barrierTextInput;
    this.buttonApply = buttonApply;
    this.buttonHint = buttonHint;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextCoupon = editTextCoupon;
    this.layoutContent = layoutContent;
    this.layoutCoupon = layoutCoupon;
    this.recyclerView = recyclerView;
    this.textInputLayoutCoupon = textInputLayoutCoupon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps layout parameters from parent without attaching. When attachToParent is
    // true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_coupon_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. If buttonApply and
    // buttonHint resolve but editTextCoupon does not, the exception message carries the resource
    // name for R.id.editTextCoupon.
    missingId: {
      id = R.id.appBarNewTypical;
      View appBarNewTypical = ViewBindings.findChildViewById(rootView, id);
      if (appBarNewTypical == null) {
        break missingId;
      }
      // The found view is passed to AppBarNewTypicalBinding.bind, and the resulting binding, not
      // the raw view, is stored.
      AppBarNewTypicalBinding binding_appBarNewTypical = AppBarNewTypicalBinding.bind(appBarNewTypical);

      id = R.id.barrierTextInput;
      Barrier barrierTextInput = ViewBindings.findChildViewById(rootView, id);
      if (barrierTextInput == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonHint;
      MaterialButton buttonHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint == null) {
        break missingId;
      }

      // No lookup is made for the root itself, so id is not updated here. A root of another type
      // fails this cast with ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editTextCoupon;
      TextInputEditText editTextCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editTextCoupon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCoupon;
      TextInputLayout textInputLayoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCoupon == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same CoordinatorLayout.
      return new FragmentCouponApplyBinding((CoordinatorLayout) rootView, binding_appBarNewTypical,
          barrierTextInput, buttonApply, buttonHint, coordinatorLayout, editTextCoupon,
          layoutContent, layoutCoupon, recyclerView, textInputLayoutCoupon);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
