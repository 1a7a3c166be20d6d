// Stand-in for the Play core TaskExecutors: MAIN_THREAD, the executor that runs on the main
// thread by posting to a main-looper Handler.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            handler.post(task);
        }
    };
}
