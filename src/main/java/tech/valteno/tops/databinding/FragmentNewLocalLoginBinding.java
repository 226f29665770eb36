/*
 * Wraps the view tree of the fragment_new_local_login layout, whose root is a NestedScrollView, so
 * callers reach its buttons, text views, input layouts and spacer views through typed fields. The
 * inflate overloads build the tree and pass it to bind. bind walks sixteen id lookups in a fixed
 * nested order, casts the root once for the nestedScrollView field, and only when every lookup
 * succeeds builds the instance. The first lookup that returns null ends the walk, and a
 * NullPointerException names that id; any later missing ids are not reported in the same call.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsTextInputLayout;

/**
 * Instances are only made by bind, so every field is set to a view found under the root or to the
 * root itself.
 */
public final class FragmentNewLocalLoginBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    /**
     * Each field's declared type is the type the lookup in bind assigns to; a view of another type
     * under that id would throw a ClassCastException in bind.
     */
    @NonNull
    public final MaterialButton buttonFacebook;

    @NonNull
    public final MaterialButton buttonLogin;

    @NonNull
    public final MaterialButton buttonThe1Card;

    @NonNull
    public final AppCompatImageButton imageButtonClose;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Container found under layoutContent; the text, button and input views are searched for from
     * the root, not inside this container.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * Not found by id: bind casts rootView into this field, so it is the same object as root.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final MaterialTextView textViewForgetPassword;

    @NonNull
    public final MaterialTextView textViewOr;

    @NonNull
    public final MaterialTextView textViewRegister;

    @NonNull
    public final MaterialTextView textViewRegisterHint;

    @NonNull
    public final MaterialTextView textViewSuggest;

    @NonNull
    public final MaterialTextView textViewTitle;

    /**
     * The email and password inputs both use the project's TopsTextInputLayout type; bind needs a
     * view of that type under each id.
     */
    @NonNull
    public final TopsTextInputLayout topsTextInputEmail;

    @NonNull
    public final TopsTextInputLayout topsTextInputPassword;

    /**
     * viewLeft and viewRight are typed as plain View, so only View methods are available on them
     * here; their ids are view_left and view_right.
     */
    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewRight;

    /**
     * Takes eighteen views in a fixed order matching bind's call; since the parameters share
     * types, swapping two of the same type would compile but bind wrong fields.
     */
    private FragmentNewLocalLoginBinding(@NonNull NestedScrollView root,
            @NonNull MaterialButton buttonFacebook, @NonNull MaterialButton buttonLogin,
            @NonNull MaterialButton buttonThe1Card, @NonNull AppCompatImageButton imageButtonClose,
            @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutContent,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull MaterialTextView textViewForgetPassword, @NonNull MaterialTextView textViewOr,
            @NonNull MaterialTextView textViewRegister,
            @NonNull MaterialTextView textViewRegisterHint,
            @NonNull MaterialTextView textViewSuggest, @NonNull MaterialTextView textViewTitle,
            @NonNull TopsTextInputLayout topsTextInputEmail,
            @NonNull TopsTextInputLayout topsTextInputPassword, @NonNull View viewLeft,
            @NonNull View viewRight) {
        this.root = root;
        this.buttonFacebook = buttonFacebook;
        this.buttonLogin = buttonLogin;
        this.buttonThe1Card = buttonThe1Card;
        this.imageButtonClose = imageButtonClose;
        this.imageView = imageView;
        this.layoutContent = layoutContent;
        this.nestedScrollView = nestedScrollView;
        this.textViewForgetPassword = textViewForgetPassword;
        this.textViewOr = textViewOr;
        this.textViewRegister = textViewRegister;
        this.textViewRegisterHint = textViewRegisterHint;
        this.textViewSuggest = textViewSuggest;
        this.textViewTitle = textViewTitle;
        this.topsTextInputEmail = topsTextInputEmail;
        this.topsTextInputPassword = topsTextInputPassword;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewLocalLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewLocalLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; the
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.fragment_new_local_login, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewLocalLoginBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, for the error message
        int id;
        // The label is never the target of a break; the sixteen nested ifs either reach the return
        // or fall out of the block to the throw.
        missingId: {
            // id is set before every lookup, so after a failure it holds the first id not found;
            // e.g. if the three buttons are found but imageButtonClose is missing, id ends as
            // R.id.imageButtonClose and no later lookup runs.
            id = R.id.buttonFacebook;
            MaterialButton buttonFacebook = ViewBindings.findChildViewById(rootView, R.id.buttonFacebook);
            if (buttonFacebook != null) {
                id = R.id.buttonLogin;
                MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, R.id.buttonLogin);
                if (buttonLogin != null) {
                    id = R.id.buttonThe1Card;
                    MaterialButton buttonThe1Card = ViewBindings.findChildViewById(rootView, R.id.buttonThe1Card);
                    if (buttonThe1Card != null) {
                        id = R.id.imageButtonClose;
                        // The lookup result is cast to the declared type by the generic call, so a
                        // view of another class under this id throws a ClassCastException at this
                        // line instead of returning null.
                        AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, R.id.imageButtonClose);
                        if (imageButtonClose != null) {
                            id = R.id.imageView;
                            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
                            if (imageView != null) {
                                id = R.id.layoutContent;
                                ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layoutContent);
                                if (layoutContent != null) {
                                    // The root needs no lookup, so id is not updated here; a root
                                    // that is not a NestedScrollView throws a ClassCastException
                                    // at this cast.
                                    NestedScrollView nestedScrollView = (NestedScrollView) rootView;
                                    // Lookups go on from the root, not from layoutContent, so
                                    // these views only need to sit somewhere below rootView.
                                    id = R.id.textViewForgetPassword;
                                    MaterialTextView textViewForgetPassword = ViewBindings.findChildViewById(rootView, R.id.textViewForgetPassword);
                                    if (textViewForgetPassword != null) {
                                        id = R.id.textViewOr;
                                        MaterialTextView textViewOr = ViewBindings.findChildViewById(rootView, R.id.textViewOr);
                                        if (textViewOr != null) {
                                            id = R.id.textViewRegister;
                                            MaterialTextView textViewRegister = ViewBindings.findChildViewById(rootView, R.id.textViewRegister);
                                            if (textViewRegister != null) {
                                                id = R.id.textViewRegisterHint;
                                                MaterialTextView textViewRegisterHint = ViewBindings.findChildViewById(rootView, R.id.textViewRegisterHint);
                                                if (textViewRegisterHint != null) {
                                                    id = R.id.textViewSuggest;
                                                    MaterialTextView textViewSuggest = ViewBindings.findChildViewById(rootView, R.id.textViewSuggest);
                                                    if (textViewSuggest != null) {
                                                        id = R.id.textViewTitle;
                                                        MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
                                                        if (textViewTitle != null) {
                                                            // Both input layouts must be present; a missing
                                                            // password input after a found email input leaves id
                                                            // as R.id.topsTextInputPassword.
                                                            id = R.id.topsTextInputEmail;
                                                            TopsTextInputLayout topsTextInputEmail = ViewBindings.findChildViewById(rootView, R.id.topsTextInputEmail);
                                                            if (topsTextInputEmail != null) {
                                                                id = R.id.topsTextInputPassword;
                                                                TopsTextInputLayout topsTextInputPassword = ViewBindings.findChildViewById(rootView, R.id.topsTextInputPassword);
                                                                if (topsTextInputPassword != null) {
                                                                    // The id uses the name view_left while the field is
                                                                    // viewLeft, so the error message shows view_left.
                                                                    id = R.id.view_left;
                                                                    View viewLeft = ViewBindings.findChildViewById(rootView, R.id.view_left);
                                                                    if (viewLeft != null) {
                                                                        id = R.id.view_right;
                                                                        View viewRight = ViewBindings.findChildViewById(rootView, R.id.view_right);
                                                                        if (viewRight != null) {
                                                                            // Reached only when all sixteen lookups are
                                                                            // non-null; rootView is passed twice, as root and as
                                                                            // nestedScrollView.
                                                                            return new FragmentNewLocalLoginBinding((NestedScrollView) rootView, buttonFacebook, buttonLogin, buttonThe1Card, imageButtonClose, imageView, layoutContent, nestedScrollView, textViewForgetPassword, textViewOr, textViewRegister, textViewRegisterHint, textViewSuggest, textViewTitle, topsTextInputEmail, topsTextInputPassword, viewLeft, viewRight);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the failing id, so a missing right
        // spacer is reported with a name ending in id/view_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
