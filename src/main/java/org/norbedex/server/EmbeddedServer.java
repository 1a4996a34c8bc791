/*
 * Declares how an embedded server is started, stopped and checked for whether it is running.
 */
package org.norbedex.server;

public interface EmbeddedServer {

    void start();

    void stop();

    boolean isRunning();

}
