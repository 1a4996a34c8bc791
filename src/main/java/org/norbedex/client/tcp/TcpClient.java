/*
 * Declares a TCP client whose connect and timeout return a TcpClient, so they can chain before
 * exchange.
 */
package org.norbedex.client.tcp;

import java.util.concurrent.TimeUnit;

public interface TcpClient {

    TcpClient connect(String hostName, int port);

    TcpClient timeout(long timeout, TimeUnit unit);

    byte[] exchange(byte[] data);

}
