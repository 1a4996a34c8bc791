/*
 * Sends one request and reads one reply over a new socket for each exchange. connect() and
 * timeout() only record settings, so nothing touches the network until exchange().
 */
package org.norbedex.client.tcp;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

public class SocketTcpClient implements TcpClient {

    private InetSocketAddress address;
    private int timeoutMillis;

    public TcpClient connect(String hostName, int port) {
        // The host name is resolved here, once, and not again on each exchange.
        address = new InetSocketAddress(hostName, port);
        return this;
    }

    public TcpClient timeout(long timeout, TimeUnit unit) {
        // For example, 5 seconds becomes 5000 ms; left unset, it stays 0, which Socket treats as
        // no limit.
        timeoutMillis = (int) unit.toMillis(timeout);
        return this;
    }

    public byte[] exchange(byte[] data) {
        try (Socket socket = new Socket()) {
            socket.connect(address, timeoutMillis);
            socket.setSoTimeout(timeoutMillis);
            socket.getOutputStream().write(data);
            // Half-closing the output signals end of request, so the server can reply while the
            // read side stays open.
            socket.shutdownOutput();
            // Reads until the server closes its side, so a server that keeps the connection open
            // hits the read timeout.
            return socket.getInputStream().readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
