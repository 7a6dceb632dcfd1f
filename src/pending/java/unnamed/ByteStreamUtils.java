/*
 * Reads a stream to its end into a queue of growing byte buffers, then joins them into one array
 * of the exact length read. readAllBytes fills the buffers and drainToArray stitches them
 * together. This relies on every buffer except the last being completely filled.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtils {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new StreamInitializer();
    }

    /**
     * Returns the first buffer itself when its length already equals length; otherwise
     * Arrays.copyOf truncates or zero-pads it and later buffers fill the rest. Example: buffers of
     * 128 and 512 bytes with length 300 copy 128 bytes, then 172 bytes from the second buffer at
     * offset 128. An empty stream gives length 0, so copyOf returns an empty array.
     */
    public static byte[] drainToArray(ArrayDeque<byte[]> buffers, int length) {

        if (buffers.isEmpty()) {
            return new byte[0];
        } else {
            byte[] first = (byte[]) buffers.removeFirst();
            if (first.length == length) {
                return first;
            } else {
                int remainingLength = length - first.length;
                byte[] array = Arrays.copyOf(first, length);

                for (int count = 0; remainingLength > 0; remainingLength -= count) {
                    byte[] next = (byte[]) buffers.removeFirst();
                    count = Math.min(remainingLength, next.length);
                    System.arraycopy(next, 0, array, length - remainingLength, count);
                }

                return array;
            }
        }
    }

    public static byte[] readAllBytes(FileInputStream stream)
            throws IOException
    {
        ArrayDeque<byte[]> buffers = new ArrayDeque(20);
        int bufferSize = 8192;
        // highestOneBit(0) is 0, so the first buffer is 128 bytes. Each size then grows fourfold
        // below 4096 and twofold from there, e.g. 128, 512, 2048, 8192, 16384.
        int currentBufferSize = Math.min(bufferSize, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalBytesRead = 0;

        while(true) {
            while(totalBytesRead < 2147483639) {
                int bytesToRead = Math.min(currentBufferSize, 2147483639 - totalBytesRead);
                byte[] buffer = new byte[bytesToRead];
                buffers.add(buffer);
                int bytesRead = 0;

                while(bytesRead < bytesToRead) {
                    int read = stream.read(buffer, bytesRead, bytesToRead - bytesRead);
                    if (read == -1) {
                        return drainToArray(buffers, totalBytesRead);
                    }

                    bytesRead += read;
                    totalBytesRead += read;
                }

                long nextBufferSize = (long)currentBufferSize * (currentBufferSize < 4096 ? 4 : 2);
                if (nextBufferSize > 2147483647L) {
                    currentBufferSize = Integer.MAX_VALUE;
                } else if (nextBufferSize < -2147483648L) {
                    currentBufferSize = Integer.MIN_VALUE;
                } else {
                    currentBufferSize = (int)nextBufferSize;
                }
            }

            // Once the cap is reached, one extra read distinguishes a stream that ended exactly at
            // the cap from one that still has data.
            int b = stream.read();
            if (b != -1) {
                throw new OutOfMemoryError("input is too large to fit in a byte array");
            }

            return drainToArray(buffers, 2147483639);
        }
    }
}
