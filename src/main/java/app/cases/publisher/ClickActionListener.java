/*
 * Shared click listener whose action is chosen by an integer and whose target object is cast to
 * the type that action needs. Slot 0 ignores the click, slot 1 drives an alert dialog's three
 * buttons through a DialogController, slot 2 runs a ClickAction, and any other slot collapses a
 * Toolbar's expanded action view.
 */
package app.cases.publisher;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.dialog.DialogController;
import app.toolbar.ClickAction;

public final class ClickActionListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                break;
            case 1: {
                DialogController controller = (DialogController) obj;
                Message source;
                Message message;
                // Copies the message registered for the pressed button, if any.
                if (view == controller.positiveButton && (source = controller.positiveMessage) != null) {
                    // Message.obtain copies the stored message, so the registered one stays unsent
                    // and can be copied again on a later click.
                    message = Message.obtain(source);
                } else if (view == controller.negativeButton && (source = controller.negativeMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == controller.neutralButton && (source = controller.neutralMessage) != null) {
                    message = Message.obtain(source);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent after the button's own message, and even when none was registered: what 1
                // carrying the dialog goes to the controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            }
            case 2:
                ((ClickAction) obj).perform();
                return;
            default:
                Toolbar toolbar = (Toolbar) obj;
                toolbar.collapseActionView();
                return;
        }
    }
}
