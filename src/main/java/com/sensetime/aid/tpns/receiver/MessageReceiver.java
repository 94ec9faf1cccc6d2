/*
 * Receives the push SDK's broadcast callbacks and, apart from one case, only logs what arrives.
 * The shown-notification callback is the one that acts: when the notification's custom content
 * contains the text device_call and the app reports itself available, it opens the device-call
 * screen through ARouter, passing the raw content string. Text-message and click callbacks parse
 * the custom content as JSON only to log its "key" field. The registration, tag and account
 * callbacks treat error code 0 as success and anything else as failure, and the two attribute
 * callbacks do nothing.
 */
package com.sensetime.aid.tpns.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.LogUtils;

import app.ui.status.AppInfo;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * TPNS 通知处理receiver
 *
 * 注册结果 onRegisterResult
 * 反注册结果 onUnregisterResult
 * tag操作结果 onSetTagResult/onDeleteTagResult
 * 账号操作结果 onSetAccountResult/onDeleteAccountResult
 * 透传通知 onTextMessage
 * 点击通知 onNotificationClickedResult
 * 通知展示 onNotificationShowedResult
 */
public class MessageReceiver extends XGPushBaseReceiver {
    public static final String TAG = MessageReceiver.class.getSimpleName();


    // 透传通知内容
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // Built from the whole message before parsing; it is logged at the end whether or not the
        // JSON step succeeds.
        String text = "收到消息:" + message.toString();

        //获取自定义key-value
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // isNull is true both when "key" is absent and when it holds JSON null, so either
                // case skips the lookup instead of throwing.
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    LogUtils.logInfo(TAG, "get custom value:" + value);
                }
            } catch (JSONException e) {
                // A malformed payload is only printed; the method still reaches the final log
                // line.
                e.printStackTrace();
            }
        }
        LogUtils.logInfo(TAG, text);
    }

    // 通知点击回调
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        String text;
        // 通知在通知栏被点击
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            text = "通知被打开 :" + message;
        }
        // 通知被清除
        else if (message.getActionType() == NotificationAction.delete.getType()) {
            text = "通知被清除 :" + message;
        }
        else {
            text = "";
        }
        // Logged for every action type, including deletions, before the custom content is parsed.
        LogUtils.logInfo(TAG, "广播接收到通知被点击:" + message.toString());

        // 获取自定义key-value
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    LogUtils.logInfo(TAG, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        LogUtils.logInfo(TAG, text);
    }

    // 通知推送展示结果
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        String customContent = notifiShowedRlt.getCustomContent();
        // Empty or null custom content ends the callback here, so the final log line is skipped as
        // well.
        if (TextUtils.isEmpty(customContent)) {
            return;
        }
        // A substring test on the raw string rather than a JSON lookup, so the marker may appear
        // anywhere; for example, content {"type":"device_call"} matches and opens the call screen
        // with that whole string under the extra named device_call.
        if (customContent.contains("device_call")){
            // When the app is not available the callback returns before the log line below, so
            // such notifications leave no log entry here.
            if (!AppInfo.INSTANCE.isAvailable()) return;
            //打开设备来电界面
            ARouter.getInstance().build("/smart/device_call")
                    .withString("device_call", customContent)
                    .navigation();
        }
        LogUtils.logInfo(TAG, "您有1条新消息, 通知被展示 ， " + notifiShowedRlt.toString() + ", PushChannel:" + notifiShowedRlt.getPushChannel());
    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributes){
    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String tags, String operateName){
        LogUtils.logInfo(TAG, "action - onQueryTagsResult, errorCode:" + errorCode + ", operateName:" + operateName + ", data: " + tags);
    }

    // 反注册的回调
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text;
        // Error code 0 means success here and in the tag, account and register callbacks below;
        // the nonzero code is appended to the failure text.
        if (errorCode == 0) {
            text = "反注册成功";
        }
        else {
            text = "反注册失败" + errorCode;
        }
        LogUtils.logInfo(TAG, text);
    }

    // 设置tag的回调
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text;
        if (errorCode == 0) {
            // The tag name is wrapped in quotes so an empty or space-padded name stays visible in
            // the log.
            text = "\"" + tagName + "\"设置成功";
        }
        else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        LogUtils.logInfo(TAG, text);
    }

    // 删除tag的回调
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }

        String text;
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        }
        else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        LogUtils.logInfo(TAG, text);
    }

    // 注册的回调
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // A null result ends the callback without logging, so a registration outcome that arrives
        // without a result object leaves no entry.
        if (context == null || message == null) {
            return;
        }
        String text;
        if (errorCode == 0) {
            // The token is written to the log on success.
            text = "注册成功1. token：" + message.getToken();
        }
        else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        LogUtils.logInfo(TAG, text);
    }

    // 账号设置的回调
    @Override
    public void onSetAccountResult(Context context, int errorCode, String accountName) {
        if (context == null) {
            return;
        }
        String text;
        if (errorCode == 0) {
            text = "\"" + accountName + "\"设置成功";
        }
        else {
            text = "\"" + accountName + "\"设置失败,错误码：" + errorCode;
        }
        LogUtils.logInfo(TAG, text);
    }

    // 账号删除的回调
    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String accountName) {
        if (context == null) {
            return;
        }
        String text;
        if (errorCode == 0) {
            text = "\"" + accountName + "\"删除成功";
        }
        else {
            text = "\"" + accountName + "\"删除失败,错误码：" + errorCode;
        }

        LogUtils.logInfo(TAG, text);
    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {
    }
}
