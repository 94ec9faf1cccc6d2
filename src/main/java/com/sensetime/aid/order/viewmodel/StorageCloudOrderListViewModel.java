/*
 * Loads cloud storage orders one page at a time into a LiveData list, using the same pattern as
 * the smart order list but with 20 rows per request. The caller sets page. Success replaces the
 * list on page 1 and appends to it otherwise, then sets hasMore from the server total. Failure
 * steps page back and logs the whole throwable as JSON. A cancel posts EventBus events and a
 * toast, and leaves the list unchanged.
 */
package com.sensetime.aid.order.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.order.request.OrderCancelRequestBean;
import com.sensetime.aid.library.bean.pay.CloudOrderBean;
import com.sensetime.aid.library.bean.pay.CloudOrderListPara;
import com.sensetime.aid.library.bean.pay.CloudOrderListRsp;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.order.R;

import java.util.ArrayList;
import java.util.List;

import api.OrderApi;

import event.RefreshEvent;
import event.WebViewEvent;

import toast.ToastUtils;

import user.UserManager;

import app.util2.JsonUtils;
import app.util2.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class StorageCloudOrderListViewModel extends BaseViewModel {
    /**
     * Rows from every page loaded so far, kept in one list instance that is changed and set again.
     */
    public MutableLiveData<List<CloudOrderBean>> orderList = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>(false);
    public int page = 1;

    private void onListLoaded(CloudOrderListRsp rsp) {
        List<CloudOrderBean> value = orderList.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        // A page-1 response replaces the held rows instead of adding to them.
        if (page == 1) {
            value.clear();
        }
        if (rsp.data.list != null) {
            value.addAll(rsp.data.list);
        }
        orderList.setValue(value);

        // With a total of 45, page 1 leaves 20 held (hasMore true), page 2 leaves 40 (true) and
        // page 3 leaves 45 (false).
        if (rsp.data.total > orderList.getValue().size()) {
            hasMore.setValue(true);
        } else {
            hasMore.setValue(false);
        }
    }

    private void onListError(Throwable throwable) {
        // Steps page back so the next call requests the failed page again.
        revertPage();
        ToastUtils.showError(throwable);
        // Serializes the whole throwable with JsonUtils instead of logging only its message.
        LogUtils.logWarn("StorageCloudOrderListViewModel", "error:" + JsonUtils.toJson(throwable));
    }

    @SuppressLint("CheckResult")
    public void loadOrders(Integer status, String orgId) {
        // user info
        String userId = UserManager.getInstance().getLoginInfo().getUser_info().getUser_id();
        CloudOrderListPara para = new CloudOrderListPara();
        para.setPage(page);
        // Twenty rows per request, which decides how many pages a given total needs.
        para.setPage_size(20);
        para.setStatus(status);
        para.setOrg_id(orgId);
        para.setUser_id(userId);

        // call api
        OrderApi.getCloudOrderList(para)
                .subscribe(this::onListLoaded, this::onListError);
    }

    /**
     * Never goes below 1, so a failed first-page load keeps page at 1.
     */
    public final void revertPage() {
        if (page > 1) {
            page--;
        }
    }

    /**
     * Static, so it cannot touch orderList. It only posts the two events and shows the success
     * toast.
     */
    public static void onCancelSuccess(BaseResponse base) {
        EventBus.getDefault().post(new RefreshEvent());
        EventBus.getDefault().post(new WebViewEvent(3));
        ToastUtils.showToast(R.string.order_detail_cancel_suc);
    }

    public static void onCancelError(Throwable throwable) {
        LogUtils.logVerbose("order cancel", throwable.getMessage());
        ToastUtils.showError(throwable);
    }

    @SuppressLint("CheckResult")
    public void cancelOrder(String orderId, int type) {
        OrderApi.cancelOrder(new OrderCancelRequestBean(orderId, type))
                .subscribe(StorageCloudOrderListViewModel::onCancelSuccess,
                        StorageCloudOrderListViewModel::onCancelError);
    }
}
