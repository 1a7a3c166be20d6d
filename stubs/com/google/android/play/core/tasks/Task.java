// Stand-in for the Play core Task: a task already done with its result; addOnSuccessListener
// hands the result to the listener through the executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
