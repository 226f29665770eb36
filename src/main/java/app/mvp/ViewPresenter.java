package app.mvp;

/**
 * A presenter that a {@link ViewBinder} hands to its screen.
 */
public interface ViewPresenter {
}
