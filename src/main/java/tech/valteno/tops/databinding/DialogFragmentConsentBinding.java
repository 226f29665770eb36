/*
 * Binds the consent dialog layout, which hosts a WebViewScrollEvent under a LinearLayout root, to
 * typed fields. inflate builds the tree from R.layout.dialog_fragment_consent and calls bind. bind
 * looks up five children by ID, takes container from the root itself, and then calls the
 * constructor. If any lookup fails, bind throws a NullPointerException naming the first missing
 * ID, so every field of an instance is non-null.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.WebViewScrollEvent;

public final class DialogFragmentConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  /**
   * Refers to the same object as rootView. bind takes it by casting the root rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final View viewSpace;

  /**
   * The view with ID webView must be a WebViewScrollEvent or a subclass, otherwise its assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final WebViewScrollEvent webView;

  private DialogFragmentConsentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewTitle,
      @NonNull View viewSpace, @NonNull WebViewScrollEvent webView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.container = container;
    this.progressBar = progressBar;
    this.textViewTitle = textViewTitle;
    this.viewSpace = viewSpace;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConsentBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id holds the ID being checked, so after a break the error path names it. If both progressBar
    // and webView are absent, progressBar is reported.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before progressBar
      // is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewScrollEvent webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and container are passed the same object.
      return new DialogFragmentConsentBinding((LinearLayout) rootView, buttonClose, container,
          progressBar, textViewTitle, viewSpace, webView);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
