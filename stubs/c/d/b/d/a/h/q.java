// Stand-in for the Play core Task (obfuscated name c.d.b.d.a.h.q): a task already done with its
// result; a(executor, listener) hands the result to the listener through the executor.
package c.d.b.d.a.h;

import java.util.concurrent.Executor;

public class q<T> {
    private final T result;

    public q(T result) {
        this.result = result;
    }

    public q<T> a(Executor executor, b_2 listener) {
        executor.execute(() -> listener.a(result));
        return this;
    }
}
