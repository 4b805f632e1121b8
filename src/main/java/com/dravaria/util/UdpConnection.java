package com.dravaria.util;

import com.dravaria.IESException;
import com.dravaria.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

/** A UDP socket for the portal and licence exchanges: open, send, receive with a timeout, close. */
public class UdpConnection {

    private static final int MAX_PACKET = 65507;

    private DatagramSocket socket;

    /**
     * Binds to the local address and port (0 for any); the last argument is the socket's traffic
     * class. False when the socket cannot be opened.
     */
    public boolean open(String localHost, int localPort, int trafficClass) {
        try {
            InetAddress local = (localHost == null || localHost.isEmpty()) ? null : InetAddress.getByName(localHost);
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(local == null ? new InetSocketAddress(localPort) : new InetSocketAddress(local, localPort));
            return true;
        } catch (IOException e) {
            Logger.saveExceptionToFile(e);
            close();
            return false;
        }
    }

    public boolean send(byte[] data, String host, int port) {
        if (socket == null) {
            return false;
        }
        try {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
            return true;
        } catch (IOException e) {
            Logger.saveExceptionToFile(e);
            return false;
        }
    }

    /** The next datagram; IESException 2 after the timeout (ms), 1 when the socket fails. */
    public byte[] receive(int timeout) throws IESException {
        if (socket == null) {
            throw new IESException(1, "udp socket is not open");
        }
        try {
            socket.setSoTimeout(timeout);
            byte[] buf = new byte[MAX_PACKET];
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            socket.receive(packet);
            byte[] data = new byte[packet.getLength()];
            System.arraycopy(buf, packet.getOffset(), data, 0, data.length);
            return data;
        } catch (SocketTimeoutException e) {
            throw new IESException(2, "udp receive timeout");
        } catch (IOException e) {
            throw new IESException(1, e.getMessage());
        }
    }

    public void close() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
