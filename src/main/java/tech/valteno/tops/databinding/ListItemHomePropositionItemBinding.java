/*
 * Binds a three-column proposition row: left, middle and right images, six text views around them,
 * and two guidelines. inflate builds the row from its layout and passes it to bind. bind fetches
 * eleven children by id in order and throws NullPointerException naming the first missing one. The
 * root ConstraintLayout itself becomes layoutContent, so getRoot and layoutContent return the same
 * object. Callers fill the text and image views through the public fields.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHomePropositionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Guidelines are required children like the visible views. A layout without this id makes bind
   * fail even though nothing else depends on it here.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView imageViewLeft;

  @NonNull
  public final AppCompatImageView imageViewMiddle;

  @NonNull
  public final AppCompatImageView imageViewRight;

  /**
   * Set from the root by cast, not looked up, so it is always present and identical to getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewBottomLeft;

  @NonNull
  public final MaterialTextView textViewBottomRight;

  @NonNull
  public final MaterialTextView textViewMiddleBottom;

  @NonNull
  public final MaterialTextView textViewMiddleTop;

  @NonNull
  public final MaterialTextView textViewTopLeft;

  @NonNull
  public final MaterialTextView textViewTopRight;

  /**
   * Private, with bind as its only caller. Every argument has already passed a null check, except
   * layoutContent, which is the cast root.
   */
  private ListItemHomePropositionItemBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView imageViewLeft, @NonNull AppCompatImageView imageViewMiddle,
      @NonNull AppCompatImageView imageViewRight, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewBottomLeft,
      @NonNull MaterialTextView textViewBottomRight,
      @NonNull MaterialTextView textViewMiddleBottom,
      @NonNull MaterialTextView textViewMiddleTop, @NonNull MaterialTextView textViewTopLeft,
      @NonNull MaterialTextView textViewTopRight) {
    this.root = root;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewLeft = imageViewLeft;
    this.imageViewMiddle = imageViewMiddle;
    this.imageViewRight = imageViewRight;
    this.layoutContent = layoutContent;
    this.textViewBottomLeft = textViewBottomLeft;
    this.textViewBottomRight = textViewBottomRight;
    this.textViewMiddleBottom = textViewMiddleBottom;
    this.textViewMiddleTop = textViewMiddleTop;
    this.textViewTopLeft = textViewTopLeft;
    this.textViewTopRight = textViewTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemHomePropositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element's layout_ attributes yield no layout params, and the row is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePropositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row itself, as bind requires.
    // Attaching is handled by the following lines.
    View root = inflater.inflate(R.layout.list_item_home_proposition_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePropositionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting. If guidelineLeft and textViewTopRight are both
      // missing, the exception names guidelineLeft, because it is checked first.
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imageViewLeft;
      AppCompatImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageViewMiddle;
      AppCompatImageView imageViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMiddle == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      AppCompatImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException before
      // the text views are checked.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewBottomLeft;
      MaterialTextView textViewBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomLeft == null) {
        break missingId;
      }

      id = R.id.textViewBottomRight;
      MaterialTextView textViewBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomRight == null) {
        break missingId;
      }

      id = R.id.textViewMiddleBottom;
      MaterialTextView textViewMiddleBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddleBottom == null) {
        break missingId;
      }

      id = R.id.textViewMiddleTop;
      MaterialTextView textViewMiddleTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddleTop == null) {
        break missingId;
      }

      id = R.id.textViewTopLeft;
      MaterialTextView textViewTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopLeft == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required child was found and the binding is built.
      id = R.id.textViewTopRight;
      MaterialTextView textViewTopRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopRight == null) {
        break missingId;
      }

      // Six arguments share the type MaterialTextView, so they must stay in the constructor's
      // parameter order. A swap would compile but bind the wrong views.
      return new ListItemHomePropositionItemBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, imageViewLeft, imageViewMiddle, imageViewRight, layoutContent,
          textViewBottomLeft, textViewBottomRight, textViewMiddleBottom, textViewMiddleTop,
          textViewTopLeft, textViewTopRight);
    }
    // Builds the message from the last id assigned before the break, for example a name ending in
    // id/textViewMiddleTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
