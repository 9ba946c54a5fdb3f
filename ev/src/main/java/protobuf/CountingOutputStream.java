package protobuf;

import java.io.OutputStream;

/** Counts the bytes written to it and discards them. */
public final class CountingOutputStream extends OutputStream {
    /**
     * Running total across every write call; a long, so it does not wrap after 2 GB.
     */
    public long bytesWritten;

    /** Write a single byte, without technically writing it to anywhere. */
    @Override
    public final void write(int b) {
        ++bytesWritten;
    }

    /** Write an array of bytes, without technically writing it to anywhere. */
    @Override
    public final void write(byte[] buffer) {
        // A null buffer throws NullPointerException here.
        bytesWritten += buffer.length;
    }

    /**
     * Write an array of bytes starting at the specified {@code offset}, without technically writing
     * it to anywhere.
     */
    @Override
    public final void write(byte[] buffer, int off, int len) {
        // The off + len < 0 test catches int overflow: off 10, len Integer.MAX_VALUE wraps
        // negative.
        if (off < 0 || off > buffer.length || len < 0 || off + len > buffer.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        bytesWritten += len;
    }
}
