/*
 * Loads a user's smart orders one page at a time into a LiveData list and cancels orders. The
 * caller sets page before calling loadOrders. The success callback replaces the list on page 1 and
 * appends to it otherwise, then recomputes hasMore from the server total. The error callback steps
 * page back by one, so the next call asks for the same page again. A cancel never touches the
 * list: on success it posts two EventBus events and shows a toast.
 */
package com.sensetime.aid.order.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.order.request.OrderCancelRequestBean;
import com.sensetime.aid.library.bean.pay.SmartOrderBean;
import com.sensetime.aid.library.bean.pay.SmartOrderListPara;
import com.sensetime.aid.library.bean.pay.SmartOrderListRsp;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.order.R;

import java.util.ArrayList;
import java.util.List;

import api.OrderApi;

import event.RefreshEvent;
import event.WebViewEvent;

import toast.ToastUtils;

import user.UserManager;

import app.util2.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class AIServiceOrderListViewModel extends BaseViewModel {
    /**
     * Rows from all pages loaded so far. The same list instance is changed and then set again.
     */
    public MutableLiveData<List<SmartOrderBean>> orderList = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>(false);
    /**
     * 1-based page number sent with the next request. revertPage undoes one step of it after a
     * failed load.
     */
    public int page = 1;

    private void onListLoaded(SmartOrderListRsp rsp) {
        List<SmartOrderBean> value = orderList.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        // Page 1 means a fresh load, so rows from earlier pages are dropped before the new rows
        // are added.
        if (page == 1) {
            value.clear();
        }
        if (rsp.data.list != null) {
            value.addAll(rsp.data.list);
        }
        orderList.setValue(value);

        // Compares the server total with the rows held. With a total of 25 and 10 rows per page,
        // two pages hold 20, so hasMore is true; the third page brings the count to 25 and hasMore
        // turns false.
        if (rsp.data.total > orderList.getValue().size()) {
            hasMore.setValue(true);
        } else {
            hasMore.setValue(false);
        }
    }

    private void onListError(Throwable throwable) {
        // Steps page back so that a retry requests the page that just failed.
        revertPage();
        ToastUtils.showError(throwable);
        LogUtils.logVerbose("AIServiceOrderListViewModel", "error:" + throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadOrders(Integer status, String orgId) {
        // user info
        String userId = UserManager.getInstance().getLoginInfo().getUser_info().getUser_id();
        // The request carries the current page value, with 10 rows per page.
        SmartOrderListPara para = new SmartOrderListPara();
        para.setPage(page);
        para.setPage_size(10);
        para.setOrg_id(orgId);
        para.setUser_id(userId);
        para.setStatus(status);

        // call api
        OrderApi.getSmartOrderList(para)
                .subscribe(this::onListLoaded, this::onListError);
    }

    /**
     * Never goes below 1, so a failed first-page load leaves page at 1.
     */
    public final void revertPage() {
        if (page > 1) {
            page--;
        }
    }

    /**
     * Static, so the held list is not touched here. It only hands RefreshEvent and WebViewEvent(3)
     * to EventBus.getDefault().post and shows the success toast.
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

    /**
     * cancel a order
     */
    @SuppressLint("CheckResult")
    public void cancelOrder(String orderId, int type) {
        // The success callback is static, so orderList stays as it is after a cancel.
        OrderApi.cancelOrder(new OrderCancelRequestBean(orderId, type))
                .subscribe(AIServiceOrderListViewModel::onCancelSuccess,
                        AIServiceOrderListViewModel::onCancelError);
    }
}
