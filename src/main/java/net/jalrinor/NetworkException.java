/*
 * IOException subclass for network failures; each constructor passes straight to BaseException.
 */
package net.jalrinor;

/**
 * <p>
 * 网络异常
 * <p>
 */
public class NetworkException extends BaseException {

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }

}
