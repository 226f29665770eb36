/*
 * Abstract presenter holding a case id, a view and a weak reference set during binding.
 */
package app.cases.feed;

import java.lang.ref.WeakReference;

public abstract class BasePresenter  implements Presenter {
    public String caseId;
    public CaseView view;
    public WeakReference viewRef;

    public abstract void start();

    public abstract void postComment(String text);
}
