/*
 * Checks exchange against a local echo server, which returns exactly the bytes it receives.
 */
package org.norbedex.client.tcp;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;

public class SocketTcpClientTest {

    @Test
    public void exchangeReturnsTheServersReply() throws Exception {
        // Port 0 makes the system choose a free port, which the client reads back with
        // getLocalPort.
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (var socket = server.accept()) {
                    // Copies until the client shuts its output, then closes the socket, which ends
                    // the client's readAllBytes.
                    socket.getInputStream().transferTo(socket.getOutputStream());
                } catch (Exception ignored) {
                }
            }).start();
            assertArrayEquals("ping".getBytes(), new SocketTcpClient().connect("localhost", server.getLocalPort())
                    .timeout(5, TimeUnit.SECONDS).exchange("ping".getBytes()));
        }
    }

}
