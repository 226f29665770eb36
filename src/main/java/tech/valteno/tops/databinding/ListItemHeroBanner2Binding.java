/*
 * Binds list_item_hero_banner2: an image, two RelativeLayouts, an auto-scrolling one-column promo
 * carousel, five product text views and two buttons. Both inflate overloads end in bind, which
 * looks up each child id in a fixed order and throws, naming the first required view that is
 * absent. buttonLeft and buttonRight are the only views bind lets be missing, so their fields are
 * nullable and callers must check them before use. layoutContent is not looked up: it is the root
 * ConstraintLayout itself, the same object getRoot returns.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;

public final class ListItemHeroBanner2Binding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout; layoutContent refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the tree has no view with this id; bind accepts that without error.
   */
  @Nullable
  public final MaterialButton buttonLeft;

  /**
   * Like buttonLeft, may be null, so check before setting listeners or text.
   */
  @Nullable
  public final MaterialButton buttonRight;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Same instance as rootView and getRoot, assigned by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A project carousel type, so the layout must use exactly this class or the lookup assignment
   * fails.
   */
  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel promoCarousel;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final MaterialTextView textViewProductLabel;

  @NonNull
  public final MaterialTextView textViewProductRating;

  @NonNull
  public final MaterialTextView textViewProductTitle;

  @NonNull
  public final MaterialTextView textViewShopNow;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  private ListItemHeroBanner2Binding(@NonNull ConstraintLayout rootView,
      @Nullable MaterialButton buttonLeft, @Nullable MaterialButton buttonRight,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout layout,
      @NonNull ConstraintLayout layoutContent,
      @NonNull OneColumnAutoScrollHorizontalCarousel promoCarousel,
      @NonNull RelativeLayout relativeLayout2, @NonNull MaterialTextView textViewProductLabel,
      @NonNull MaterialTextView textViewProductRating,
      @NonNull MaterialTextView textViewProductTitle, @NonNull MaterialTextView textViewShopNow,
      @NonNull MaterialTextView textViewSubTitle) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.imageView = imageView;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.promoCarousel = promoCarousel;
    this.relativeLayout2 = relativeLayout2;
    this.textViewProductLabel = textViewProductLabel;
    this.textViewProductRating = textViewProductRating;
    this.textViewProductTitle = textViewProductTitle;
    this.textViewShopNow = textViewShopNow;
    this.textViewSubTitle = textViewSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeroBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeroBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the addView below attaches, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_hero_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeroBanner2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    // The two buttons are optional and may be null.
    int id;
    // On a break, id still holds the failed lookup's id, so the message names the first required
    // view missing in lookup order.
    missingId: {
      id = R.id.buttonLeft;
      // No null check here, so a missing button leaves this local null instead of breaking out.
      MaterialButton buttonLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttonRight;
      // id is overwritten by later lookups before any break, so a button's id is never the one
      // reported.
      MaterialButton buttonRight = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.promoCarousel;
      // Checked like the other required views; a layout without this carousel id throws and names
      // promoCarousel.
      OneColumnAutoScrollHorizontalCarousel promoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (promoCarousel == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textViewProductLabel;
      MaterialTextView textViewProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductLabel == null) {
        break missingId;
      }

      id = R.id.textViewProductRating;
      MaterialTextView textViewProductRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductRating == null) {
        break missingId;
      }

      id = R.id.textViewProductTitle;
      MaterialTextView textViewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductTitle == null) {
        break missingId;
      }

      id = R.id.textViewShopNow;
      MaterialTextView textViewShopNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewShopNow == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; both buttons may be passed as null.
      return new ListItemHeroBanner2Binding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          imageView, layout, layoutContent, promoCarousel, relativeLayout2, textViewProductLabel,
          textViewProductRating, textViewProductTitle, textViewShopNow, textViewSubTitle);
    }
    // Reached only by a break; getResourceName gives the missing view's readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
