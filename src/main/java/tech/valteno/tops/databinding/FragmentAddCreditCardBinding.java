/*
 * Collects the widgets of the add-credit-card screen into one object, with a typed field for each
 * child view, so callers reach each widget without searching by id. Callers either use inflate,
 * which inflates R.layout.fragment_add_credit_card and passes its root to bind, or call bind on a
 * view tree they already have. bind looks up every required child by id and either builds the
 * object or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding always points at the tree it was built from.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.BlockedSelectionEditText;
import tech.valteno.tops.base.view.TopsCreditCardView;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after every lookup has succeeded.
 */
public final class FragmentAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final TopsCreditCardView cardView;

  @NonNull
  public final MaterialCardView cardView4;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText editTextCVV;

  @NonNull
  public final TextInputEditText editTextCardNumber;

  /**
   * Uses the app's own BlockedSelectionEditText type, so the view with this id in the layout must
   * be of that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final BlockedSelectionEditText editTextExpireDate;

  @NonNull
  public final TextInputEditText editTextHolderName;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of the views it
   * references.
   */
  @NonNull
  public final Group groupSaveCard;

  @NonNull
  public final Group groupSetDefaultCard;

  @NonNull
  public final SwitchCompat switchSaveCard;

  @NonNull
  public final SwitchCompat switchSetDefaultCard;

  @NonNull
  public final TextInputLayout textInputLayoutCVV;

  @NonNull
  public final TextInputLayout textInputLayoutCardNumber;

  @NonNull
  public final TextInputLayout textInputLayoutExpireDate;

  @NonNull
  public final TextInputLayout textInputLayoutHolderName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvPrime;

  @NonNull
  public final MaterialTextView tvSaveCard;

  @NonNull
  public final MaterialTextView tvSetDefaultCard;

  @NonNull
  public final MaterialTextView tvWarning;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored in the field of
   * the same name.
   */
  private FragmentAddCreditCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonApply,
      @NonNull TopsCreditCardView cardView, @NonNull MaterialCardView cardView4,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputEditText editTextCVV,
      @NonNull TextInputEditText editTextCardNumber,
      @NonNull BlockedSelectionEditText editTextExpireDate,
      @NonNull TextInputEditText editTextHolderName, @NonNull Group groupSaveCard,
      @NonNull Group groupSetDefaultCard, @NonNull SwitchCompat switchSaveCard,
      @NonNull SwitchCompat switchSetDefaultCard, @NonNull TextInputLayout textInputLayoutCVV,
      @NonNull TextInputLayout textInputLayoutCardNumber,
      @NonNull TextInputLayout textInputLayoutExpireDate,
      @NonNull TextInputLayout textInputLayoutHolderName, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvPrime, @NonNull MaterialTextView tvSaveCard,
      @NonNull MaterialTextView tvSetDefaultCard, @NonNull MaterialTextView tvWarning) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonApply = buttonApply;
    this.cardView = cardView;
    this.cardView4 = cardView4;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextCVV = editTextCVV;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextExpireDate = editTextExpireDate;
    this.editTextHolderName = editTextHolderName;
    this.groupSaveCard = groupSaveCard;
    this.groupSetDefaultCard = groupSetDefaultCard;
    this.switchSaveCard = switchSaveCard;
    this.switchSetDefaultCard = switchSetDefaultCard;
    this.textInputLayoutCVV = textInputLayoutCVV;
    this.textInputLayoutCardNumber = textInputLayoutCardNumber;
    this.textInputLayoutExpireDate = textInputLayoutExpireDate;
    this.textInputLayoutHolderName = textInputLayoutHolderName;
    this.toolbar = toolbar;
    this.tvPrime = tvPrime;
    this.tvSaveCard = tvSaveCard;
    this.tvSetDefaultCard = tvSetDefaultCard;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Satisfies ViewBinding; a fragment would return this view from its view-creation callback.
    return rootView;
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach. With true, LayoutInflater.inflate returns the parent rather
    // than the layout's root, and bind would then search and cast the wrong view. parent must be
    // non-null whenever attachToParent is true, or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the inflated root itself.
    return bind(root);
  }

  @NonNull
  public static FragmentAddCreditCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Every failed lookup below breaks out of this block with id still set. A successful run
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in a fixed order. If several views are missing, only the first one in this
      // order is reported.
      id = R.id.appBarLayout;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // declared type on assignment, so a view of the wrong class throws ClassCastException
      // instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.cardView;
      TopsCreditCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView4;
      MaterialCardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // The root is not looked up by id. It is cast directly, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException rather than with the missing-view
      // error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editTextCVV;
      TextInputEditText editTextCVV = ViewBindings.findChildViewById(rootView, id);
      if (editTextCVV == null) {
        break missingId;
      }

      id = R.id.editTextCardNumber;
      TextInputEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editTextExpireDate;
      // The expiry field's lookup returns the custom edit-text class, which the layout must
      // declare under this id.
      BlockedSelectionEditText editTextExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpireDate == null) {
        break missingId;
      }

      id = R.id.editTextHolderName;
      TextInputEditText editTextHolderName = ViewBindings.findChildViewById(rootView, id);
      if (editTextHolderName == null) {
        break missingId;
      }

      id = R.id.groupSaveCard;
      Group groupSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (groupSaveCard == null) {
        break missingId;
      }

      id = R.id.groupSetDefaultCard;
      Group groupSetDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (groupSetDefaultCard == null) {
        break missingId;
      }

      id = R.id.switchSaveCard;
      SwitchCompat switchSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveCard == null) {
        break missingId;
      }

      id = R.id.switchSetDefaultCard;
      SwitchCompat switchSetDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (switchSetDefaultCard == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCVV;
      // The four TextInputLayout wrappers are looked up separately from their edit texts, so both
      // the wrapper and the inner field must carry their own ids.
      TextInputLayout textInputLayoutCVV = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCVV == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCardNumber;
      TextInputLayout textInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutExpireDate;
      TextInputLayout textInputLayoutExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutExpireDate == null) {
        break missingId;
      }

      id = R.id.textInputLayoutHolderName;
      TextInputLayout textInputLayoutHolderName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutHolderName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPrime;
      MaterialTextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      id = R.id.tvSaveCard;
      MaterialTextView tvSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCard == null) {
        break missingId;
      }

      id = R.id.tvSetDefaultCard;
      MaterialTextView tvSetDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefaultCard == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      MaterialTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after all twenty-one child lookups returned non-null. The root is cast again
      // here and is the same object as coordinatorLayout.
      return new FragmentAddCreditCardBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonApply, cardView, cardView4, coordinatorLayout, editTextCVV, editTextCardNumber,
          editTextExpireDate, editTextHolderName, groupSaveCard, groupSetDefaultCard,
          switchSaveCard, switchSetDefaultCard, textInputLayoutCVV, textInputLayoutCardNumber,
          textInputLayoutExpireDate, textInputLayoutHolderName, toolbar, tvPrime, tvSaveCard,
          tvSetDefaultCard, tvWarning);
    }
    // id still holds the value assigned just before the failed lookup. For example, if every view
    // up to the toolbar was found but the toolbar was not, id is R.id.toolbar, and getResourceName
    // yields a name such as "package:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding; the
    // message carries the resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
