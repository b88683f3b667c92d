/*
 * Common IOException base for the package's errors, with constructors that attach an optional
 * cause.
 */
package net.jalrinor;

import java.io.IOException;

/**
 * 基础异常
 * <p>
 */
public abstract class BaseException extends IOException {

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    public BaseException(Throwable cause) {
        // A null cause throws NullPointerException here.
        super(cause.getMessage());
        initCause(cause);
    }

}
