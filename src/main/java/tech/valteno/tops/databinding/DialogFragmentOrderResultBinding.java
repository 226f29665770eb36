/*
 * Connects the dialog_fragment_order_result layout to eleven typed fields: negative and positive
 * buttons, two guidelines, an image view, three nested ConstraintLayouts, a RecyclerView and two
 * plain views, all under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind, and bind is the only caller of the private constructor. Because bind throws on the first
 * missing child, a caller holding an instance can use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;

public final class DialogFragmentOrderResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  /**
   * The Guideline fields are looked up and checked like any other child, so removing either one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineDivider;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Nested containers are found by ID, not by position, so moving them within the tree does not
   * affect binding as long as their IDs stay below rootView.
   */
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutTransparent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewVerticalLine;

  private DialogFragmentOrderResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull Guideline guideline, @NonNull Guideline guidelineDivider,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutTransparent,
      @NonNull RecyclerView recyclerView, @NonNull View viewHorizontalLine,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.guideline = guideline;
    this.guidelineDivider = guidelineDivider;
    this.imageView = imageView;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.layoutTransparent = layoutTransparent;
    this.recyclerView = recyclerView;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the dialog layout's root for bind; attaching, when
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOrderResultBinding bind(@NonNull View rootView) {
    // Eleven lookups run in field order inside the labeled block. If the first ten succeed and
    // viewVerticalLine is missing, the break happens with id equal to R.id.viewVerticalLine, so
    // the exception names that view; a missing buttonNegative would instead stop before any other
    // lookup.
    int id;
    missingId: {
      id = R.id.buttonNegative;
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline, AppCompatImageView and RecyclerView come back through the same generic call;
      // the assignment's declared type is the cast, so a view of another class under the ID throws
      // ClassCastException.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineDivider;
      Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTransparent;
      ConstraintLayout layoutTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransparent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewHorizontalLine;
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; rootView must itself be a
      // ConstraintLayout for this cast.
      return new DialogFragmentOrderResultBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, guideline, guidelineDivider, imageView, layoutButton, layoutContent,
          layoutTransparent, recyclerView, viewHorizontalLine, viewVerticalLine);
    }
    // Every break follows an assignment to id, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
