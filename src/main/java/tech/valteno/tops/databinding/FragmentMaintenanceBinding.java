/*
 * Binds the maintenance screen layout, rooted at a CoordinatorLayout, to an object with one typed
 * field for each required view: a button, four image buttons, a container, two images, a scroll
 * view and three text views. inflate builds the tree from R.layout.fragment_maintenance and feeds
 * its root to bind, and bind may also be called on a tree built elsewhere. Every child is located
 * under the root before the private constructor runs, so no field is ever null. A missing child
 * aborts binding with a NullPointerException that carries its resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentMaintenanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores the same view in coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageButton buttonFacebook;

  @NonNull
  public final AppCompatImageButton buttonInstagram;

  @NonNull
  public final AppCompatImageButton buttonLine;

  @NonNull
  public final AppCompatImageButton buttonYoutube;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imageViewFullScreen;

  @NonNull
  public final AppCompatImageView imageViewMaintenance;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView textViewBody;

  @NonNull
  public final MaterialTextView textViewFollow;

  @NonNull
  public final MaterialTextView textViewHeader;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private FragmentMaintenanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageButton buttonFacebook,
      @NonNull AppCompatImageButton buttonInstagram, @NonNull AppCompatImageButton buttonLine,
      @NonNull AppCompatImageButton buttonYoutube, @NonNull ConstraintLayout container,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatImageView imageViewFullScreen,
      @NonNull AppCompatImageView imageViewMaintenance,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView textViewBody,
      @NonNull MaterialTextView textViewFollow, @NonNull MaterialTextView textViewHeader) {
    this.rootView = rootView;
    this.button = button;
    this.buttonFacebook = buttonFacebook;
    this.buttonInstagram = buttonInstagram;
    this.buttonLine = buttonLine;
    this.buttonYoutube = buttonYoutube;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewFullScreen = imageViewFullScreen;
    this.imageViewMaintenance = imageViewMaintenance;
    this.nestedScrollView = nestedScrollView;
    this.textViewBody = textViewBody;
    this.textViewFollow = textViewFollow;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root rather than parent. The addView
    // call below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return and lands on the throw with id set to the view just sought. For
    // example, if the four image buttons exist but container does not, id is R.id.container and
    // the message names that entry.
    missingId: {
      id = R.id.button;
      // findChildViewById searches below the root only and returns null on a miss, which is what
      // each check tests.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonFacebook;
      AppCompatImageButton buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonInstagram;
      AppCompatImageButton buttonInstagram = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstagram == null) {
        break missingId;
      }

      id = R.id.buttonLine;
      AppCompatImageButton buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.buttonYoutube;
      AppCompatImageButton buttonYoutube = ViewBindings.findChildViewById(rootView, id);
      if (buttonYoutube == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, because the child search never examines the
      // root. A root of a different type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageViewFullScreen;
      AppCompatImageView imageViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullScreen == null) {
        break missingId;
      }

      id = R.id.imageViewMaintenance;
      AppCompatImageView imageViewMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaintenance == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // This NestedScrollView is a descendant found by ID, unlike the root, which is the
      // CoordinatorLayout.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      MaterialTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewFollow;
      MaterialTextView textViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollow == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      MaterialTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new FragmentMaintenanceBinding((CoordinatorLayout) rootView, button, buttonFacebook,
          buttonInstagram, buttonLine, buttonYoutube, container, coordinatorLayout,
          imageViewFullScreen, imageViewMaintenance, nestedScrollView, textViewBody, textViewFollow,
          textViewHeader);
    }
    // getResourceName returns a package:type/entry name, so the error shows a readable ID instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
