// Stand-in for the Play core TaskExecutors (obfuscated name c.d.b.d.a.h.d_2): a, the executor
// that runs on the main thread by posting to a main-looper Handler.
package c.d.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            handler.post(task);
        }
    };
}
