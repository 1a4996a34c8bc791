/*
 * Declares a builder whose build method returns the EmbeddedServer subtype given as T.
 */
package org.norbedex.server;

public interface EmbeddedServerBuilder<T extends EmbeddedServer> {

    T build();

}
