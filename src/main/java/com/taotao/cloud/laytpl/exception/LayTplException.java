/*
 * Unchecked exception built from either a message or a wrapped cause, never both.
 */
package com.taotao.cloud.laytpl.exception;

public class LayTplException extends RuntimeException {

    public LayTplException(String msg) {
        super(msg);
    }

    public LayTplException(Throwable cause) {
        super(cause);
    }
}
