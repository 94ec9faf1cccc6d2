/*
 * Loads the home page and keeps its data in step across the app. The home-page request clears and
 * refills this model's orgList, DeviceManager's orgList and MessageStore's messages, saves the
 * returned tokens, and picks the selected organization, which it posts through
 * selectedOrgLiveData. Outcomes reach the caller through MsgConfigCallback: 1 when the server
 * accepts, 2 when it rejects, and 3 when the request itself fails. The same codes are used when a
 * team's share status is changed, which also stores fresh tokens. A separate path packs a day's
 * log into a zip if needed, uploads it, and deletes it after a successful upload.
 */
package com.sensetime.aid.ui.main;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import user.UserManager;

import callback.MsgConfigCallback;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.login.RefreshTokenResponse;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.organize.OrgIdParameter;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.user.GetHomePageResponse;
import com.sensetime.aid.library.retrofit.api.common.UploadRepository;

import device.DeviceManager;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import messages.MessageStore;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import toast.ToastUtils;

import api.ApiClient;

import app.util2.AppContext;
import app.util2.LogUtils;
import app.util2.ThreadUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainViewModel extends BaseViewModel {
    //首页全部组织列表数据
    public ArrayList<OrgBean> orgList = new ArrayList<>();

    //状态数据
    public MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    //首页选中的组织
    public MutableLiveData<OrgBean> selectedOrgLiveData = new MutableLiveData<>();

    //选中的哪个组织的index
    public int selectedIndex = 0;

    public boolean inProgress = false;

    /**
     * request首页数据
     */
    @SuppressLint("CheckResult")
    public void loadHomePage(MsgConfigCallback callback) {
        // The request is handed to ThreadUtils.execute; the callback gets its 1, 2 or 3 later,
        // from onHomePageLoaded or onHomePageError.
        ThreadUtils.execute(() -> requestHomePage(callback));
    }

    private void requestHomePage(MsgConfigCallback callback) {
        EmptyParameter param = new EmptyParameter();
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("aideh  getHomePageInfo LoginToken=");
        logBuilder.append(UserManager.getInstance().getToken());
        // Neither this subscription nor any other in this class keeps its Disposable, so nothing
        // here can cancel a request once it has started.
        ApiClient.getHomePageInfo(param).subscribe(response -> onHomePageLoaded(callback, response),e -> onHomePageError(callback, e));
    }

    private void onHomePageLoaded(MsgConfigCallback callback, Response<GetHomePageResponse> response) {
        GetHomePageResponse responseData = response.body();
        // Only a non-null body with code 0 counts as success; anything else falls to the else
        // branch below.
        if (responseData != null && responseData.code == 0) {
            // All three stores are cleared before any refill, so organizations or invites from an
            // earlier load never survive a successful reload.
            DeviceManager.getInstance().orgList.clear();
            orgList.clear(); // 清理组织列表数据
            MessageStore.getInstance().messages.clear(); // 清理邀请数据
            // If data is null, the lists stay empty, selectOrg posts null, and the result is still
            // 1.
            if (responseData.getData() != null) {
                //保存token
                UserManager.getInstance().saveToken(responseData.getData().getToken(), responseData.getData().getRefresh_token());
                // 邀请列表数据
                if (responseData.getData().getInvite_list() != null && responseData.getData().getInvite_list().size() > 0) {
                    MessageStore.getInstance().messages.addAll(responseData.getData().getInvite_list());
                }
                // 没有组织时跳转到创建组织页
                if (responseData.getData().getOrganize_list() == null || responseData.getData().getOrganize_list().size() <= 0) {
                    // With no organizations, the app routes to the create page, posts a null
                    // selection (orgList is empty here) and reports 1 without running the code
                    // below.
                    ARouter.getInstance().build("/organize/create").navigation();
                    selectOrg(orgList);
                    callback.onResult(1);
                    return;
                }
                // Both lists are filled from the same organize_list, so after a load they hold the
                // same entries in the same order.
                DeviceManager.getInstance().orgList.addAll(responseData.data.organize_list);
                orgList.addAll(responseData.data.organize_list);
            }
            selectOrg(orgList);
            callback.onResult(1);
        } else {
            // The server message is shown only when it is non-empty; the caller still gets 2
            // either way.
            if (responseData != null && !TextUtils.isEmpty(responseData.getMsg())) {
                ToastUtils.showToast(responseData.getMsg());
            }
            callback.onResult(2);
        }
    }

    /**
     * Static, so a transport failure leaves orgList, the selection and the shared stores as they
     * were.
     */
    public static void onHomePageError(MsgConfigCallback callback, Throwable e) {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("aideh  getHomePageInfo error=");
        logBuilder.append(e.getMessage());
        //请求失败
        ToastUtils.showError(e);
        callback.onResult(3);
    }

    /**
     * 选中组织
     */
    public final void selectOrg(ArrayList<OrgBean> data) {
        // The scan keeps the last entry whose select_status is 1 and skips null entries, falling
        // back to index 0. Example: statuses [0, 1, 1] give selectedIndex 2, and [0, 0] give 0.
        if (data != null && data.size() > 0) {
            int select = -1;
            for (int i = 0; i < data.size(); i++) {
                OrgBean bean = data.get(i);
                if (bean != null && bean.getSelect_status() == 1) {
                    select = i;
                }
            }
            selectedIndex = select != -1 ? select : 0;
            // postValue may be called from any thread, which matters because this runs inside the
            // network subscription.
            selectedOrgLiveData.postValue(data.get(selectedIndex));
        } else {
            selectedOrgLiveData.postValue(null);
        }
    }

    /**
     * 检查是否有日志需要上报
     */
    @SuppressLint("CheckResult")
    public void checkLogUpload(String date) {
        String logName = date + ".zip";
        File logFile = new File(LogUtils.getLogDirPath(AppContext.get()) + File.separator + logName);
        // An existing zip for this date is uploaded at once, and no new packing is done.
        if (logFile.exists()) {
            // 上传日志
            uploadLog(date);
            return;
        }

        // The date is marked before packing starts.
        LogUtils.markForUpload(date);

        // flatMap turns every result into an empty Observable, so the observer below only ever
        // sees completion or an error.
        LogUtils.uploadLogs(date).flatMap(aBoolean -> uploadLogIfNeeded(date, aBoolean))
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from packing end up here and are only printed; nothing is
                        // reported to the UI.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private ObservableSource uploadLogIfNeeded(String date, Boolean success) {
        // The zip is uploaded only when packing reports true; on false the stream simply
        // completes.
        if (success) {         // 打包成功可以直接上传zip
            uploadLog(date);
        }
        return Observable.empty();
    }

    @SuppressLint("CheckResult")
    public final void uploadLog(String date) {//上传日志
        String logName = date + ".zip";
        File file = new File(LogUtils.getLogDirPath(AppContext.get()) + File.separator + logName);
        // RequestBody.create with a File streams the file when the body is written, so the zip
        // must still exist when the upload runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/zip"), file);

        // 设置文件结构类型为表单
        UploadRepository.uploadLog(new MultipartBody.Builder()
                .addFormDataPart("file_data", logName, requestBody)
                .addFormDataPart("log", logName)
                .setType(MultipartBody.FORM)
                .build()
                .parts()).subscribe(response -> onLogUploaded(file, response),e -> onLogUploadError(e));
    }

    /**
     * The zip is kept on failure, so the next checkLogUpload for that date finds it and tries
     * again.
     */
    public static void onLogUploadError(Throwable e) {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("upload log fail");
        LogUtils.logHttp(AppContext.get(), logBuilder.toString());
    }

    public static void onLogUploaded(File file, BaseResponse responseData) {
        // Any successful response deletes the zip, whatever its content, and the result of delete
        // is ignored.
        file.delete();
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("upload log suc");
        LogUtils.logHttp(AppContext.get(), logBuilder.toString());
    }

    @SuppressLint("CheckResult")
    public void updateShareStatus(String orgId, int shareStatus, MsgConfigCallback callback) {
        //修改当前团队的分享状态
        ThreadUtils.execute(() -> requestShareStatus(orgId, shareStatus,callback));
    }

    public static void requestShareStatus(String orgId, int shareStatus, MsgConfigCallback callback) {
        OrgIdParameter param = new OrgIdParameter();
        param.setOrg_id(orgId);
        param.setShare_status(shareStatus);
        // The new share status goes out in a token-refresh request, and the tokens it returns
        // replace the stored ones.
        g4.ApiClient.refreshOrgToken(param).subscribe(response -> onTokenRefreshed(callback, response),e -> onTokenRefreshError(callback, e));
    }

    public static void onTokenRefreshError(MsgConfigCallback callback, Throwable e) {
        callback.onResult(3);
        //更新失败
        ToastUtils.showError(e);
    }

    /**
     * Non-null data means success: the tokens are saved and the result is 1. Otherwise the result
     * is 2 and the server message is shown.
     */
    public static void onTokenRefreshed(MsgConfigCallback callback, RefreshTokenResponse response) {
        if (response.getData() != null) {
            //保存token
            UserManager.getInstance().saveToken(response.getData().getToken(), response.getData().getRefresh_token());
            callback.onResult(1);
        } else {
            callback.onResult(2);
            ToastUtils.showToast(response.getMsg());
        }
    }
}
