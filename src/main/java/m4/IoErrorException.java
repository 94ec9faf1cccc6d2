package m4;

import app.api.ApiHelper;

/**
 * 网络异常: the request did not get a usable reply. The message is the text ApiHelper gives for
 * the error code.
 */
public class IoErrorException extends RuntimeException {
    private final IoErrorResponse response;

    public IoErrorException(IoErrorResponse response, Throwable cause) {
        super(response.message, cause);
        this.response = response;
    }

    public IoErrorResponse ioErrorResponse() {
        return response;
    }

    @Override
    public String getMessage() {
        return ApiHelper.errorMessage(this);
    }
}
