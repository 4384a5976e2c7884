/*
 * A runtime exception that holds a message and nothing else.
 */
package com.landanex.lib.exception;

public final class QuitCockroachException extends RuntimeException {

    public QuitCockroachException(String message) {
        super(message);
    }
}
