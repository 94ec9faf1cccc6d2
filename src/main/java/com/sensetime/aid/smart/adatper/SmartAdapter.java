/*
 * Builds the cards of a smart-service list on top of BaseHeaderListAdapter. Headers get a title
 * with a left icon, and item rows are styled from a SmartBean's template type, tip states and
 * status. A no-network layout with a retry button can stand in for an empty list. The item layout
 * comes from getItemViewType, which getItemLayoutId maps to one of two layouts. Rows 1 and 2 are
 * fixed shortcuts to staff and label management. Other rows open their service through
 * SmartServiceNavigator when status is 2; otherwise they store the SKU id and name in fields and
 * show one reused SmartDialog, whose confirm handler reads those fields.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.sensetime.aid.adapter.BaseHeaderListAdapter;
import com.sensetime.aid.library.bean.smart.SmartBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.LabelActivity;
import com.sensetime.aid.smart.activity.StaffActivity;
import com.sensetime.aid.smart.dialog.SmartDialog;
import com.sensetime.aid.smart.view.LeanTextView;

import app.ui.status.ImageLoader;

import navigator.SmartServiceNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

public class SmartAdapter extends BaseHeaderListAdapter<SmartBean> {

    /**
     * Used for colour lookups, image loading, starting activities and creating the SKU dialog.
     */
    public Context context;
    public SmartServiceNavigator helper;
    /**
     * When true, isEmptyViewEnabled reports true, so an empty list shows the no-network layout
     * instead of a type-2 item row.
     */
    public boolean noNetwork;
    /**
     * Created on the first showSkuDialog call and reused afterwards; null until then.
     */
    public SmartDialog dialog;
    /**
     * Set by onItemClick just before showSkuDialog, together with serviceName. The dialog's
     * confirm handler reads both when pressed, so it routes with the values of the row clicked
     * last.
     */
    public String skuId;
    public String serviceName;
    public RetryListener retryListener;

    public SmartAdapter(Context context) {
        this.context = context;
        helper = new SmartServiceNavigator();
    }

    public interface RetryListener {
        void onRetry();
    }

    /**
     * Bound to the retry button of the empty layout; does nothing when no listener has been set.
     */
    private void onRetryClick(View view) {
        if (null != retryListener) {
            retryListener.onRetry();
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // View type 2 uses smart_item. Every other type uses smart_item2, including 0 from the
        // empty case and any layout type a bean carries.
        if (viewType == 2) {
            return R.layout.smart_item;
        } else {
            return R.layout.smart_item2;
        }
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.smart_no_network_view;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.smart_header;
    }

    @Override
    public int getItemViewType(int position) {
        // With no items the result depends on the no-network flag: 0 marks the empty layout when
        // it is enabled, 2 otherwise. With items, the bean's own layout type decides, and position
        // is used directly as an index into items.
        if (items.isEmpty()) {
            if (!isEmptyViewEnabled()) {
                return 2;
            }
            return 0; // 使用空白布局无网络
        }

        SmartBean smartBean = items.get(position);
        return smartBean.getLayoutType();
    }

    @Override
    public void bindEmptyViewHolder(EmptyViewHolder viewHolder) {
        // The click goes through onRetryClick, which reads the field at click time, so a listener
        // set after binding is still used.
        MaterialButton retryView = viewHolder.itemView.findViewById(R.id.bt_retry);
        retryView.setOnClickListener(this::onRetryClick);
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return noNetwork;
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Only stores the flag; the setter itself triggers no refresh of the list.
     */
    public void setNoNetwork(boolean noNetwork) {
        this.noNetwork = noNetwork;
    }

    @Override
    public void bindItemViewHolder(MyItemViewHolder viewHolder, int position, SmartBean item) {
        // Icon and title are bound for every row; the other views are looked up only for rows
        // other than 1 and 2.
        ImageView icon = viewHolder.itemView.findViewById(R.id.icon);
        TextView itemTitle = viewHolder.itemView.findViewById(R.id.item_title);

        itemTitle.setText(item.getService_name());

        // Positions 1 and 2 get their own background and icon whatever the bean's template type,
        // and onItemClick treats the same positions specially.
        if (position == 1) {
            itemTitle.setBackgroundResource(R.drawable.people_manager_bg);
            icon.setImageResource(R.mipmap.icon_people);

        } else if (position == 2) {
            itemTitle.setBackgroundResource(R.drawable.label_manager_bg);
            icon.setImageResource(R.mipmap.icon_label);

        } else {
            TextView statusName = viewHolder.itemView.findViewById(R.id.status);
            TextView total = viewHolder.itemView.findViewById(R.id.total);
            TextView unitName = viewHolder.itemView.findViewById(R.id.unit_name);

            TextView view = viewHolder.itemView.findViewById(R.id.item_view);

            RelativeLayout rlTipsContainer = viewHolder.itemView.findViewById(R.id.rlTipsContainer);
            ImageView ivTips = viewHolder.itemView.findViewById(R.id.ivTips);
            ImageView ivTipsBg = viewHolder.itemView.findViewById(R.id.ivTipsBg);
            LeanTextView leanTextView = viewHolder.itemView.findViewById(R.id.leanTextView);

            // For smart type 3 only the tip icon is shown, and only when conf_status is 2. For
            // other types conf_status 2 wins over any expiry state. Expire_status 3 and 2 show the
            // bean's expiry tip text, in color999999 and colorffa231 respectively, while 1 or any
            // other value hides the area. Every branch sets the container's visibility, so it
            // never carries over from a recycled row.
            if (item.getSmartType() == 3) {
                if (item.getConf_status() == 2) {
                    rlTipsContainer.setVisibility(View.VISIBLE);
                    ivTips.setVisibility(View.VISIBLE);
                    ivTipsBg.setVisibility(View.GONE);
                    leanTextView.setText("");
                } else {
                    rlTipsContainer.setVisibility(View.GONE);
                }
            } else {
                if (item.getConf_status() == 2) {
                    rlTipsContainer.setVisibility(View.VISIBLE);
                    ivTips.setVisibility(View.VISIBLE);
                    ivTipsBg.setVisibility(View.VISIBLE);
                    leanTextView.setText("");
                    leanTextView.setTextColor(context.getColor(R.color.color999999));

                } else if (item.getExpire_status() == 3) {
                    rlTipsContainer.setVisibility(View.VISIBLE);
                    ivTips.setVisibility(View.GONE);
                    ivTipsBg.setVisibility(View.VISIBLE);
                    leanTextView.setText(item.getExpire_tips());
                    leanTextView.setTextColor(context.getColor(R.color.color999999));

                } else if (item.getExpire_status() == 1) {
                    rlTipsContainer.setVisibility(View.GONE);
                    ivTipsBg.setVisibility(View.GONE);
                    ivTips.setVisibility(View.GONE);

                } else if (item.getExpire_status() == 2) {
                    rlTipsContainer.setVisibility(View.VISIBLE);
                    ivTips.setVisibility(View.GONE);
                    ivTipsBg.setVisibility(View.VISIBLE);
                    leanTextView.setText(item.getExpire_tips());
                    leanTextView.setTextColor(context.getColor(R.color.colorffa231));

                } else {
                    rlTipsContainer.setVisibility(View.GONE);
                    ivTipsBg.setVisibility(View.GONE);
                    ivTips.setVisibility(View.GONE);
                }
            }
            // The cast requires item_view's background to be a GradientDrawable, or a
            // ClassCastException is thrown. Its colour is set by the template switch and may then
            // be overridden by the status check below.
            GradientDrawable myGrad = (GradientDrawable) view.getBackground();

            // Counts above 999 are capped for display: 1500 shows "999+", 42 shows "42". Template
            // types 3, 9, 10 and 11 overwrite this text in the switch.
            int temp = item.getTotal();
            total.setText(temp > 999 ? "999+" : String.valueOf(temp));

            // The template type picks the icon, default card color, status label and unit. Types 1
            // and 2 clear unitName.
            switch (item.getTemplate_type()) {
                case 0:
                    icon.setImageResource(R.mipmap.icon_smart_manual);
                    myGrad.setColor(Color.parseColor("#ffd3a6dd"));
                    statusName.setText("待处理");
                    unitName.setText("件");
                    break;
                case 1:
                case 2:
                    icon.setImageResource(R.mipmap.icon_old_man_guard);
                    myGrad.setColor(Color.parseColor("#ffbfe9a5"));
                    statusName.setText("今日正常");
                    unitName.setText("");
                    break;
                case 3:
                case 9:
                case 10:
                case 11:
                    icon.setImageResource(R.mipmap.icon_staff);
                    myGrad.setColor(Color.parseColor("#ffd3a6dd"));
                    statusName.setText("今日正常");
                    // Here total shows sub_total and the unit carries the full total. For example,
                    // sub_total 8 and total 12 show "8" next to a unit beginning "/12"; the 999+
                    // cap applies to neither.
                    total.setText(String.valueOf(item.getSub_total()));
                    unitName.setText("/" + item.getTotal() + "人");
                    break;
                case 4:
                case 5:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:        // 人流量展示
                    icon.setImageResource(R.mipmap.traffic_analysis);
                    myGrad.setColor(Color.parseColor("#fff5de72"));
                    statusName.setText("今日人流量");
                    unitName.setText("人");
                    break;
                case 6:
                case 7:
                    myGrad.setColor(Color.parseColor("#ffe6beb9"));
                    icon.setImageResource(R.mipmap.icon_old_man_anti_lost);
                    statusName.setText("今日预警数");
                    unitName.setText("人");
                    break;
                case 8:
                    myGrad.setColor(Color.parseColor("#FBDF91"));
                    icon.setImageResource(R.mipmap.icon_smart_app_in_park);
                    statusName.setText("学生");
                    unitName.setText("人");
                    break;
                case 18:   // 今日预警数
                    myGrad.setColor(Color.parseColor("#90DF96"));
                    icon.setImageResource(R.mipmap.ic_night_guard);
                    statusName.setText("今日预警数");
                    unitName.setText("件");
                    break;
                case 19:   // 今日预警数
                    myGrad.setColor(Color.parseColor("#25D9D4"));
                    icon.setImageResource(R.mipmap.ic_money);
                    statusName.setText("今日预警数");
                    unitName.setText("件");
                    break;
                case 20:   // 今日预警数
                    myGrad.setColor(Color.parseColor("#71B9E6"));
                    icon.setImageResource(R.mipmap.ic_temp_leave);
                    statusName.setText("今日预警数");
                    unitName.setText("件");
                    break;
                default:
                    // Template types not listed clear the icon resource; a non-empty icon URL
                    // still replaces it below.
                    icon.setImageResource(0);
                    myGrad.setColor(Color.parseColor("#ffd3a6dd"));
                    statusName.setText("待处理");
                    unitName.setText("件");
                    break;
            }

            // A non-empty icon URL takes precedence over the template icon, since the loader
            // targets the same ImageView.
            if (!TextUtils.isEmpty(item.getIcon_url())) {
                ImageLoader.loadUrl(context, icon, item.getIcon_url());
            }

            // With status 2 the template colour stays unless the bean supplies bg_color, given as
            // hex without the leading '#'. Color.parseColor throws IllegalArgumentException on a
            // malformed value. Any other status overrides both with a fixed grey colour.
            if ((item.getStatus() == 2)) {
                if (!TextUtils.isEmpty(item.getBg_color())) {
                    myGrad.setColor(Color.parseColor("#" + item.getBg_color()));
                }
            } else {
                myGrad.setColor(Color.parseColor("#B2BDBE"));
            }
        }
    }

    @Override
    public void bindHeaderViewHolder(MyHeaderViewHolder viewHolder, int position, SmartBean item) {
        TextView headerView = viewHolder.itemView.findViewById(R.id.header_title);
        // The header's left icon comes from the bean's resId via setDrawableLeft.
        headerView.setText(item.getTitle());
        setDrawableLeft(headerView, item.getResId());
    }

    @Override
    public void onItemClick(MyItemViewHolder viewHolder, int position, SmartBean item) {
        // These positions match the fixed shortcut rows styled in bindItemViewHolder.
        if (position == 1) {    // 人员管理
            context.startActivity(new Intent(context, StaffActivity.class));
        } else if (position == 2) { // 标签管理
            context.startActivity(new Intent(context, LabelActivity.class));
        } else {
            // Status 2 hands template type, name, service type and expiry data to
            // SmartServiceNavigator.open. Any other status offers the SKU dialog instead, after
            // storing the SKU id and name it will route with.
            if (item.getStatus() == 2) {
                helper.open(context, item.getTemplate_type(), item.getService_name(), item.getService_type(), item.getExpire_status()
                        , item.getExpire_tips());
            } else {
                skuId = item.getSku_id();
                serviceName = item.getService_name();
                showSkuDialog();
            }
        }
    }

    public final void setDrawableLeft(TextView headerView, int id) {
        // Bounds are taken from the drawable's minimum size; an invalid id makes getDrawable throw
        // Resources.NotFoundException.
        Drawable drawable = context.getResources().getDrawable(id);
        /** 这一步必须要做,否则不会显示. */
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        headerView.setCompoundDrawables(drawable, null, null, null);
    }

    public final void showSkuDialog() {
        // The dialog and its listener are created once and later calls only show it again. The
        // listener reads skuId and serviceName at confirm time rather than capturing them.
        if (null == dialog) {
            dialog = new SmartDialog(context);

            dialog.setDismissEnabled(false);

            dialog.setListener(new SmartDialog.SmartDialogListener() {
                @Override
                public void onConfirm() {
                    // Routes to "/app/home" with page index 3, passing the stored SKU id as
                    // "skuId" and the service name as "title".
                    ARouter.getInstance().build("/app/home")
                            .withInt("PageIndex", 3)
                            .withString("skuId", skuId)
                            .withString("title", serviceName)
                            .navigation();
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }
}
