package net;

public class ApiError {
    /**
     * The server's code, or -1 when no answer was read.
     */
    public final int code;
    public final String message;
    private final Throwable cause;

    public ApiError(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }
}
