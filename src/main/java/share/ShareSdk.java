/*
 * Holds one Activity and one WeChat API handle in the single shared instance. register must run
 * before shareInvite, and unregister drops both. shareInvite builds an invite URL and tries to
 * send it to a WeChat chat as a webpage message. If that cannot be done, it opens the system share
 * chooser with the same title, the trade name and the URL as plain text.
 */
package share;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.AppConfig;

/**
 * Shares links to WeChat; without WeChat the system share sheet takes the same link.
 */
public final class ShareSdk {
    public static final ShareSdk instance = new ShareSdk();

    /**
     * Held strongly until unregister is called, and shareInvite does nothing while this is null.
     */
    private Activity activity;
    private IWXAPI api;

    public void register(Activity activity) {
        this.activity = activity;
        // The same AppConfig app ID both creates the handle and registers the app with WeChat.
        api = WXAPIFactory.createWXAPI(activity, AppConfig.getAppId(), false);
        api.registerApp(AppConfig.getAppId());
    }

    public void unregister() {
        if (api != null) {
            api.unregisterApp();
        }
        api = null;
        activity = null;
    }

    /**
     * Invites to a group of an organisation: the link opens the join page of that group.
     */
    public void shareInvite(String orgId, String groupId, String orgName, String tradeName) {
        if (activity == null) {
            return;
        }
        // For org 7 and group 9 this gives the base URL followed by
        // app-h5/group/invite?app_id=<app id>&org_id=7&group_id=9. Nothing is inserted between the
        // two parts, so the base URL must end with a slash.
        String url = AppConfig.getBaseUrl() + String.format("app-h5/group/invite?app_id=%s&org_id=%s&group_id=%s",
                AppConfig.getAppId(), orgId, groupId);
        String title = "邀请您加入" + orgName;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = tradeName;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps each request's transaction string distinct.
        req.transaction = "invite" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // Falls through to the chooser when the handle is missing, WeChat is not installed, or
        // sendReq returns false.
        if (api != null && api.isWXAppInstalled() && api.sendReq(req)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // With org name A and trade name B the text is 邀请您加入A（B）, followed by the URL on a new
        // line. A null trade name leaves out the brackets.
        intent.putExtra(Intent.EXTRA_TEXT, title + (tradeName == null ? "" : "（" + tradeName + "）") + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
