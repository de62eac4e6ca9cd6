/*
 * Data source that receives UDP datagrams for the host and port in a URI. open binds a socket to
 * that address, joining the group when it is a multicast address, and applies an 8-second receive
 * timeout. read hands out each received packet across as many calls as needed, counting bytes when
 * a packet arrives. close leaves the group, closes the socket, resets state and signals
 * transferEnd once per successful open.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Objects;

public final class UdpDataSource extends BaseTransferListener {
    public final int timeoutMs;
    /**
     * One 2000-byte buffer is reused for every packet; a longer datagram is cut to 2000 bytes by
     * DatagramPacket.
     */
    public final byte[] packetBuffer;
    public final DatagramPacket packet;

    public Uri uri;
    public InetAddress address;
    public MulticastSocket multicastSocket;
    public DatagramSocket datagramSocket;
    public boolean opened;
    /**
     * Bytes of the current packet not yet returned; 0 makes the next read wait for a new datagram.
     */
    public int packetRemaining;

    public UdpDataSource() {
        super(true);
        timeoutMs = 8000;
        packetBuffer = new byte[2000];
        packet = new DatagramPacket(packetBuffer, 0, 2000);
    }

    @Override
    public long open(DataSpec dataSpec) throws StatusException {
        uri = dataSpec.uri;
        String host = uri.getHost();
        // A URI without a host fails here with a NullPointerException.
        Objects.requireNonNull(host);
        int port = uri.getPort();
        checkListeners();
        try {
            address = InetAddress.getByName(host);
            // The socket is bound locally to this address and port, so it receives datagrams sent
            // there rather than connecting to a peer.
            InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                datagramSocket = multicastSocket;
            } else {
                datagramSocket = new DatagramSocket(socketAddress);
            }
            // A receive that waits longer than timeoutMs throws SocketTimeoutException, which read
            // reports with its own status code.
            datagramSocket.setSoTimeout(timeoutMs);
        } catch (SecurityException e) {
            throw new StatusException(e, 2006);
        } catch (IOException e) {
            throw new StatusException(e, 2001);
        }

        opened = true;
        transferStart(dataSpec);
        // -1 means no length is known, because a datagram stream has no fixed end.
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws StatusException {
        // A zero-length request returns at once without waiting for a packet.
        if (readLength == 0) {
            return 0;
        }
        if (packetRemaining == 0) {
            try {
                DatagramSocket socket = this.datagramSocket;
                Objects.requireNonNull(socket);
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                throw new StatusException(e, 2002);
            } catch (IOException e) {
                throw new StatusException(e, 2001);
            }
            packetRemaining = packet.getLength();
            // The whole packet length is counted once, on receipt, not on each partial read.
            addBytesTransferred(packetRemaining);
        }
        // For example, a 1200-byte packet read with 1000 leaves 200 at offset 1000. A following
        // read of 500 copies those 200 and returns 200, and the next call receives a new packet.
        int packetOffset = packet.getLength() - packetRemaining;
        int bytesToRead = Math.min(packetRemaining, readLength);
        System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
        packetRemaining -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
        // A failed leaveGroup is ignored so the socket below is still closed.
        if (multicastSocket != null) {
            try {
                multicastSocket.leaveGroup(address);
            } catch (IOException ignored) {
            }
            multicastSocket = null;
        }
        if (datagramSocket != null) {
            datagramSocket.close();
            datagramSocket = null;
        }
        address = null;
        packetRemaining = 0;
        // transferEnd runs only after a completed open, so a failed open or a repeated close does
        // not signal it again.
        if (opened) {
            opened = false;
            transferEnd();
        }
    }
}
