/*
 * Self-typed builder base that records whether a request should save locally, remotely or both.
 * Both flags default to false, and the setters return getThis() for chaining.
 */
package com.salesforce.android.cases.core;

public abstract class SaveRequestBuilder<T extends SaveRequestBuilder<T>> {
    private boolean saveToLocal;
    private boolean saveToRemote;

    public T local(boolean saveToLocal) {
        this.saveToLocal = saveToLocal;
        return getThis();
    }

    public T remote(boolean saveToRemote) {
        this.saveToRemote = saveToRemote;
        return getThis();
    }

    /**
     * Subclasses return this, typed as T.
     */
    protected abstract T getThis();

    public boolean shouldSaveToLocal() {
        return saveToLocal;
    }

    public boolean shouldSaveToRemote() {
        return saveToRemote;
    }
}
