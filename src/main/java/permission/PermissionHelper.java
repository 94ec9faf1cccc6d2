/*
 * Base for permission helpers, typed by host. The factory methods pick the subclass: an androidx
 * FragmentActivity gets SupportActivityPermissionHelper, any other Activity gets
 * ActivityPermissionHelper, and a Fragment gets FragmentHelper. requestPermissions is the entry
 * point. It asks the subclass through shouldShowRationale whether any permission needs an
 * explanation, then either shows the subclass's rationale dialog or calls requestPermissions2,
 * which makes the system request.
 */
package permission;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 提供以各种类型{@link Activity}为宿主的公共接口
 **/
public abstract class PermissionHelper<T> {

    /**
     * Public and mutable; getHost returns whatever is stored here.
     */
    public T host;


    public PermissionHelper(@NonNull T host){
        this.host = host;
    }

    @NonNull
    public static PermissionHelper<? extends Activity> createForActivity(Activity host) {
        // FragmentActivity is tested first because it is also an Activity; reversing the branches
        // would never reach the support helper.
        if (host instanceof FragmentActivity) {
            return new SupportActivityPermissionHelper((FragmentActivity) host);
        }else{
            return new ActivityPermissionHelper(host);
        }
    }

    @NonNull
    public static PermissionHelper<Fragment> createForFragment(Fragment host) {
        return new FragmentHelper(host);
    }

    public abstract void requestPermissions2(int requestCode, @NonNull String... perms);

    @NonNull
    public T getHost() {
        return host;
    }

    /**
     * 需要说明时先显示说明对话框，否则直接请求权限
     */
    public void requestPermissions(@NonNull String rationaleMsg,
                                         @NonNull String positiveButton,
                                         @NonNull String negativeButton,
                                         @StyleRes int themeResId,
                                         int requestCode,
                                         @NonNull String... perms){
        // When a rationale is needed, requestPermissions2 is not called here, and the dialog
        // receives requestCode and perms instead. For example, with CAMERA and RECORD_AUDIO where
        // only RECORD_AUDIO is flagged, the dialog is shown for both permissions.
        if (shouldShowAnyRationale(perms)) {
            showRationaleDialog(rationaleMsg, positiveButton, negativeButton, themeResId, requestCode, perms);
        } else {
            requestPermissions2(requestCode, perms);
        }
    }

    /**
     * 当用户不是第一次进入程序并且拒绝了权限时候，调用此方法返回true,让用户确认是否去获取权限
     *
     * @param perm 需要查看是否需要显示说明的权限
     * @return 返回true：需要告诉用户为何需要申请该权限
     */
     public abstract boolean shouldShowRationale(@NonNull String perm);

    /**
     * 只要其中一个权限需要显示说明，就会返回true；如果所有权限都不需要，就会返回false
     *
     * @param perms 需要查看是否需要显示说明的权限列表集合
     * @return 返回true：需要告诉用户为何需要申请这些权限
     */
    public final boolean shouldShowAnyRationale(@NonNull String... perms) {
        // Stops at the first true. An empty array yields false, so requestPermissions passes the
        // empty array straight to requestPermissions2.
        for (String perm : perms) {
            if (shouldShowRationale(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示一个模态对话框解释用户为什么需要授予权限
     *
     * @param rationaleMsg    模态框提示正文
     * @param positiveButton  积极按钮上文字
     * @param negativeButton  消极按钮上文字
     * @param themeResId      自定义配置模态框的主题
     * @param requestCode     调用方提供的请求码，以便后期对回调结果筛选
     * @param perms           当前请求的权限
     */
    public abstract void showRationaleDialog(@NonNull String rationaleMsg,
                                             @NonNull String positiveButton,
                                             @NonNull String negativeButton,
                                             @StyleRes int themeResId,
                                             int requestCode,
                                             @NonNull String... perms);

    /**
     * Activity hosts return themselves; the Fragment host returns its activity, which can be null
     * while the fragment is detached.
     */
    public abstract Context getContext();
    
}
