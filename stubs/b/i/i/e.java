// Stand-in for androidx Pools.SimplePool (obfuscated name b.i.i.e): a small pool of fixed size.
package b.i.i;

public class e<T> implements c_2<T> {
    private final Object[] items;
    private int size;

    public e(int max) {
        if (max <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[max];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T b() {
        if (size == 0) {
            return null;
        }
        size--;
        T instance = (T) items[size];
        items[size] = null;
        return instance;
    }

    @Override
    public boolean a(T instance) {
        for (int k = 0; k < size; k++) {
            if (items[k] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == items.length) {
            return false;
        }
        items[size] = instance;
        size++;
        return true;
    }
}
