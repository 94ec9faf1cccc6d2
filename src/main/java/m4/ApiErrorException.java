package m4;

/**
 * 接口异常: the server answered with a non-zero code; the message is the server's msg.
 */
public class ApiErrorException extends RuntimeException {
    private final ApiErrorResponse response;

    public ApiErrorException(ApiErrorResponse response) {
        super(response.message);
        this.response = response;
    }

    public ApiErrorResponse apiErrorResponse() {
        return response;
    }
}
