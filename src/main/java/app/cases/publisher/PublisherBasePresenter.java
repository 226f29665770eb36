/*
 * Abstract publisher presenter base holding a weak reference and a PublisherView field; subclasses
 * supply start.
 */
package app.cases.publisher;

import java.lang.ref.WeakReference;

public abstract class PublisherBasePresenter implements PublisherPresenter {
    public WeakReference reference;
    public PublisherView view;

    public abstract void start();
}
