/*
 * Shows the result of a payment and offers follow-up actions as buttons that are built at runtime.
 * The companion start packs the order details into Intent extras, and onCreate reads them back and
 * picks the success or failure screen from the result flag. Each button carries a string tag, and
 * onClick dispatches on that tag to post OrderEvent or WebViewEvent through EventBus, retry the
 * payment or open a device service. The hardware back key and the header back arrow both go
 * through clickTaggedButton, which presses whichever return button was added.
 */
package com.sensetime.aid.wechat.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.sensetime.aid.library.BaseActivity
import com.sensetime.aid.wechat.R
import com.sensetime.aid.wechat.databinding.ActWechatPayResultBinding
import com.sensetime.aid.wechat.pay.viewmodel.WechatPayResultViewModel
import com.sensetime.aid.senseface.videoplayer.BR
import event.OrderEvent
import event.WebViewEvent
import java.util.ServiceLoader
import navigator.ServiceNavigator
import org.greenrobot.eventbus.EventBus
import payment.PaymentManager
import app.ui.status.StatusBarHelper

class WechatPayResultActivity :
    BaseActivity<ActWechatPayResultBinding, WechatPayResultViewModel>(), View.OnClickListener {

    companion object {
        /**
         * Pass-through of every argument into extras; onCreate must read them with the same keys.
         */
        fun start(
            context: Context, action: String?,
            orderType: Int, orderId: String,
            title: String, content: String,
            resultState: Boolean, templateType: Int?,
            serviceName: String?, serviceType: Int?
        ) {
            val intent = Intent(context, WechatPayResultActivity::class.java)
            intent.action = action
            intent.putExtra("order_type", orderType)
            intent.putExtra("order_id", orderId)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            intent.putExtra("result_state", resultState)
            intent.putExtra("template_type", templateType)
            intent.putExtra("service_name", serviceName)
            intent.putExtra("service_type", serviceType)
            context.startActivity(intent)
        }
    }

    private var orderType: Int? = null
    private var orderId: String? = null
    private var title: String? = null
    private var content: String? = null
    private var resultState: Boolean? = null
    private var templateType: Int? = null
    private var serviceName: String? = null
    private var serviceType: Int? = null
    
    private var action: String? = null

    /**
     * These tags are the only link between a built button and its handler in onClick and
     * clickTaggedButton, so each value must stay distinct.
     */
    private val returnTag = "BUTTON_TAG_RETURN"
    private val returnToDetailTag = "BUTTON_TAG_RETURN_TO_ALGORITHHM_DETAIL"
    private val orderTag = "BUTTON_TAG_ORDER"
    private val deviceServiceTag = "BUTTON_TAG_DEVICE_SERVICE_SETTING"
    private val payAgainTag = "BUTTON_TAG_PAY_AGAIN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBarWhite(this)
        setHeaderBackListener()
        action = intent.action
        // A missing order_type reads as 2, which is not 1, so the non-type-1 button set is used;
        // missing template_type and service_type read as -1, not null.
        orderType = intent.getIntExtra("order_type", 2)
        orderId = intent.getStringExtra("order_id")
        title = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        resultState = intent.getBooleanExtra("result_state", false)
        templateType = intent.getIntExtra("template_type", -1)
        serviceName = intent.getStringExtra("service_name")
        serviceType = intent.getIntExtra("service_type", -1)
        if (resultState == true) {
            showPaySuccess()
        } else {
            showPayFailure()
        }
    }

    override fun getViewModelClass(): Class<WechatPayResultViewModel> =
        WechatPayResultViewModel::class.java

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.act_wechat_pay_result

    override fun getVariableId(): Int = BR.viewModel
    /**
     * Returning true consumes the back key, so the default finish never runs; the activity closes
     * only if the pressed return button's handler finishes it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickTaggedButton()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        // A view with no tag or an empty tag is ignored.
        val tag = v?.tag as String?
        if (tag.isNullOrEmpty()) return
        when (tag) {
            returnTag -> {
                // Opened with the back-to-detail action, this also posts OrderEvent(1) before
                // WebViewEvent(3).
                if (isBackToDetail()) {
                    EventBus.getDefault().post(OrderEvent(1))
                }
                EventBus.getDefault().post(WebViewEvent(3))
                finish()
            }
            returnToDetailTag -> {
                EventBus.getDefault().post(OrderEvent(1))
                EventBus.getDefault().post(WebViewEvent(2))
                finish()
            }
            orderTag -> {
                finish()
            }
            payAgainTag -> {
                PaymentManager.payAgain()
                finish()
            }
            deviceServiceTag -> {
                openDeviceService()
            }
        }
    }

    /**
     * Both events are posted before the null check, so they go out even when the activity then
     * stays open. Only the first ServiceNavigator found through ServiceLoader is started; if none
     * is registered, the loop body never runs but the activity still finishes.
     */
    private fun openDeviceService() {
        EventBus.getDefault().post(WebViewEvent())
        EventBus.getDefault().post(OrderEvent(1))
        if (templateType != null && serviceType != null) {
            // 只使用第一个找到的服务实现
            for (navigator in ServiceLoader.load(
                ServiceNavigator::class.java, ServiceNavigator::class.java
                    .classLoader
            )) {
                // The !! relies on the null check just above.
                navigator.start(activityContext, templateType!!, serviceName, serviceType!!, -1, "")
                break
            }
            finish()
        }
    }

    /**
     * checked gives the filled style with white text, otherwise the outlined style with teal text.
     * The first button in a column passes hasTopMargin false and keeps the layout's default
     * params; later ones get a 10 margin above.
     */
    private fun createButton(
        @StringRes textRes: Int,
        checked: Boolean,
        tag: String,
        hasTopMargin: Boolean = true
    ): Button {
        val button = Button(activityContext)
        button.setTextAppearance(R.style.wechat_pay_result_btn)
        // Set after the text appearance so that this pixel size overrides any size the style sets.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_content).toFloat())
        if (checked) {
            button.setBackgroundResource(R.drawable.button_background_style_checked)
            button.setTextColor(ContextCompat.getColor(activityContext, R.color.white))
        } else {
            button.setBackgroundResource(R.drawable.button_background_style_stroke)
            button.setTextColor(ContextCompat.getColor(activityContext, R.color.color00D3D0))
        }
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (hasTopMargin) {
            params.topMargin = resources.getDimensionPixelSize(R.dimen.common_margin_10)
            button.layoutParams = params
        }
        button.setText(textRes)
        button.tag = tag
        button.setOnClickListener(this)
        return button
    }

    private fun setHeaderBackListener() {
        binding.header.setOnBackListener { clickTaggedButton() }
    }

    // 返回操作复用对应返回按钮的点击逻辑
    private fun clickTaggedButton() {
        // If no button with the wanted tag was added, the other return button is clicked instead.
        if (isBackToDetail()) {
            // Example: a type-2 success opened with the back-to-detail action has only a returnTag
            // button, so the fallback clicks it and its handler still posts OrderEvent(1).
            val returnToDetailButton = binding.llBottom.findViewWithTag<Button>(returnToDetailTag)
                ?: binding.llBottom.findViewWithTag<Button>(returnTag)
            returnToDetailButton?.performClick()
        } else {
            val returnButton = binding.llBottom.findViewWithTag<Button>(returnTag)
                ?: binding.llBottom.findViewWithTag<Button>(returnToDetailTag)
            returnButton?.performClick()
        }
    }

    private fun isOrderTypeOne(): Boolean {
        return orderType == 1
    }

    private fun isBackToDetail(): Boolean {
        return "ACTION_ALGORITHM_SERVICE_BACK_TO_DETAIL" == action
    }

    /**
     * Order type 1 gets a filled device-service button over a return-to-detail button; any other
     * type gets a filled return button over a bill button that only finishes. The title and
     * content extras fill the product and device lines.
     */
    private fun showPaySuccess() {
        if (isOrderTypeOne()) {
            binding.llBottom.addView(createButton(R.string.pay_result_device_service_setting, true, deviceServiceTag, false))
            binding.llBottom.addView(createButton(R.string.pay_result_return, false, returnToDetailTag))
        } else {
            binding.llBottom.addView(createButton(R.string.pay_result_return, true, returnTag, false))
            binding.llBottom.addView(createButton(R.string.pay_result_return_bill, false, orderTag))
        }
        val titleRes = R.string.pay_result_storage_cloud_pay_success
        binding.header.setTitle(titleRes)
        binding.ivStatus.setImageResource(R.drawable.ic_pay_success)
        binding.tvStatus.setText(titleRes)
        binding.tvProduct.text = title
        binding.tvDeviceList.text = content
        binding.llSuccess.visibility = View.VISIBLE
        binding.tvPayFailIntro.visibility = View.GONE
    }

    private fun showPayFailure() {
        // The return-to-detail button is used only when both hold; a type-1 order opened without
        // that action gets the plain return button. Every failure screen then adds pay-again.
        if (isOrderTypeOne() && isBackToDetail()) {
            binding.llBottom.addView(createButton(R.string.pay_result_return, true, returnToDetailTag, false))
        } else {
            binding.llBottom.addView(createButton(R.string.pay_result_return, true, returnTag, false))
        }
        binding.llBottom.addView(createButton(R.string.pay_result_again, false, payAgainTag))
        val titleRes = R.string.pay_result_storage_cloud_pay_fail
        binding.header.setTitle(titleRes)
        binding.ivStatus.setImageResource(R.drawable.ic_pay_fail)
        binding.tvStatus.setText(titleRes)
        binding.llSuccess.visibility = View.GONE
        binding.tvPayFailIntro.visibility = View.VISIBLE
    }
}
