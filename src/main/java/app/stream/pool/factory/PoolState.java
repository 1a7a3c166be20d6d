package app.stream.pool.factory;

/**
 * The pool state of a {@link FactoryPools.Poolable}: whether it is back in its pool.
 */
public abstract class PoolState {

    /**
     * The state a poolable hands out; FactoryPools sets {@code released} on release and clears it
     * on acquire.
     */
    public static final class Tracker extends PoolState {
        public boolean released;
    }
}
