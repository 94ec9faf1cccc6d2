/*
 * Robolectric tests for orders: listing by type and status with paging, cancelling, paying and the
 * shop's hand-off to an order's detail. `signUp` seeds an account, an organisation, a space and a
 * camera and keeps the main screen and organisation id in fields that the helpers and tests then
 * use, so it must run first in each test. Orders are created directly in the pay store and the app
 * is then walked through its screens; payment results follow the status the store reports.
 */
package com.sensetime.aid.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sensetime.aid.AppDriver;
import com.sensetime.aid.smart.activity.ElderGuardActivity;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.video.ui.VideoActivity;
import com.sensetime.aid.wechat.pay.WechatPayResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.AppConfig;
import standin.PayStandIn;
import standin.StandIns;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private AppDriver app;
    /**
     * Both are set by `signUp`, which every test calls before using them.
     */
    private MainActivity main;
    private String orgId;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private void signUp(String phone) throws Exception {
        app.signUp(phone);
        orgId = StandIns.ORGS.addOrg(phone, "我的家", 4);
        StandIns.DEVICES.addCamera(StandIns.ORGS.addSpace(orgId, "客厅"), "CAM001", phone);
        main = app.mainScreen();
    }

    /** Main screen → My tab → all orders. */
    private MyOrderListActivity orderList() throws Exception {
        // Settling first lets the main screen finish loading before the My tab is opened.
        app.settle();
        main.binding.tabMy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.myPageFragment.binding.orderView.performClick();
        return app.next(MyOrderListActivity.class);
    }

    /** The list's first order opened, once its detail shows it. */
    private OrderDetailActivity openFirst(RecyclerView list, String orderId) throws InterruptedException {
        AppDriver.item(list, 0).performClick();
        OrderDetailActivity detail = app.next(OrderDetailActivity.class);
        // Waiting for the order number means the detail has loaded that order, not just opened.
        AppDriver.await(() -> orderId.contentEquals(detail.binding.tvOrderNo.getText()));
        return detail;
    }

    /** The billing service reports the order paid, and the unpaid result's pay-again asks once more. */
    private WechatPayResultActivity payAgainOncePaid(WechatPayResultActivity unpaid, String orderId) throws InterruptedException {
        // The store must say paid before the button is tapped, because the new result screen asks
        // the store for the status.
        StandIns.PAY.markPaid(orderId);
        app.settle();
        ((Button) unpaid.binding.llBottom.findViewWithTag("BUTTON_TAG_PAY_AGAIN")).performClick();
        return app.next(WechatPayResultActivity.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // Returns 0 before an adapter is attached, so awaits can poll a list that is still
        // loading.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void listsByStatusTabAndPaged() throws Exception {
        String phone = "13900006201";
        signUp(phone);
        for (int k = 1; k <= 12; k++) {
            // Twelve unpaid orders priced 100·k cents, the twelfth created last and so listed
            // first among them.
            StandIns.PAY.createSkuOrder(phone, orgId, 1, "看护服务" + k, 100 * k, "CAM001");
        }
        // The paid order is created after the twelve, so it is the newest and tops the full list;
        // 990 cents shows as ¥9.9.
        StandIns.PAY.markPaid(StandIns.PAY.createSkuOrder(phone, orgId, 1, "已付服务", 990, "CAM001"));
        StandIns.PAY.createCloudOrder(phone, orgId, 1, "7天云存储", 1500, "CAM001");
        MyOrderListActivity orders = orderList();
        AIServiceOrderListFragment ai = orders.aiServiceFragment;
        RecyclerView list = ai.binding.orderList.getContentView();
        AppDriver.await(() -> count(list) == 10);
        assertEquals("已付服务", text(AppDriver.item(list, 0), R.id.tv_smart_order_content));
        assertEquals("¥9.9", text(AppDriver.item(list, 0), R.id.tv_smart_order_money));

        // the next page comes at the end of the list
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 100_000);
        // 13 are all the AI-service orders (12 unpaid and 1 paid); the cloud order lives on the
        // other top tab.
        AppDriver.await(() -> count(list) == 13);

        // Status tab 2 shows the paid order alone, and tab 1 the unpaid ones, ten per page.
        ai.binding.tabLayout.getTabAt(2).select();
        AppDriver.await(() -> count(list) == 1);
        assertEquals("已付服务", text(AppDriver.item(list, 0), R.id.tv_smart_order_content));
        ai.binding.tabLayout.getTabAt(1).select();
        AppDriver.await(() -> count(list) == 10);
        View unpaid = AppDriver.item(list, 0);
        assertEquals("看护服务12", text(unpaid, R.id.tv_smart_order_content));
        // Unpaid rows show a pay button.
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.rl_cloud_order_pay_view).getVisibility());

        orders.binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cloud = orders.storageCloudFragment.binding.orderList.getContentView();
        AppDriver.await(() -> count(cloud) == 1);
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsDetail() throws Exception {
        String phone = "13900006202";
        signUp(phone);
        String orderId = StandIns.PAY.createSkuOrder(phone, orgId, 1, "看护服务", 1990, "CAM001");
        MyOrderListActivity orders = orderList();
        RecyclerView list = orders.aiServiceFragment.binding.orderList.getContentView();
        AppDriver.await(() -> count(list) == 1);
        OrderDetailActivity detail = openFirst(list, orderId);
        assertEquals(View.VISIBLE, detail.binding.llPayOption.getVisibility());
        assertEquals("¥19.9", detail.binding.tvOrderAmount.getText().toString());
        // An unpaid order counts down from 15 minutes, so the label reads 14:xx or 15:xx depending
        // on when it is read.
        assertTrue(detail.binding.tvPayStatus.getText().toString().matches("待支付 \\(1[45]:\\d\\d\\)"));

        detail.binding.btnCancel.performClick();
        // Cancelling changes the store's status first; the pay options then hide and a toast
        // follows.
        AppDriver.await(() -> Integer.valueOf(PayStandIn.CANCEL).equals(StandIns.PAY.status(orderId)));
        AppDriver.await(() -> detail.binding.llPayOption.getVisibility() == View.GONE);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payAnswersUnpaidUntilTheBillingServiceReportsItPaid() throws Exception {
        String phone = "13900006203";
        signUp(phone);
        String orderId = StandIns.PAY.createCloudOrder(phone, orgId, 1, "7天云存储", 1500, "CAM001");
        MyOrderListActivity orders = orderList();
        orders.binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = orders.storageCloudFragment.binding.orderList.getContentView();
        AppDriver.await(() -> count(list) == 1);
        OrderDetailActivity detail = openFirst(list, orderId);

        detail.binding.btnPay.performClick();
        WechatPayResultActivity unpaid = app.next(WechatPayResultActivity.class);
        assertEquals("支付未完成", unpaid.binding.tvStatus.getText().toString());
        // The first pay attempt reports not completed because the store still says unpaid.
        assertEquals(Integer.valueOf(PayStandIn.UNPAID), StandIns.PAY.status(orderId));

        WechatPayResultActivity paid = payAgainOncePaid(unpaid, orderId);
        assertEquals("支付成功", paid.binding.tvStatus.getText().toString());
        assertEquals("7天云存储", paid.binding.tvProduct.getText().toString());
        // the detail says paid, also once the unpaid bind's 15-minute countdown would have ended
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(16));
        assertEquals("已支付", detail.binding.tvPayStatus.getText().toString());

        // the camera's playback timeline shows the paid cloud storage
        main.binding.tabHome.performClick();
        AppDriver.item(main.homePageFragment.binding.rcDevicesList, 0).performClick();
        VideoActivity video = app.next(VideoActivity.class);
        AppDriver.await(() -> "剩余365天".contentEquals(video.recordPlayUiFragment.binding.tvCloudSpace.getText()));
    }

    @Test
    public void aPaidAIServiceOpensItsScreenFromThePayResult() throws Exception {
        String phone = "13900006205";
        signUp(phone);
        String orderId = StandIns.PAY.createSkuOrder(phone, orgId, 1, "老人看护", 990, "CAM001");
        RecyclerView list = orderList().aiServiceFragment.binding.orderList.getContentView();
        AppDriver.await(() -> count(list) == 1);
        OrderDetailActivity detail = openFirst(list, orderId);
        detail.binding.btnPay.performClick();
        WechatPayResultActivity unpaid = app.next(WechatPayResultActivity.class);
        WechatPayResultActivity paid = payAgainOncePaid(unpaid, orderId);
        // back leaves it, as its return button does
        paid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(paid.isFinishing());
        ((Button) paid.binding.llBottom.findViewWithTag("BUTTON_TAG_DEVICE_SERVICE_SETTING")).performClick();
        // The service-setting button opens the service screen with serviceType 1.
        assertEquals(1, app.next(ElderGuardActivity.class).serviceType);
    }

    @Test
    public void theShopTabOpensTheMallAndAPurchaseOpensTheOrderDetail() throws Exception {
        String phone = "13900006204";
        signUp(phone);
        app.settle();
        main.binding.tabShop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BridgeWebView web = main.shopFragment.binding.webView;
        // The shop page gets the organisation id, the login token and the app id in its URL.
        assertEquals(AppConfig.getBaseUrl() + "app-h5/?industry=4&org_id=" + orgId + "&token="
                + UserManager.getInstance().getToken() + "&app_id=" + AppConfig.getAppId(), shadowOf(web).getLastLoadedUrl());

        // the mall page hands the purchase over through the bridge
        String orderId = StandIns.PAY.createSkuOrder(phone, orgId, 1, "看护服务", 1990, "CAM001");
        ((BridgeWebView.JsInterface) shadowOf(web).getJavascriptInterface(BridgeWebView.INTERFACE_NAME))
                .send("order", "{\"order_id\":\"" + orderId + "\",\"order_type\":1}", "");
        OrderDetailActivity detail = app.next(OrderDetailActivity.class);
        AppDriver.await(() -> orderId.contentEquals(detail.binding.tvOrderNo.getText()));
        assertEquals("看护服务", detail.binding.tvOrderContent.getText().toString());
    }
}
