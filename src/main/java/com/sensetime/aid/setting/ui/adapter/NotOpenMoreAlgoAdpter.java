/*
 * Binds algorithms that are not yet enabled into SettingTwoTextItem rows showing name, summary and
 * a fixed not-opened label, and attaches NotOpenAlgoListener to each row; the static helpers let
 * that listener trigger the row view's click.
 */
package com.sensetime.aid.setting.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensetime.aid.base.view.SettingTwoTextItem;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;

import listener.NotOpenAlgoListener;

import java.util.List;

public class NotOpenMoreAlgoAdpter extends BaseQuickAdapter<ResponseMoreAlgoBean.Datadata.Listdata, BaseViewHolder> {

    public NotOpenMoreAlgoAdpter(List<ResponseMoreAlgoBean.Datadata.Listdata> notOpenList) {
        super(R.layout.adapter_more_algo_not_open_item, notOpenList);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ResponseMoreAlgoBean.Datadata.Listdata notOpenAlgo) {
        SettingTwoTextItem mItem = baseViewHolder.getView(R.id.algoItem);
        mItem.setLeftTopText(notOpenAlgo.getCmind_name());
        mItem.setLeftBottomText(notOpenAlgo.getSummary());
        mItem.setRightText("未开通");
        // 决定是否显示item下方的分割线
        int position = getItemPosition(notOpenAlgo);
        // An item not found in the data gives -1, and then the footer line is left as it was.
        if (position > -1 && position < getData().size()) {
            // Only the last row hides its bottom divider, so the list ends without a trailing
            // line.
            if (position == getData().size() - 1) {
                // 是最后一个
                mItem.setFootLineVisible(false);
            } else {
                mItem.setFootLineVisible(true);
            }
        }
        mItem.setListener(new NotOpenAlgoListener(mItem));
    }

    public static void clickItem(SettingTwoTextItem settingTwoTextItem) {
        performItemClick(settingTwoTextItem);
    }

    public static void performItemClick(SettingTwoTextItem settingTwoTextItem) {
        // Clicks the SettingTwoTextItem itself rather than a holder's root view.
        settingTwoTextItem.performClick();
    }

}
