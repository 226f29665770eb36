/*
 * Gives typed access to the views of the fragment_new_chat_info layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate that layout and hand its root to bind. bind
 * fetches eighteen children by id in a fixed order, wrapping the included app bar in
 * AppBarOverlapBinding, and passes them with the root to the private constructor. Lookup stops at
 * the first child that is absent, and bind then throws a NullPointerException carrying that
 * child's resource name, so an instance exists only when every looked-up view was found.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentNewChatInfoBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also exposed as coordinatorLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding for the included app bar layout rather than a plain View, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final AppBarOverlapBinding appBarOverlapNewChatInfo;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialCardView cardViewContactUs;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextMessage;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextTelephone;

  /**
   * Typed as AutoCompleteTextView, unlike the four TextInputEditText fields, so the view with this
   * id must stay an AutoCompleteTextView or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView editTextTopic;

  @NonNull
  public final AppCompatImageView imageViewTopsTitle;

  @NonNull
  public final ConstraintLayout layoutContentNewChatInfo;

  @NonNull
  public final ConstraintLayout layoutInnerContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutMessage;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutTelephone;

  @NonNull
  public final TextInputLayout textInputLayoutTopic;

  @NonNull
  public final MaterialTextView textViewContactUs;

  /**
   * Private: instances are built only by bind once every lookup has succeeded, and the argument
   * order here must match the call at the end of bind.
   */
  private FragmentNewChatInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarOverlapBinding appBarOverlapNewChatInfo, @NonNull MaterialButton buttonNext,
      @NonNull MaterialCardView cardViewContactUs, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextMessage,
      @NonNull TextInputEditText editTextName, @NonNull TextInputEditText editTextTelephone,
      @NonNull AutoCompleteTextView editTextTopic, @NonNull AppCompatImageView imageViewTopsTitle,
      @NonNull ConstraintLayout layoutContentNewChatInfo,
      @NonNull ConstraintLayout layoutInnerContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutMessage, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutTelephone,
      @NonNull TextInputLayout textInputLayoutTopic, @NonNull MaterialTextView textViewContactUs) {
    this.rootView = rootView;
    this.appBarOverlapNewChatInfo = appBarOverlapNewChatInfo;
    this.buttonNext = buttonNext;
    this.cardViewContactUs = cardViewContactUs;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextEmail = editTextEmail;
    this.editTextMessage = editTextMessage;
    this.editTextName = editTextName;
    this.editTextTelephone = editTextTelephone;
    this.editTextTopic = editTextTopic;
    this.imageViewTopsTitle = imageViewTopsTitle;
    this.layoutContentNewChatInfo = layoutContentNewChatInfo;
    this.layoutInnerContent = layoutInnerContent;
    this.nestedScrollView = nestedScrollView;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutMessage = textInputLayoutMessage;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutTelephone = textInputLayoutTelephone;
    this.textInputLayoutTopic = textInputLayoutTopic;
    this.textViewContactUs = textViewContactUs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after inflation, and when attachToParent was true the root
    // has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FragmentNewChatInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarOverlapNewChatInfo;
      View appBarOverlapNewChatInfo = ViewBindings.findChildViewById(rootView, id);
      // If the app bar is absent, the if is skipped, the labeled block ends, and the reported id
      // is R.id.appBarOverlapNewChatInfo.
      if (appBarOverlapNewChatInfo != null) {
        // The app bar is wrapped before the other lookups run, so its binding is created even when
        // a later lookup fails and bind throws.
        AppBarOverlapBinding binding_appBarOverlapNewChatInfo = AppBarOverlapBinding.bind(appBarOverlapNewChatInfo);
        id = R.id.buttonNext;
        MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
        if (buttonNext == null) {
          break missingId;
        }

        id = R.id.cardViewContactUs;
        MaterialCardView cardViewContactUs = ViewBindings.findChildViewById(rootView, id);
        if (cardViewContactUs == null) {
          break missingId;
        }

        // The root cast comes after the buttonNext and cardViewContactUs checks. If either of
        // those is missing, the missing-view error is raised even when the root is not a
        // CoordinatorLayout; otherwise a wrong root type fails here with a ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

        id = R.id.editTextEmail;
        TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
        if (editTextEmail == null) {
          break missingId;
        }

        id = R.id.editTextMessage;
        TextInputEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
        if (editTextMessage == null) {
          break missingId;
        }

        id = R.id.editTextName;
        TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
        if (editTextName == null) {
          break missingId;
        }

        id = R.id.editTextTelephone;
        TextInputEditText editTextTelephone = ViewBindings.findChildViewById(rootView, id);
        if (editTextTelephone == null) {
          break missingId;
        }

        // findChildViewById is generic, so its result is cast to the variable's type; a view with
        // this id but of another class makes bind throw a ClassCastException rather than the
        // missing-view error.
        id = R.id.editTextTopic;
        AutoCompleteTextView editTextTopic = ViewBindings.findChildViewById(rootView, id);
        if (editTextTopic == null) {
          break missingId;
        }

        id = R.id.imageViewTopsTitle;
        AppCompatImageView imageViewTopsTitle = ViewBindings.findChildViewById(rootView, id);
        if (imageViewTopsTitle == null) {
          break missingId;
        }

        id = R.id.layoutContentNewChatInfo;
        ConstraintLayout layoutContentNewChatInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutContentNewChatInfo == null) {
          break missingId;
        }

        id = R.id.layoutInnerContent;
        ConstraintLayout layoutInnerContent = ViewBindings.findChildViewById(rootView, id);
        if (layoutInnerContent == null) {
          break missingId;
        }

        id = R.id.nestedScrollView;
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView == null) {
          break missingId;
        }

        id = R.id.textInputLayoutEmail;
        TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutEmail == null) {
          break missingId;
        }

        id = R.id.textInputLayoutMessage;
        TextInputLayout textInputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutMessage == null) {
          break missingId;
        }

        id = R.id.textInputLayoutName;
        TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutName == null) {
          break missingId;
        }

        id = R.id.textInputLayoutTelephone;
        TextInputLayout textInputLayoutTelephone = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutTelephone == null) {
          break missingId;
        }

        id = R.id.textInputLayoutTopic;
        TextInputLayout textInputLayoutTopic = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutTopic == null) {
          break missingId;
        }

        // This is the last lookup; getting past it means all eighteen ids were found.
        id = R.id.textViewContactUs;
        MaterialTextView textViewContactUs = ViewBindings.findChildViewById(rootView, id);
        if (textViewContactUs == null) {
          break missingId;
        }

        // The root is cast again here; it is the same object passed as coordinatorLayout, so both
        // fields refer to one view.
        return new FragmentNewChatInfoBinding((CoordinatorLayout) rootView,
            binding_appBarOverlapNewChatInfo, buttonNext, cardViewContactUs, coordinatorLayout,
            editTextEmail, editTextMessage, editTextName, editTextTelephone, editTextTopic,
            imageViewTopsTitle, layoutContentNewChatInfo, layoutInnerContent, nestedScrollView,
            textInputLayoutEmail, textInputLayoutMessage, textInputLayoutName,
            textInputLayoutTelephone, textInputLayoutTopic, textViewContactUs);
      }
    }
    // Example: if editTextName and textViewContactUs are both missing, only editTextName is
    // reported because lookups stop at the first failure; id holds R.id.editTextName, and
    // getResourceName gives a name of the form package:id/editTextName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
