// Stand-in for androidx Pools.Pool (obfuscated name b.i.i.c_2): b() acquires, a(T) releases.
package b.i.i;

public interface c_2<T> {
    /** Takes an instance from the pool, or null when the pool is empty. */
    T b();

    /** Puts an instance back; false when the pool is full. */
    boolean a(T instance);
}
