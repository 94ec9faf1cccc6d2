/*
 * Shows device cards with name and product code, framing the card whose index equals
 * selectedPosition with a stroked background and the rest with a plain one. The caller picks the
 * layout resource, which must contain the ids used here.
 */
package com.sensetime.aid.setting.ui.adapter;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseDevicesBean;

import java.util.List;

public class ViewPagerAdapter extends BaseQuickAdapter<ResponseDevicesBean.Datadata.DeviceListdata, BaseViewHolder> {

    /**
     * Scales a view from full size to 80% around its own center.
     */
    public ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Index of the highlighted card; starts at the first card.
     */
    public int selectedPosition = 0;

    public ViewPagerAdapter(int layoutResId, List<ResponseDevicesBean.Datadata.DeviceListdata> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ResponseDevicesBean.Datadata.DeviceListdata item) {

        if(getItemPosition(item)==selectedPosition){
            helper.setBackgroundResource(R.id.rootView, R.drawable.shape_bg_white_solid_stroke_00d3d0_10);
        }else{
            helper.setBackgroundResource(R.id.rootView, R.drawable.shape_bg_white_solid_10);
        }
        TextView tvName = helper.getView(R.id.tvDeviceName);
        tvName.setText(item.getDevice_name());
        TextView tvSn = helper.getView(R.id.tvDeviceSn);
        tvSn.setText(item.getProduct_code());
    }

    /**
     * Only stores the index; cards change their frame once they are rebound.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }
}
