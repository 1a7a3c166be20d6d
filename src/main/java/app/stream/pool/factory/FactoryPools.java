package app.stream.pool.factory;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Creates object pools that build new objects with a {@link Factory} when they are
 * empty and mark {@link Poolable} objects as released or in use.
 */
public final class FactoryPools {

  public interface Poolable {
    PoolState getState();
  }
  public interface Factory<T> {
    T create();
  }
  public interface Resetter<T> {
    void reset(T object);
  }
  public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
    @Override
    public void reset(Object object) { }
  };

  /**
   * Returns a pool of the given size.
   *
   * <p>{@link Factory#create()} will be used to instantiate new objects if the pool
   * is empty.</p>
   *
   * @param max The size of the pool.
   * @param factory The factory to use to create new objects.
   * @param <T> The type of object that will be stored in the pool.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pools.Pool<T> createPool(
          int max, Factory<T> factory) {
    Pools.Pool<T> pool = new Pools.SimplePool<>(max);
    // Resetter<Object> cannot be cast straight to Resetter<T>, hence the step through Resetter<?>.
    // The unchecked cast holds because the no-op reset ignores its argument.
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) noOpResetter;
    return new PoolWithFactory<>(pool, factory, resetter);
  }

  public static final class PoolWithFactory<T> implements Pools.Pool<T> {
    public final Pools.Pool<T> delegate;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public PoolWithFactory(Pools.Pool<T> pool, Factory<T> factory,
                            Resetter<T> resetter) {
      this.delegate = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    // Takes an object from the pool, creating a new one when the pool is empty.
    @Override
    public T acquire() {
      T result = delegate.acquire();
      if (result == null) {
        result = factory.create();
        // The check avoids building the class-name string when verbose logging is off.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // A Poolable must return a PoolState.Tracker from getState(), or this cast throws
      // ClassCastException. Newly created objects are marked in use as well.
      if (result instanceof Poolable) {
        ((PoolState.Tracker) ((Poolable) result).getState()).released = false;
      }
      return result;
    }

    // Resets the object and hands it back to the pool.
    @Override
    public boolean release(T instance) {
      // The object is marked released and reset before the delegate takes it, whatever the
      // delegate returns.
      if (instance instanceof Poolable) {
        ((PoolState.Tracker) ((Poolable) instance).getState()).released = true;
      }
      resetter.reset(instance);
      return delegate.release(instance);
    }
  }
}
