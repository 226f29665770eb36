/*
 * Final CodecException subtype that forwards a code, message and cause to its parent.
 */
package app.codec;

public final class ApiException extends CodecException {
    public ApiException(int code, String message, Exception cause) {
        super(code, message, cause);
    }
}
