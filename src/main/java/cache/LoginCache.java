package cache;

/**
 * Values kept between the login screens while the app runs: the phone number read from the SIM.
 */
public final class LoginCache {

    public static final LoginCache INSTANCE = new LoginCache();

    public String phone;

    public static LoginCache getInstance() {
        return INSTANCE;
    }
}
