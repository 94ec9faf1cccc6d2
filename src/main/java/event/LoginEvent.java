package event;

/**
 * Posted on the EventBus by the sign-in screens and their view models; the type tells the
 * listeners what happened (1 signed in, 2 password login may go on, 3/4 registered or new phone
 * to verify, 5 back to password login, 6 code accepted or captcha mode, 7 wrong code, 8 phone
 * saved).
 */
public class LoginEvent {

    private final int type;

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
