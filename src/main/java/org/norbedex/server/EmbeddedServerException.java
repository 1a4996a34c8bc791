/*
 * Defines the exception for embedded server failures. It extends RuntimeException, so callers need
 * not declare or catch it.
 */
package org.norbedex.server;

/**
 * Thrown on embedded server operations error.
 */
public class EmbeddedServerException extends RuntimeException {

    public EmbeddedServerException() {
        super();
    }

    public EmbeddedServerException(Throwable cause) {
        super(cause);
    }

    public EmbeddedServerException(String message) {
        super(message);
    }

    public EmbeddedServerException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * This constructor is protected, so only subclasses can turn off suppression or stack-trace
     * capture. It passes its arguments to the matching RuntimeException constructor.
     */
    protected EmbeddedServerException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
