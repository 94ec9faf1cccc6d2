package m4;

import app.api.ApiHelper;

/**
 * The server refused the saved token (HTTP 401): the user has to sign in again.
 */
public class LoginExpiredException extends RuntimeException {

    @Override
    public String getMessage() {
        return ApiHelper.errorMessage(this);
    }
}
