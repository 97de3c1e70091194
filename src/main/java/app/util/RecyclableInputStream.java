/*
 * Forwards every InputStream call to a wrapped stream and keeps the last IOException thrown by a
 * read or skip in exception. The owner can therefore check afterwards whether the stream failed,
 * even if that exception was caught elsewhere. release clears both fields and offers the instance
 * to the shared static pool, synchronizing on the pool itself. After release, wrapped is null, so
 * any further call throws NullPointerException until a new stream is assigned.
 */
package app.util;

import app.util3.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class RecyclableInputStream extends InputStream {
    public static final ArrayDeque pool;

    /**
     * Set only when a read or skip fails; failures from close, available, mark and reset are not
     * recorded.
     */
    public IOException exception;
    public InputStream wrapped;

    static {
        char[] chars = AppUtils.charTable;
        // Created empty; release adds instances to it.
        pool = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        return this.wrapped.available();
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            int read = this.wrapped.read();
            return read;
        } catch (IOException e) {
            // The exception is recorded and then rethrown unchanged, so callers still see it.
            this.exception = e;
            throw e;
        }
    }

    public final void release() {
        this.exception = null;
        // Both fields are cleared before pooling, so a reused instance starts with no stream and
        // no stale error.
        this.wrapped = null;
        ArrayDeque arrayDeque = pool;
        // ArrayDeque is not thread-safe, so offers are made under the pool's own lock, and code
        // that takes instances out must lock the same object.
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        try {
            long skip = this.wrapped.skip(count);
            return skip;
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            int read = this.wrapped.read(buffer);
            return read;
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int read = this.wrapped.read(buffer, offset, length);
            return read;
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
