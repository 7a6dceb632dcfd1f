/*
 * Reads UDP datagrams from the host and port in a URI as a stream of bytes. Method b resolves the
 * address and binds a socket, joining a multicast group when needed, and must run before read.
 * Method read receives one datagram at a time into a shared 2000-byte buffer and hands it out
 * across calls until it is used up. Method close leaves the group, releases the socket and resets
 * all state.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public final class UdpDataSource extends v30 {
    public final DatagramPacket packet;
    public final byte[] packetBuffer;
    public int bytesRemaining;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public InetSocketAddress socketAddress;
    public DatagramSocket socket;
    public Uri uri;
    public boolean opened;

    public UdpDataSource() {
        super(true);
        // A datagram longer than 2000 bytes is cut to the buffer size by DatagramSocket.receive,
        // and the extra bytes are lost.
        byte[] bArr = new byte[2000];
        this.packetBuffer = bArr;
        this.packet = new DatagramPacket(bArr, 0, 2000);
    }

    @Override
    public final long b(e41 dataSpec) throws ot {
        Uri uri = (Uri) dataSpec.b;
        this.uri = uri;
        String host = uri.getHost();
        int port = this.uri.getPort();
        o();
        try {
            this.address = InetAddress.getByName(host);
            this.socketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                // The socket binds to the resolved group address and URI port, then joins that
                // group. The same object is also stored as the general socket, so read works for
                // both kinds.
                MulticastSocket multicastSocket = new MulticastSocket(this.socketAddress);
                this.multicastSocket = multicastSocket;
                multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(this.socketAddress);
            }
        } catch (IOException e2) {
            throw new ot(e2);
        }
        try {
            // Each receive waits at most 8000 ms. A timeout throws SocketTimeoutException, which
            // read wraps in ot.
            this.socket.setSoTimeout(8000);
        } catch (SocketException e) {
            throw new ot(e);
        }
        // This is set only after the socket is ready, so close calls n() only for an open that
        // succeeded.
        this.opened = true;
        q(dataSpec);
        // Datagram input has no known total length, so -1 is returned.
        return -1L;
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                // A failure to leave the group is ignored so the socket is still closed below.
                multicastSocket.leaveGroup(this.address);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.socketAddress = null;
        this.bytesRemaining = 0;
        if (this.opened) {
            this.opened = false;
            n();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws ot {
        // A zero-length request returns 0 without blocking on the socket.
        if (i2 == 0) {
            return 0;
        }
        // A new datagram is received only after the previous one has been fully handed out.
        if (this.bytesRemaining == 0) {
            try {
                this.socket.receive(this.packet);
                this.bytesRemaining = this.packet.getLength();
                k(this.bytesRemaining);
            } catch (IOException e) {
                throw new ot(e);
            }
        }
        int length = this.packet.getLength();
        int i3 = this.bytesRemaining;
        int min = Math.min(i3, i2);
        // The read position is the packet length minus the bytes still unread. Example: a
        // 1500-byte packet read with i2=1000 copies bytes 0–999 and leaves 500. The next call then
        // starts at offset 1000 and copies min(500, i2) bytes.
        System.arraycopy(this.packetBuffer, length - i3, bArr, i, min);
        this.bytesRemaining -= min;
        return min;
    }
}
