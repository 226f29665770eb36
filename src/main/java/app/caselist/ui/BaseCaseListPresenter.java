/*
 * Abstract case list presenter that holds its view, a weak view reference and a loading flag;
 * subclasses supply onStart.
 */
package app.caselist.ui;

import java.lang.ref.WeakReference;

public abstract class BaseCaseListPresenter implements CaseListContract {
    public CaseListView2 view;
    public boolean isLoading;

    public WeakReference viewRef;

    public abstract void onStart();
}
