package cache;

import com.sensetime.aid.library.bean.login.UpdateinfoPara;

/**
 * The profile draft that each profile update sends in full.
 */
public final class UserInfoStore {

    public static final UserInfoStore INSTANCE = new UserInfoStore();

    public UpdateinfoPara userInfo = new UpdateinfoPara();

    public static UserInfoStore getInstance() {
        return INSTANCE;
    }
}
