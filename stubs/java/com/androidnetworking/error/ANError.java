// Small replacement of Fast Android Networking (com.androidnetworking), written from this app's calls:
// the error handed to onError, for an HTTP error status, a network failure or an unreadable body.
package com.androidnetworking.error;

public class ANError extends Exception {
    private static final long serialVersionUID = 1L;

    private final String errorBody;

    /** An HTTP error status; the body the server sent is kept as the error body. */
    public ANError(String message, String errorBody) {
        super(message);
        this.errorBody = errorBody;
    }

    /** A network failure or a response that could not be read or parsed. */
    public ANError(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
        this.errorBody = null;
    }

    /** The body of an HTTP error response, or null when no response arrived. */
    public String getErrorBody() {
        return errorBody;
    }
}
