/*
 * Shows a non-cancelable case-publisher alert whose title and message come from its arguments and
 * whose two buttons are wired to DialogButtonListener.
 */
package app.cases.publisher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherView;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;

import tech.valteno.tops.R;

public class CaseDialogFragment extends AppCompatDialogFragment {
    public CasePublisherView publisherView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run in onCreate, before the dialog is built, for the no-title style and
        // theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.cases_dialog_theme);
        setShowsDialog(true);
        // With cancelable off, back presses and outside touches leave the dialog open, so only the
        // two buttons can act on it.
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.cases_dialog_alert, viewGroup, false);
        Bundle arguments = getArguments();
        // Title and message are read as string resource ids; without arguments the layout's own
        // text stays.
        if (arguments != null) {
            ((SalesforceTextView) view.findViewById(R.id.dialog_alert_title)).setText(arguments.getInt("title"));
            ((SalesforceTextView) view.findViewById(R.id.dialog_alert_message)).setText(arguments.getInt("message"));
        }
        // Slot 0 makes OK close the fragment's publisherView; slot 1 makes cancel dismiss the
        // dialog.
        view.findViewById(R.id.dialog_alert_ok_button).setOnClickListener(new DialogButtonListener(this, 0));
        view.findViewById(R.id.dialog_alert_cancel_button).setOnClickListener(new DialogButtonListener(this, 1));
        return view;
    }
}
