package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadProvider extends UploadDataProvider {

    /**
     * Creates a new provider facade for the underlying file opener.
     *
     * @param fileOpener opens the desired file when needed
     */
    public FileUploadProvider(FileChannelOpener fileOpener) {
        this.fileOpener = fileOpener;
    }

    public volatile FileChannel channel;
    public final Object lock = new Object();

    public final FileChannelOpener fileOpener;

    public final FileChannel getChannel() throws IOException {
        // Lazily opened with double-checked locking: the channel is kept in a volatile
        // variable and is assumed to be initialized once it is not null.
        if (channel == null) {
            synchronized (lock) {
                if (channel == null) {
                    channel = fileOpener.open();
                }
            }
        }
        return channel;
    }

    @Override
    public final void close() throws IOException {
        // Reads the field once. If the channel was never opened, close does nothing and does not
        // open it.
        FileChannel fileChannel = channel;
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    @Override
    public final long getLength() throws IOException {
        // Opens the channel on first use if it is not already open.
        return getChannel().size();
    }

    @Override
    public final void read(final UploadDataSink sink, final ByteBuffer byteBuffer) throws IOException {
        // An empty buffer is only logged. The sink gets neither success nor error for this call.
        if (byteBuffer.hasRemaining()) {
            int bytesRead = 0;
            FileChannel channel = getChannel();
            // Loops until at least one byte is read or end of file is reached. A zero-byte read
            // tries again.
            while (bytesRead == 0) {
                int result = channel.read(byteBuffer);
                if (result == -1) {
                    break;
                }
                bytesRead += result;
            }
            // Always reports a non-final chunk, even after end of file.
            sink.onReadSucceeded(false);
        } else {
            Logger4.error("Cronet passed a buffer with no bytes remaining");
        }
    }

    @Override
    public final void rewind(final UploadDataSink sink) throws IOException {
        FileChannel channel = getChannel();
        // Opens the channel if needed, then resets the position to 0 before reporting success.
        channel.position(0L);
        sink.onRewindSucceeded();
    }
}
