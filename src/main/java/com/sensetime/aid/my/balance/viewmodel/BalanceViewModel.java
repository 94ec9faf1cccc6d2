/*
 * Loads the user's balances one page at a time through BalanceApi and exposes them as LiveData
 * with a hasMore flag, and sends invite-right changes for single organisations. The list always
 * keeps one empty BalanceBean at its end as a footer. Each page response removes that footer,
 * merges the new items and adds the footer back. A failed load steps page back so that it can be
 * retried.
 */
package com.sensetime.aid.my.balance.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.pay.BalanceBean;
import com.sensetime.aid.library.bean.pay.GetAllBalancePara;
import com.sensetime.aid.library.bean.pay.GetAllBalanceRsp;
import com.sensetime.aid.library.bean.pay.request.BalanceInviteRightRequestBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import app.pay.BalanceApi;

import java.util.ArrayList;
import java.util.List;

import app.util2.LogUtils;

import toast.ToastUtils;

import retrofit2.Response;

public class BalanceViewModel extends BaseViewModel {
    public String tag = BalanceViewModel.class.getSimpleName();
    /**
     * A page shorter than this size is taken to be the last page.
     */
    public int pageSize = 20;
    public MutableLiveData<List<BalanceBean>> balances = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>(false);
    /**
     * One-based. The activity sets it before calling loadBalances.
     */
    public int page = 1;

    public void loadBalances() {
        GetAllBalancePara para = new GetAllBalancePara();
        para.setPage(page);
        para.setPage_size(pageSize);
        BalanceApi.getAllBalance(para).subscribe(this::handleBalanceResponse, this::handleBalanceError);
    }

    private void handleBalanceResponse(Response<GetAllBalanceRsp> response) {
        final GetAllBalanceRsp body = response.body();
        List<BalanceBean> list = balances.getValue();
        if (!list.isEmpty()) {
            // This removes the trailing footer before new items are added, so the footer cannot
            // end up in the middle of the list.
            list.remove(list.size() - 1);
        }
        if (page == 1) {
            list.clear();
        }
        if (body != null && body.code == 0) {
            if (body.data != null && body.data.list != null) {
                list.addAll(body.data.list);
                // For example, 20 items returned means more may follow, while 7 items means this
                // was the last page. If data or its list is null, hasMore keeps its previous
                // value.
                if (body.data.list.size() < pageSize) {
                    hasMore.setValue(false);
                } else {
                    hasMore.setValue(true);
                }
            }
            list = appendFooterItem(list);
            balances.postValue(list);
        } else {
            // On a non-zero code, the footer removed above is restored and the list is not posted.
            appendFooterItem(list);
            decrementPage();
        }
    }

    private void handleBalanceError(Throwable throwable) {
        // Nothing has been removed from the list on this path, so only the page is rolled back.
        decrementPage();
        LogUtils.logWarn(tag, "aides getBalanceLists error = " + throwable.getMessage());
    }

    public final void decrementPage() {
        // Page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    // Adds an empty item that is shown as the footer row
    public final List<BalanceBean> appendFooterItem(List<BalanceBean> list) {
        // An empty list gets no footer, so the screen can show its empty state.
        if (list == null || list.isEmpty()) {
            return list;
        }
        BalanceBean last = list.get(list.size() - 1);
        // A last item with an empty org_name is already the footer, which prevents a second footer
        // from being added.
        if (TextUtils.isEmpty(last.getOrg_name())) {
            return list;
        }
        list.add(new BalanceBean());
        return list;
    }

    public void updateInviteRight(int position, String org_id, int status) {
        BalanceInviteRightRequestBean balanceInviteRightRequestBean = new BalanceInviteRightRequestBean(org_id, status);
        BalanceApi.inviteRight(balanceInviteRightRequestBean).subscribe(response -> handleInviteRightResponse(status, position, response), this::handleInviteRightError);
    }

    private void handleInviteRightResponse(int status, int position, Response<BaseResponse> response) {
        if (response.body() != null) {
            if (response.body().getCode() != 0) {
                // When the server rejects the change, the status is flipped back to its previous
                // value. The switch is then redrawn in its old position and the server message is
                // shown.
                status = status == 0 ? 1 : 0;
                ToastUtils.showToast(response.body().getMsg());
            }
            balances.getValue().get(position).setInvite_right(status);
            // Setting the same list again makes the activity rebind, so the switch shows the final
            // status.
            balances.setValue(balances.getValue());
        }
    }

    private void handleInviteRightError(Throwable throwable) {
        // The item is not changed here, so the switch keeps its toggled position.
        ToastUtils.showToast(throwable.getMessage());
        LogUtils.logWarn(tag, "aides getBalanceLists error = " + throwable.getMessage());
    }
}
