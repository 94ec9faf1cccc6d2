/*
 * Shows paged messages in a pull-to-refresh list and opens a detail screen when one is tapped.
 * Every request goes through requestMessages. One LiveData observer uses the shared refreshing
 * flag to decide whether a reply replaces or extends the adapter's list. The page counter moves
 * forward only when a reply brings messages, so a failed or empty load-more asks for the same page
 * again.
 */
package com.sensetime.aid.msg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.msg.MsgInfo;
import com.sensetime.aid.library.bean.msg.MsgListData;
import com.sensetime.aid.library.bean.msg.MsgListPara;
import com.sensetime.aid.library.bean.msg.MsgListRsp;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.adapter.InviteMsgAdapter;
import com.sensetime.aid.msg.databinding.ActivitySystemMessageBinding;
import com.sensetime.aid.msg.dialog.TipsDialog;
import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.msg.viewmodel.SystemMessageViewModel;

import java.util.ArrayList;

import listener.OnItemClickListener;
import app.message.MessageManager;
import toast.ToastUtils;
import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

@Route(path = "/message/system")
public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding,
    SystemMessageViewModel> {

  /**
   * True when the next reply should replace the list: the first load, a pull-to-refresh, or a
   * return from the detail screen. False when the reply should be appended after a load-more. It
   * also picks which spinner the observer stops. The page field below is the next page to request.
   */
  public boolean refreshing = true;
  //start from 1.
  public int page = 1;

  public TipsDialog tipsDialog;
  public InviteMsgAdapter inviteAdapter;

  @Override
  public Class<SystemMessageViewModel> getViewModelClass() {
    return SystemMessageViewModel.class;
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_system_message;
  }

  @Override
  public int getVariableId() {
    return BR.viewModel;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 1 is the one openMessageDetail passes to startActivityForResult. Only a successful
    // result reloads the list, starting again at page 1 in replace mode.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      refreshing = true;
      page = 1;
      requestMessages();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.applyStatusBarWhite(this);

    // setupRecyclerView must run before observeMessages, because observeMessages sends the first
    // request and its observer writes into inviteAdapter.
    initState();
    setupRecyclerView();
    setupListeners();
    observeMessages();
  }

  /**
   * Asks for the current page, 10 items per page, with the fixed type value 2. The reply comes
   * back through viewModel.messageList. The observer dismisses the loading indicator on every
   * reply.
   */
  public final void requestMessages() {
    showLoading();
    MsgListPara param = new MsgListPara();
    param.page = page;
    param.page_size = 10;
    param.type = 2;
    viewModel.fetchMessageList(param);
  }

  public final void observeMessages() {
    requestMessages();

    viewModel.messageList.observe(this, new Observer<MsgListRsp>() {
      @Override
      public void onChanged(MsgListRsp rsp) {
        dismissLoading();
        // A null reply or null data only stops the active spinner, leaving page and list
        // unchanged, so the user can simply retry.
        if (rsp == null) {
          if (refreshing) {
            binding.refreshLayout.setRefreshing(false);
          } else {
            binding.refreshLayout.setLoading(false);
          }
          return;
        }

        MsgListData data = rsp.getData();
        if (data == null) {
          if (refreshing) {
            binding.refreshLayout.setRefreshing(false);
          } else {
            binding.refreshLayout.setLoading(false);
          }
          return;
        }

        ArrayList<MsgInfo> messages = data.getMsg_list();
        // In replace mode an empty reply clears the list, and the adapter then shows its
        // placeholder. In load-more mode the list is kept and a toast is shown instead.
        if (messages == null || messages.isEmpty()) {
          //no more messages.
          if (refreshing) {
            binding.refreshLayout.setRefreshing(false);
            inviteAdapter.setMessages(messages);
          } else {
            binding.refreshLayout.setLoading(false);
            ToastUtils.show("没有更多了");
          }
        } else {
          //has messages.
          page++;
          // page has already been incremented here, so after a refresh that returns page 1 the
          // next load-more asks for page 2.
          if (refreshing) {
            binding.refreshLayout.setRefreshing(false);
            inviteAdapter.setMessages(messages);
          } else {
            binding.refreshLayout.setLoading(false);
            inviteAdapter.addMessages(messages);
          }
        }
      }
    });
  }

  public final void initState() {}

  /**
   * clickIndex equals the list index, because the placeholder appears only with an empty list and
   * the footer comes after the last message. The chosen message reaches the detail screen through
   * the MessageManager singleton field.
   */
  private void openMessageDetail(int clickIndex) {
    MessageManager.getInstance().msgInfo = inviteAdapter.getMessages().get(clickIndex);
    Intent intent = new Intent(context, InviteMessageDetailActivity.class);
    startActivityForResult(intent, 1);
  }

  public final void setupRecyclerView() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(),
        LinearLayoutManager.VERTICAL, false));
    inviteAdapter = new InviteMsgAdapter(context, new OnItemClickListener() {
      @Override
      public void onItemClick(int clickIndex) {
        openMessageDetail(clickIndex);
      }
    });
    binding.recyclerView.setAdapter(inviteAdapter);
  }

  public final void setupListeners() {
    binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refreshing = true;
        page = 1;
        requestMessages();
      }
    });
    binding.refreshLayout.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
      @Override
      public void onLoad() {
        // Load-more keeps page as the last successful reply left it.
        refreshing = false;
        requestMessages();
      }
    });
    binding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
  }

  /**
   * The dialog is built once and reused. Both buttons only dismiss it, and calling this while the
   * dialog is showing closes it.
   */
  public final void toggleTipsDialog() {
    if (tipsDialog == null) {
      tipsDialog = new TipsDialog(context);
      tipsDialog.setDismissible(false);
      tipsDialog.setListener(new TipsDialog.Listener() {
        @Override
        public void onConfirm() {
          tipsDialog.dismiss();
        }

        @Override
        public void onCancel() {
          tipsDialog.dismiss();
        }
      });
    }
    if (!tipsDialog.isShowing()) {
      tipsDialog.show();
    } else {
      tipsDialog.dismiss();
    }
  }

  public void ivBack(View view) {
    finish();
  }

  public void ivSetting(View view) {
    toggleTipsDialog();
  }
}
