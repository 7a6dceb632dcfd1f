/*
 * Collects written characters into a line buffer and logs each finished line at debug level under
 * the "FragmentManager" tag. A newline ends a line and is itself dropped; flush and close both
 * push out any partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class FragmentLogWriter extends Writer {

    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushLine() {
        StringBuilder builder = this.buffer;
        // An empty buffer logs nothing, so consecutive newlines and repeated flushes add no blank
        // entries.
        if (builder.length() > 0) {
            Log.d("FragmentManager", builder.toString());

            builder.delete(0, builder.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            // Reads cbuf[off] through cbuf[off + len - 1]; writing "ab\ncd" logs "ab" and leaves
            // "cd" waiting for the next newline or flush.
            char c = cbuf[off + i];
            if (c == '\n') {
                flushLine();
            } else {
                buffer.append(c);
            }
        }
    }
}
