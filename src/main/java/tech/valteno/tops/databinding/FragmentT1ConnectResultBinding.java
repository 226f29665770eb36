/*
 * Holds typed references to the views of the T1 connect-result layout: four buttons, an image,
 * four text views and the ConstraintLayout root. Both inflate overloads end in bind. bind finds
 * each child by id in the same order as the constructor's parameters, skipping the root, which it
 * casts instead. At the first child it cannot find, it throws a NullPointerException that carries
 * that id's resource name. All references are final and set once in the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentT1ConnectResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as constraintLayoutT1ConnectResult.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonConnectAnotherAccount;

  @NonNull
  public final MaterialButton buttonConnectLater;

  @NonNull
  public final MaterialButton buttonTryAgain;

  /**
   * The root itself, not a child lookup, so it is the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutT1ConnectResult;

  @NonNull
  public final AppCompatImageView imageViewT1Connect;

  @NonNull
  public final MaterialTextView textViewContact;

  @NonNull
  public final MaterialTextView textViewNeedHelp;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  private FragmentT1ConnectResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonConnectAnotherAccount,
      @NonNull MaterialButton buttonConnectLater, @NonNull MaterialButton buttonTryAgain,
      @NonNull ConstraintLayout constraintLayoutT1ConnectResult,
      @NonNull AppCompatImageView imageViewT1Connect, @NonNull MaterialTextView textViewContact,
      @NonNull MaterialTextView textViewNeedHelp, @NonNull MaterialTextView textViewSubTitle,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonConnectAnotherAccount = buttonConnectAnotherAccount;
    this.buttonConnectLater = buttonConnectLater;
    this.buttonTryAgain = buttonTryAgain;
    this.constraintLayoutT1ConnectResult = constraintLayoutT1ConnectResult;
    this.imageViewT1Connect = imageViewT1Connect;
    this.textViewContact = textViewContact;
    this.textViewNeedHelp = textViewNeedHelp;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT1ConnectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT1ConnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView below rather than by the inflater, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_t1_connect_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT1ConnectResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run in declaration order and each miss breaks out with id set, so only the first
    // absent view is reported even if several are missing.
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonConnectAnotherAccount;
      MaterialButton buttonConnectAnotherAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectAnotherAccount == null) {
        break missingId;
      }

      id = R.id.buttonConnectLater;
      MaterialButton buttonConnectLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectLater == null) {
        break missingId;
      }

      id = R.id.buttonTryAgain;
      MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      // The cast happens after the four button lookups, so a missing button is reported before a
      // root of the wrong type raises ClassCastException.
      ConstraintLayout constraintLayoutT1ConnectResult = (ConstraintLayout) rootView;

      // Each lookup below follows the same pattern: set id, find the view, and break on null.
      id = R.id.imageViewT1Connect;
      AppCompatImageView imageViewT1Connect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewT1Connect == null) {
        break missingId;
      }

      id = R.id.textViewContact;
      MaterialTextView textViewContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewContact == null) {
        break missingId;
      }

      id = R.id.textViewNeedHelp;
      MaterialTextView textViewNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewNeedHelp == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned views.
      return new FragmentT1ConnectResultBinding((ConstraintLayout) rootView, buttonClose,
          buttonConnectAnotherAccount, buttonConnectLater, buttonTryAgain,
          constraintLayoutT1ConnectResult, imageViewT1Connect, textViewContact, textViewNeedHelp,
          textViewSubTitle, textViewTitle);
    }
    // For example, if only textViewNeedHelp is missing, the lookups up to textViewContact succeed
    // and the message names the textViewNeedHelp resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
