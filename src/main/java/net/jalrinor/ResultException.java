/*
 * ErrorException whose constructor also stores the result string via setResult.
 */
package net.jalrinor;

/**
 * <p>
 * 带返回结果的错误异常
 * <p>
 */
public class ResultException extends ErrorException {

    public ResultException(int errorCode, String msg, String result) {
        super(errorCode, msg);
        setResult(result);
    }

}
