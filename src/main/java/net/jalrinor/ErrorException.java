/*
 * IOException carrying an error code, an optional code text and the raw result string, all
 * combined in toString.
 */
package net.jalrinor;

import android.text.TextUtils;

/**
 * <p>
 * 带错误码的异常
 * <p>
 */
public class ErrorException extends BaseException {

    /**
     * 错误码
     */
    public int errorCode;

    /**
     * 错误信息
     */
    public String message;

    /**
     * 错误码文字
     */
    public String codeText;

    /**
     * 返回结果
     */
    public String result;

    public ErrorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        // The constructor does not set the public message field, so unless a caller assigns it,
        // the constructor's message comes from super.
        if (!TextUtils.isEmpty(message))
            return message;
        else
            return super.getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCodeText() {
        // With no codeText the code itself is used, e.g. 404 becomes "404".
        return codeText == null ? String.valueOf(errorCode) : codeText;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "errorCode: " + getCodeText() + ", msg: " + getMessage() + ", result: " + result;
    }

}
