/*
 * Binds the second in-season list item: a ConstraintLayout root with an image, a material card,
 * and title, subtitle and date texts. inflate builds the view from list_item_in_season2 and passes
 * its root to bind, or bind can be used on a view already inflated from that layout. bind checks
 * five children by id and assigns the root itself to layoutContent. It constructs the binding only
 * after all five are found. The first absent child ends binding with a NullPointerException that
 * names its id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class ListItemInSeason2Binding implements ViewBinding {
  /**
   * The item root. bind also stores this same ConstraintLayout in layoutContent, so the two fields
   * are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Filled with the root view rather than a looked-up child, so changes made through it apply to
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ListItemInSeason2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialCardView materialCard, @NonNull AppCompatTextView textViewDate,
      @NonNull AppCompatTextView textViewSubTitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.materialCard = materialCard;
    this.textViewDate = textViewDate;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInSeason2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInSeason2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the result is always the item root that
    // bind expects.
    View root = inflater.inflate(R.layout.list_item_in_season2, parent, false);
    // parent must not be null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInSeason2Binding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast comes after the imageView check. If imageView is missing, the missing-view error
      // comes first; otherwise a non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.materialCard;
      MaterialCardView materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      AppCompatTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemInSeason2Binding((ConstraintLayout) rootView, imageView, layoutContent,
          materialCard, textViewDate, textViewSubTitle, textViewTitle);
    }
    // The checks run as imageView, materialCard, textViewDate, textViewSubTitle, then
    // textViewTitle. For example, if both textViewDate and textViewTitle are absent, the message
    // names only textViewDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
