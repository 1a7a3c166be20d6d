package app.stream.pool;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * An {@link InputStream} wrapper that can be recycled into a shared pool.
 *
 * All calls are passed to the wrapped stream, and any {@link IOException} thrown while
 * reading or skipping is stored in {@link #exception} before it is rethrown.
 */
public final class PooledInputStream extends InputStream {
  /**
   * Only read and skip record failures in exception; available, close, mark and reset pass
   * straight through.
   */
  @Override
  public int available() throws IOException {
    return wrapped.available();
  }

  /**
   * Clears the failure and the wrapped stream before pooling, so a reused instance starts clean
   * and holds no old stream. Every delegating method throws NullPointerException until wrapped is
   * set again.
   */
  public void recycle() {
    exception = null;
    wrapped = null;
    // ArrayDeque is not thread-safe, so any access to POOL must hold its lock.
    synchronized(POOL) {
      POOL.offer(this);
    }
  }

  public static final Queue<PooledInputStream> POOL =
      new ArrayDeque<>(0);

  public IOException exception;

  public InputStream wrapped;

  @Override
  public void close() throws IOException {
    wrapped.close();
  }

  @Override
  public void mark(int readLimit) {
    wrapped.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return wrapped.read();
    } catch (IOException e) {
      // Kept so the failure can still be read from this object after the rethrown exception has
      // been handled elsewhere.
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int byteCount) throws IOException {
    try {
      return wrapped.read(buffer, offset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    wrapped.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return wrapped.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
