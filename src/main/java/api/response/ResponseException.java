/*
 * Checked exception that keeps a numeric response code and, at construction, resolves it to a
 * message from ErrorMessages by index.
 */
package api.response;

import errors.ErrorMessages;

public class ResponseException extends Exception {

    /**
     * Public and mutable, so getErrorCode returns whatever value was last assigned.
     */
    public int errorCode = 0;
    public String errorMessage = "";

    public ResponseException(int errorCode) {
        this.errorCode = errorCode;
        // map the response code to a message index
        int res;
        // Several codes share an index, e.g. 70400 and 71005 both give index 5; any code not
        // listed, including 0 or a negative value, falls to index 7.
        switch (errorCode) {
            case 70200:
                res = 0;
                break;
            case 70400:
                res = 5;
                break;
            case 70403:
                res = 8;
                break;
            case 70500:
                res = 2;
                break;
            case 70204:
                res = 4;
                break;
            case 71003:
                res = 1;
                break;
            case 71002:
                res = 3;
                break;
            case 71004:
                res = 6;
                break;
            case 71005:
                res = 5;
                break;
            case 71006:
                res = 9;
                break;
            case 71007:
                res = 10;
                break;
            case 71008:
                res = 11;
                break;
            case 71009:
                res = 12;
                break;
            case 71010:
                res = 13;
                break;
            default:
                res = 7;
                break;
        }
        // The message is fixed once here; assigning errorCode later does not update errorMessage.
        this.errorMessage = ErrorMessages.getMessage(res);
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
