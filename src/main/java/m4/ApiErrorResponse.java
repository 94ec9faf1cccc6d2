package m4;

/**
 * A reply the server answered with a non-zero code: that code and the server's msg.
 */
public class ApiErrorResponse {
    public int code;
    public String message;

    public ApiErrorResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
