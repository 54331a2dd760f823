/*
 * Stand-in for the video cache library exception: a failure to read, write or fetch cached media.
 */
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    private static final long serialVersionUID = 1L;

    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
