package com.example.h5.base;

import java.lang.ref.WeakReference;

/**
 * The page attaches itself once its views are bound; bind() hands it to view for the calls.
 */
public class BasePresenter<V> {
    public V view;
    public WeakReference<V> viewRef;

    public void attachView(V v) {
        viewRef = new WeakReference<>(v);
    }

    /**
     * Must follow attachView, since viewRef is null before it. Sets null once the page is
     * collected.
     */
    public void bind() {
        view = viewRef.get();
    }

    public void detachView() {
        view = null;
        // Guarded so detaching before any attach still works.
        if (viewRef != null) {
            viewRef.clear();
        }
    }
}
