/*
 * Holds typed references to the T1 redeem-OTP layout: a verify button, a TopsPinTextView, five
 * text views and the LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id in the constructor's parameter order and uses the root itself as layoutContainer. At
 * the first missing id, it throws a NullPointerException carrying that id's resource name.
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

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsPinTextView;

public final class FragmentT1RedeemOtpBinding implements ViewBinding {
  /**
   * The same object is stored in layoutContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonVerify;

  /**
   * This is the root view, not a separate child lookup.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TopsPinTextView pinTextView;

  @NonNull
  public final TextView textViewCondition;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewResendOtp;

  @NonNull
  public final TextView textViewVerificationCodeTitle;

  @NonNull
  public final TextView textViewVerificationDetail;

  private FragmentT1RedeemOtpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonVerify, @NonNull LinearLayout layoutContainer,
      @NonNull TopsPinTextView pinTextView, @NonNull TextView textViewCondition,
      @NonNull TextView textViewError, @NonNull TextView textViewResendOtp,
      @NonNull TextView textViewVerificationCodeTitle, @NonNull TextView textViewVerificationDetail) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.layoutContainer = layoutContainer;
    this.pinTextView = pinTextView;
    this.textViewCondition = textViewCondition;
    this.textViewError = textViewError;
    this.textViewResendOtp = textViewResendOtp;
    this.textViewVerificationCodeTitle = textViewVerificationCodeTitle;
    this.textViewVerificationDetail = textViewVerificationDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT1RedeemOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT1RedeemOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_t1_redeem_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT1RedeemOtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Every failed lookup breaks to the throw below with id naming the view that was missing.
    missingId: {
      id = R.id.buttonVerify;
      MaterialButton buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      // The cast follows the button lookup, so a missing button is reported before a root that is
      // not a LinearLayout raises ClassCastException.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.pinTextView;
      // Typed as TopsPinTextView, so a view with this id of another type fails with
      // ClassCastException rather than returning null.
      TopsPinTextView pinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTextView == null) {
        break missingId;
      }

      id = R.id.textViewCondition;
      TextView textViewCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewCondition == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewResendOtp;
      TextView textViewResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      id = R.id.textViewVerificationCodeTitle;
      TextView textViewVerificationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationCodeTitle == null) {
        break missingId;
      }

      id = R.id.textViewVerificationDetail;
      TextView textViewVerificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationDetail == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed.
      return new FragmentT1RedeemOtpBinding((LinearLayout) rootView, buttonVerify, layoutContainer,
          pinTextView, textViewCondition, textViewError, textViewResendOtp,
          textViewVerificationCodeTitle, textViewVerificationDetail);
    }
    // For example, if textViewResendOtp is absent, the earlier lookups pass and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
