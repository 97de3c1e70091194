/*
 * Wraps a stream expected to deliver expectedLength bytes and counts each read in bytesRead. An
 * IOException is thrown at end of stream if fewer bytes arrived. The single-byte read and the
 * array reads all report through onRead, which adds non-negative counts and treats a negative one
 * as end of stream. available reports at least the bytes still expected.
 */
package app.util;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExactLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExactLengthInputStream(@NonNull InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Takes the larger of the bytes still owed and what the wrapped stream reports; for
        // example, expected 100, read 40 and wrapped 10 gives 60.
        return (int) Math.max(this.expectedLength - (long) this.bytesRead, this.in.available());
    }

    // A negative count marks end of stream; fails if fewer bytes than expected were read.
    public final void onRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
            return;
        }
        long expected = this.expectedLength;
        // Reading more than expected never fails here; only a shortfall at end of stream does, for
        // example 80 of 100 bytes read throws.
        if (expected - ((long) this.bytesRead) > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // The single-byte read returns the byte value itself, so it is mapped to a count of 1, or
        // to -1 at end of stream.
        onRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        onRead(read);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Routes through the three-argument read so the bytes are counted by that override.
        return read(buffer, 0, buffer.length);
    }
}
