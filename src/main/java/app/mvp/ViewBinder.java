package app.mvp;

import app.ui.HostActivity;

import com.salesforce.android.cases.ui.CaseUI;

/**
 * Ties a screen to the presenter of its contract type: bind fetches the presenter and hands it to
 * the screen, unbind lets it go.
 */
public abstract class ViewBinder {
    public final Class<?> type;
    public ViewPresenter presenter;

    public ViewBinder(HostActivity connector, Class<?> type) {
        this.type = type;
    }

    public abstract void bind(ViewPresenter viewPresenter);

    public final void bind() {
        presenter = CaseUI.presenterFor(type);
        bind(presenter);
    }

    public final void unbind() {
        presenter = null;
    }
}
