/*
 * Binds the FAQ list item: a LinearLayout root holding an expand icon, an answer container, and
 * text views for the question and the answer. bind looks up four children in a fixed order and
 * throws naming the first one missing. llItem is the root itself, cast rather than looked up, so
 * it and getRoot refer to one view. Both inflate paths end in bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemPrimeFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MaterialTextView tvAnswer;

  @NonNull
  public final MaterialTextView tvQuestion;

  private ListItemPrimeFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llAnswer, @NonNull LinearLayout llItem,
      @NonNull MaterialTextView tvAnswer, @NonNull MaterialTextView tvQuestion) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llAnswer = llAnswer;
    this.llItem = llItem;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPrimeFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrimeFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens in the next step,
    // and only on request.
    View root = inflater.inflate(R.layout.list_item_prime_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrimeFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      // llItem is the root, so this line needs no lookup and never breaks out of the block. The
      // cast throws ClassCastException only if the layout root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvAnswer;
      MaterialTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ListItemPrimeFaqBinding((LinearLayout) rootView, ivExpand, llAnswer, llItem,
          tvAnswer, tvQuestion);
    }
    // id holds the value assigned just before the failing lookup, so the message names that view.
    // For example, it holds R.id.tvAnswer when ivExpand and llAnswer are present but the answer
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
