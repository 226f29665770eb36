package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * The type List item order detail header item binding.
 */
public final class ListItemOrderDetailHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView textViewHeader;

  /**
   * Private; bind creates instances only after textViewHeader is found, so neither field is ever
   * null.
   */
  private ListItemOrderDetailHeaderItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView textViewHeader) {
    this.rootLayout = rootLayout;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflate list item order detail header item binding.
   *
   * @param inflater the inflater
   * @return the list item order detail header item binding
   */
  @NonNull
  public static ListItemOrderDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list item order detail header item binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the list item order detail header item binding
   */
  @NonNull
  public static ListItemOrderDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_order_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list item order detail header item binding.
   *
   * @param rootView the root view
   * @return the list item order detail header item binding
   */
  @NonNull
  public static ListItemOrderDetailHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup. Its ID is the only value id can hold, so any missing-view exception
      // from this class names it.
      id = R.id.textViewHeader;
      MaterialTextView textViewHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewHeader);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root is cast here, after the lookup, so a wrong root type throws ClassCastException.
      return new ListItemOrderDetailHeaderItemBinding((ConstraintLayout) rootView, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
