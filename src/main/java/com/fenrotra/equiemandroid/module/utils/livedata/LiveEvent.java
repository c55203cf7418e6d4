package com.fenrotra.equiemandroid.module.utils.livedata;

/**
 * Content sent through LiveData that is acted on once: getContentIfNotHandled returns it the first
 * time and null afterwards, while peekContent always returns it.
 */
public class LiveEvent<T> {
    private final T content;
    private boolean handled = false;

    public LiveEvent(T content) {
        this.content = content;
    }

    public synchronized T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
