/*
 * BaseException carrying only a message, with no code or cause.
 */
package net.jalrinor;

/**
 * <p>
 * 简单异常
 * <p>
 */
public class SimpleException extends BaseException {

    public SimpleException(String message) {
        super(message);
    }

}
