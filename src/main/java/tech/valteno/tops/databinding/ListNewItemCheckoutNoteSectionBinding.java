/*
 * Holds typed references to the views of one note-section layout whose root is a CardView: a note
 * card, an edit text, a container, a switch and two text views. Either inflate overload turns the
 * layout resource into a view tree and passes its root to bind. bind resolves each child once and
 * throws if one is absent. bind can also take a view inflated elsewhere. All fields are final, so
 * an instance never changes after bind builds it.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutNoteSectionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    
    /**
     * The same object as rootView, cast in bind, so both references point at one card.
     */
    @NonNull
    public final CardView cardView;
    
    @NonNull
    public final MaterialCardView cardViewNote;
    
    @NonNull
    public final AppCompatEditText editTextNote;
    
    @NonNull
    public final ConstraintLayout layoutContainer;
    
    @NonNull
    public final SwitchMaterial switchEnabled;
    
    @NonNull
    public final MaterialTextView textViewCallMe;
    
    @NonNull
    public final MaterialTextView textViewNoteTitle;

    /**
     * Private so instances come only from bind, after every child has been found non-null.
     */
    private ListNewItemCheckoutNoteSectionBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull MaterialCardView cardViewNote, @NonNull AppCompatEditText editTextNote,
            @NonNull ConstraintLayout layoutContainer, @NonNull SwitchMaterial switchEnabled,
            @NonNull MaterialTextView textViewCallMe, @NonNull MaterialTextView textViewNoteTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardViewNote = cardViewNote;
        this.editTextNote = editTextNote;
        this.layoutContainer = layoutContainer;
        this.switchEnabled = switchEnabled;
        this.textViewCallMe = textViewCallMe;
        this.textViewNoteTitle = textViewNoteTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and stays detached until the
     * caller adds it.
     */
    @NonNull
    public static ListNewItemCheckoutNoteSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNewItemCheckoutNoteSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params and attaching is always false here, so the view is
        // added at most once, below; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_new_item_checkout_note_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNewItemCheckoutNoteSectionBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out and is reported by its resource name.
        int id;
        missingId: {
            // A root that is not a CardView throws ClassCastException here, before any child
            // lookup.
            CardView cardView = (CardView) rootView;

            id = R.id.cardViewNote;
            MaterialCardView cardViewNote = ViewBindings.findChildViewById(rootView, id);
            if (cardViewNote == null) {
                break missingId;
            }

            id = R.id.editTextNote;
            AppCompatEditText editTextNote = ViewBindings.findChildViewById(rootView, id);
            if (editTextNote == null) {
                break missingId;
            }

            // id is set before each lookup, so after a break it names the missing view: if
            // cardViewNote and editTextNote were found but layoutContainer is not, the block exits
            // with id equal to R.id.layoutContainer.
            id = R.id.layoutContainer;
            ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.switchEnabled;
            SwitchMaterial switchEnabled = ViewBindings.findChildViewById(rootView, id);
            if (switchEnabled == null) {
                break missingId;
            }

            id = R.id.textViewCallMe;
            MaterialTextView textViewCallMe = ViewBindings.findChildViewById(rootView, id);
            if (textViewCallMe == null) {
                break missingId;
            }

            id = R.id.textViewNoteTitle;
            MaterialTextView textViewNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoteTitle == null) {
                break missingId;
            }

            return new ListNewItemCheckoutNoteSectionBinding((CardView) rootView, cardView, cardViewNote,
                    editTextNote, layoutContainer, switchEnabled, textViewCallMe, textViewNoteTitle);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
