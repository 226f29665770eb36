/*
 * Binds the cancel-quiz item layout: a LinearLayout root holding a radio button and a text input
 * for a typed answer. bind requires both children, checks etAnswer first, and throws naming the
 * first one absent. Both inflate overloads go through bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import tech.valteno.tops.R;

public final class ListItemPrimeSubscriptionCancelQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAnswer;

  @NonNull
  public final RadioButton rbAnswer;

  private ListItemPrimeSubscriptionCancelQuizBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAnswer, @NonNull RadioButton rbAnswer) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.rbAnswer = rbAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPrimeSubscriptionCancelQuizBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrimeSubscriptionCancelQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The manual addView below then decides attachment from the flag.
    View root = inflater.inflate(R.layout.list_item_prime_subscription_cancel_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrimeSubscriptionCancelQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAnswer;
      TextInputEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.rbAnswer;
      RadioButton rbAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rbAnswer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed. So a root of
      // another type surfaces as a ClassCastException rather than the missing-view error.
      return new ListItemPrimeSubscriptionCancelQuizBinding((LinearLayout) rootView, etAnswer,
          rbAnswer);
    }
    // If both children are absent, the message names etAnswer, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
