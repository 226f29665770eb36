/*
 * Keeps typed references to a category item whose root is a MaterialCardView: an icon image, a
 * container layout and a name text view. inflate builds the tree from its layout resource and
 * passes the root to bind. bind looks up the three children by id in a fixed order and returns the
 * binding only when all are found; otherwise it throws, naming the first missing id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCategoryCroBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageViewCategoryIcon;

  /**
   * Unlike the root, this container is found by id below the card, so it must be a separate child
   * view that carries that id.
   */
  @NonNull
  public final ConstraintLayout layoutCategoryItemContainer;

  @NonNull
  public final MaterialTextView textViewCategoryName;

  private ListNewItemCategoryCroBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageViewCategoryIcon,
      @NonNull ConstraintLayout layoutCategoryItemContainer,
      @NonNull MaterialTextView textViewCategoryName) {
    this.rootView = rootView;
    this.imageViewCategoryIcon = imageViewCategoryIcon;
    this.layoutCategoryItemContainer = layoutCategoryItemContainer;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCategoryCroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCategoryCroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and addView below attaches the tree. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_new_item_category_cro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCategoryCroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewCategoryIcon;
      AppCompatImageView imageViewCategoryIcon = (AppCompatImageView) ViewBindings.findChildViewById(
          rootView, R.id.imageViewCategoryIcon);
      if (imageViewCategoryIcon == null) {
        break missingId;
      }

      // id is updated before every lookup. For example, a missing container leaves id equal to
      // R.id.layoutCategoryItemContainer for the error message below.
      id = R.id.layoutCategoryItemContainer;
      ConstraintLayout layoutCategoryItemContainer = (ConstraintLayout) ViewBindings.findChildViewById(
          rootView, R.id.layoutCategoryItemContainer);
      if (layoutCategoryItemContainer == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      MaterialTextView textViewCategoryName = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewCategoryName);
      if (textViewCategoryName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type could throw ClassCastException.
      return new ListNewItemCategoryCroBinding((MaterialCardView) rootView, imageViewCategoryIcon,
          layoutCategoryItemContainer, textViewCategoryName);
    }
    // getResourceName turns the recorded int id into its package:type/entry name, so the exception
    // text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
