/*
 * Shows one order's details and drives its payment. The order id and type come either from a JSON
 * "order" extra read by parseOrderArgs, which can also start a repayment or mark a payment done,
 * or from the extras written by start() when that left orderId null. viewModel.loadDetail delivers
 * a CloudOrderBean through the cloudOrder LiveData to onOrderLoaded, which binds the fields, may
 * open the pay result screen, and may start a pending payment. Refresh and pay-result events
 * arrive over EventBus and trigger a reload. PaymentManager attachment and EventBus registration
 * are paired across onCreate and onDestroy.
 */
package com.sensetime.aid.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.pay.CloudOrderBean;
import com.sensetime.aid.library.bean.pay.DevOrderInfo;
import com.sensetime.aid.library.bean.pay.OrderType;
import com.sensetime.aid.library.bean.pay.request.PaymentOrderRepPayRequestBean;
import com.sensetime.aid.library.bean.pay.response.PaymentOrderRepResponseBean;
import com.sensetime.aid.order.databinding.ActOrderDetailBinding;
import com.sensetime.aid.order.viewmodel.OrderDetailViewModel;
import com.sensetime.aid.wechat.pay.WechatPayResultActivity;
import com.sensetime.aid.wechat.pay.bean.WechatPayOrderInfoBean;

import recycler.RecyclerViewUtils;

import app.ui.status.CentsFormatter;
import app.ui.status.StatusBarHelper;

import app.util2.DateFormatter;
import app.util2.DeviceIdUtils;
import app.util2.JsonUtils;

import payment.PaymentManager;

import java.util.List;


import event.AlgoRefreshEvent;
import event.OrderEvent;
import event.PayResultEvent;
import event.RefreshEvent;
import event.WebViewEvent;

import toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import com.sensetime.aid.senseface.videoplayer.BR;

@Route(path = "/order/detail")
public class OrderDetailActivity extends BaseActivity<ActOrderDetailBinding, OrderDetailViewModel> {

    public final int typeSku = 1;
    /**
     * Order type used when the intent carries no "order_type" extra.
     */
    public final int typeCloud = 2;

    /**
     * 参数
     */
    public String action;
    public String orderId;
    public int orderType;
    public String typeName;

    /**
     * 订单设备列表适配器
     */
    public RecyclerViewAdapter<DevOrderInfo> deviceAdapter;

    /**
     * 待支付倒计时
     */
    public OrderPayCountdown countDownTimer;

    /**
     * When true, the first order that loads starts viewModel.pay() once, and the flag is then
     * cleared; it is set from the "is_from_list" extra.
     */
    public boolean showResultPending = false;
    /**
     * true，从订单列表进
     */
    public boolean fromList = false;
    /**
     * 本地支付完成状态，true，支付成功
     */
    public boolean paymentFinished = false;
    /**
     * Set by a PayResultEvent or by a pay value of 2 in the "order" extra. showPayResult treats
     * the payment as successful when this is true or when the server status is 2.
     */
    public boolean paymentSuccess = false;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_order_detail;
    }

    @Override
    public Class<OrderDetailViewModel> getViewModelClass() {
        return OrderDetailViewModel.class;
    }

    /**
     * 从外部进入页面
     *
     * @param context context
     * @param orderId 订单id
     */
    public static void start(Context context, String orderId, int orderType, String typeName, boolean isFrom) {
        // onCreate reads these four extra keys back. isFrom sets both fromList and
        // showResultPending, so an order opened from the list starts payment as soon as it loads.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_type", orderType);
        intent.putExtra("type_name", typeName);
        intent.putExtra("is_from_list", isFrom);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initTitle();
        bindListeners();

        // Attachment comes before parseOrderArgs because that method may call
        // PaymentManager.repay.
        PaymentManager.INSTANCE.attach(this);

        action = getIntent().getAction();
        parseOrderArgs();
        // The plain extras are read only when parseOrderArgs found no "order" JSON, so the JSON
        // form takes precedence.
        if (orderId == null) {
            orderId = getIntent().getStringExtra("order_id");
            orderType = getIntent().getIntExtra("order_type", typeCloud);
            typeName = getIntent().getStringExtra("type_name");
            showResultPending = getIntent().getBooleanExtra("is_from_list", false);
            fromList = getIntent().getBooleanExtra("is_from_list", false);
        }
        viewModel.loadDetail(orderId, orderType);

        /*注册事件监听*/
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PaymentManager.INSTANCE.detach();

        /*取消eventbus监听*/
        EventBus.getDefault().unregister(this);

        if (countDownTimer != null) {
            countDownTimer.release();
        }

    }

    /**
     * 事件监听
     */
    public final void bindListeners() {
        binding.header.setOnBackListener(this::closeActivity);

        // The observer is bound to this activity's lifecycle, so loads finishing while it is
        // inactive are delivered when it becomes active again.
        viewModel.cloudOrder.observe(this, this::onOrderLoaded);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnPay.setOnClickListener(this::onPayClick);
    }

    /**
     * 订单信息拉取成功后回调
     *
     * @param cloudOrderBean 订单信息
     */
    private void onOrderLoaded(CloudOrderBean cloudOrderBean) {
        // Fields are bound before the result screen is opened and before a pending payment starts,
        // so both act on the freshly loaded order.
        bindOrderInfo(cloudOrderBean);
        showPayResult(cloudOrderBean);

        if (showResultPending) {
            viewModel.pay();
            showResultPending = false;
        }
    }

    public final void bindOrderInfo(CloudOrderBean cloudOrder) {
        // Order type 1 shows the SKU name with the AI service icon; any other type shows the goods
        // name.
        if (cloudOrder.getOrder_type() == 1) {
            binding.ivAiService.setVisibility(View.VISIBLE);
            binding.tvOrderContent.setText(cloudOrder.sku_name);
        } else {
            binding.tvOrderContent.setText(cloudOrder.getGoods_name());
            binding.ivAiService.setVisibility(View.GONE);
        }
        binding.tvOrderNo.setText(cloudOrder.getOrder_id());                                                // 订单号
        binding.tvOrderTime.setText(DateFormatter.format(cloudOrder.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));     // 下单时间
        // Type name falls back from the server value, to the one passed in the intent (written
        // into the bean), to OrderType's resource for the order type.
        if (TextUtils.isEmpty(cloudOrder.getType_name())) {
            cloudOrder.setType_name(typeName);
        }
        if (!TextUtils.isEmpty(cloudOrder.getType_name())) {
            binding.tvSkuType.setText(cloudOrder.getType_name());
        } else {
            binding.tvSkuType.setText(OrderType.getNameRes(cloudOrder.getOrder_type()));  // 订单类型
        }
        // The amount is in cents and CentsFormatter turns it into a yuan string.
        binding.tvOrderAmount.setText("¥" + CentsFormatter.formatCents(cloudOrder.getAmount()));    // 总额
        binding.tvOrganization.setText(cloudOrder.getOrg_name());    // 归属单位
        binding.tvUser.setText(DeviceIdUtils.format(cloudOrder.user_name));          // 账号

        /*可支付订单启动倒计时*/
        boolean payable = OrderPayCountdown.isPayable(cloudOrder.create_time, cloudOrder.getStatus());
        if (payable) {
            // Every reload builds a new countdown, so the previous one is paused first to keep two
            // timers from writing to tvPayStatus.
            if (countDownTimer != null) countDownTimer.pause();
            countDownTimer = new OrderPayCountdown();
            // Remaining seconds are create_time plus the timeout in seconds minus the current time
            // in seconds, so create_time is expected in seconds. For example, with create_time
            // 1000, a 900 s timeout and a current time of 1300, the countdown starts at 600.
            countDownTimer.start(cloudOrder.getCreate_time() + OrderPayCountdown.timeoutMillis / 1000L - System.currentTimeMillis() / 1000L);
            countDownTimer.setListener(new OrderPayCountdown.CountdownListener() {
                @Override
                public void onTick(String time) {
                    binding.tvPayStatus.setUnpaidWithText(time);
                }

                @Override
                public void onFinish() {
                    // On expiry the cached order is marked status 3 and the same object is posted
                    // again, so onOrderLoaded rebinds the page with the new status.
                    viewModel.cloudOrder.getValue().setStatus(3);
                    viewModel.cloudOrder.setValue(viewModel.cloudOrder.getValue());
                }
            });
            countDownTimer.resume();
        } else {
            if (countDownTimer != null) countDownTimer.pause();
        }

        /*需要赠送状态展示赠送的文案，否则展示订单状态*/
        if (cloudOrder.isPresentationOrder()) {
            binding.tvPresentation.setVisibility(View.VISIBLE);
            binding.tvPayStatus.setVisibility(View.GONE);
        } else {
            binding.tvPresentation.setVisibility(View.GONE);
            binding.tvPayStatus.setVisibility(View.VISIBLE);
            binding.tvPayStatus.setStatus(cloudOrder.getStatus());
        }

        showDevices(cloudOrder.getDevice_ids());    // 订单设备列表

        // Cancel and pay buttons appear only for status 1.
        if (cloudOrder.status == 1) {
            binding.llPayOption.setVisibility(View.VISIBLE);
        } else {
            binding.llPayOption.setVisibility(View.GONE);
        }
    }

    /**
     * 展示订单的设备列表
     *
     * @param devices 设备列表
     */
    public final void showDevices(List<DevOrderInfo> devices) {
        // Layout setup and the adapter are rebuilt on every bind, and devItem's product_code row
        // is hidden when the code is empty.
        RecyclerViewUtils.applyLinearLayout(binding.rvDevice, 1);
        // 列表会随订单刷新重复绑定，分割线只添加一次
        if (binding.rvDevice.getItemDecorationCount() == 0) {
            binding.rvDevice.addItemDecoration(new RecyclerViewLinearItemDecoration.Builder(getActivityContext())
                    .thickness(getResources().getDimensionPixelSize(R.dimen.dp_8))
                    .color(0)
                    .firstLineVisible(true)
                    .create());
        }

        deviceAdapter = new RecyclerViewAdapter<>(
                getActivityContext(),
                devices,
                R.layout.item_order_detail_device,
                new RecyclerViewSingleTypeProcessor<DevOrderInfo>() {
                    @Override
                    public void onBindViewHolder(RecyclerViewViewHolder holder, int position, DevOrderInfo devItem) {
                        TextView tvDeviceName = holder.getView(R.id.tv_device_name);
                        TextView tvDeviceModel = holder.getView(R.id.tv_device_model);
                        tvDeviceName.setText(devItem.device_name);
                        if (TextUtils.isEmpty(devItem.product_code)) {
                            tvDeviceModel.setVisibility(View.GONE);
                        } else {
                            tvDeviceModel.setText(devItem.product_code);
                            tvDeviceModel.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
        binding.rvDevice.setAdapter(deviceAdapter);
    }

    private void closeActivity() {
        this.finish();
    }

    /**
     * 待支付取消按钮
     *
     * @param v view
     */
    private void onCancelClick(View v) {
        CloudOrderBean cloudOrderBean = viewModel.cloudOrder.getValue();
        // The type comes from the loaded order, not the orderType field.
        viewModel.cancelOrder(orderId, cloudOrderBean.getOrder_type());
    }

    /**
     * 待支付支付按钮
     *
     * @param v view
     */
    private void onPayClick(View v) {
        viewModel.pay();
    }


    /**
     * 解析传入的订单参数
     */
    public final void parseOrderArgs() {
        // Absent or empty JSON leaves orderId null, so onCreate falls back to the plain extras.
        String order = getIntent().getStringExtra("order");
        if (!TextUtils.isEmpty(order)) {
            final PaymentOrderRepPayRequestBean payReq = new PaymentOrderRepPayRequestBean();
            WechatPayOrderInfoBean wechatPayOrderInfoBean = JsonUtils.fromJson(order, WechatPayOrderInfoBean.class);
            payReq.order_id = wechatPayOrderInfoBean.getOrder_id();
            payReq.sku_type = wechatPayOrderInfoBean.getOrder_type();

            orderId = wechatPayOrderInfoBean.getOrder_id();
            orderType = wechatPayOrderInfoBean.getOrder_type();

            // The null check comes before comparing because getPay() is compared as a boxed
            // Integer. A value of 1 asks for repayment, and the returned online-pay data is
            // launched directly; custom pay data is ignored and errors are toasted.
            if (wechatPayOrderInfoBean.getPay() != null && wechatPayOrderInfoBean.getPay() == 1) {
                PaymentManager.INSTANCE.repay(payReq, new PaymentManager.PaymentCallback() {
                    @Override
                    public void onOnlinePay(@Nullable PaymentOrderRepResponseBean.PaymentAddOrderResponseData.OnlinePayData onlinePayData) {
                        PaymentManager.INSTANCE.launchOnlinePay(onlinePayData);
                    }

                    @Override
                    public void onCustomPay(@Nullable PaymentOrderRepResponseBean.PaymentAddOrderResponseData.CustomPayData customPayData) {
                    }

                    @Override
                    public void onError(@Nullable String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });

            } else if (wechatPayOrderInfoBean.getPay() != null && wechatPayOrderInfoBean.getPay() == 2) {
                // A value of 2 means the payment already completed, so the first loaded order
                // opens the result screen as successful.
                paymentFinished = true;
                paymentSuccess = true;
                EventBus.getDefault().post(new AlgoRefreshEvent());
            }

        }
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        // Reloading pushes fresh data through onOrderLoaded, which rebinds the page and may show
        // the pay result.
        viewModel.loadDetail(orderId, orderType);
    }

    @Subscribe
    public void onWebViewEvent(WebViewEvent event) {
        if (event.getType() == 2) {
            finish();
        }
    }

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        // Flags are set before the reload so that showPayResult opens the result screen with the
        // reported outcome.
        paymentFinished = true;
        paymentSuccess = event.isSuccess();
        viewModel.loadDetail(orderId, orderType);
    }

    @Subscribe
    public void onOrderEvent(OrderEvent event) {
        // Type 1 closes this page unless it was opened from the order list.
        if (event.getType() == 1) {
            if (fromList){
                return ;
            }
            finish();
        }
    }

    /**
     * 展示支付结果页面
     *
     * @param cloudOrderBean 订单
     */
    public final void showPayResult(CloudOrderBean cloudOrderBean) {
        // paymentFinished is cleared after launching, so later reloads, such as a countdown expiry
        // or a refresh event, do not open the result screen again. For type 1 orders the SKU name
        // replaces the goods name as the product name.
        if (paymentFinished) {
            String productName = cloudOrderBean.goods_name;
            if (cloudOrderBean.getOrder_type() == 1) {
                productName = cloudOrderBean.sku_name;
            }
            WechatPayResultActivity.Companion.start(
                    this,
                    action,
                    cloudOrderBean.order_type,
                    cloudOrderBean.order_id,
                    productName,
                    cloudOrderBean.getOrderDeviceContent(),
                    paymentSuccess || cloudOrderBean.getStatus() == 2,
                    cloudOrderBean.template_id,
                    cloudOrderBean.cmind_name,
                    cloudOrderBean.cmind_id
            );
            paymentFinished = false;
        }
    }

    public final void initTitle() {
        binding.header.setTitle(R.string.order_detail);
    }
}
