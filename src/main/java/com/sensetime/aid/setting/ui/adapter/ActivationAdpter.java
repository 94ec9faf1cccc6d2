/*
 * Binds each activated service entry to a list row: it loads the icon with a default placeholder
 * image, shows the name, and formats the activation and expiry times with a remaining-day count.
 */
package com.sensetime.aid.setting.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseActivationBean;

import java.util.List;

import app.ui.status.ImageLoader;
import app.util2.DateFormatter;

public class ActivationAdpter extends BaseQuickAdapter<ResponseActivationBean.Datadata.IappListdata, BaseViewHolder> {

    public ActivationAdpter(List<ResponseActivationBean.Datadata.IappListdata> data) {
        super(R.layout.adapter_activation_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ResponseActivationBean.Datadata.IappListdata iappListdata) {
        ImageView image = baseViewHolder.getView(R.id.ivLeft);
        ImageLoader.loadWithPlaceholder(getContext(), image, iappListdata.getIcon_url(), R.mipmap.ic_default);
        baseViewHolder.setText(R.id.name, iappListdata.getName());
        String startTime = "开通时间：" + DateFormatter.format(iappListdata.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
        // Expiry is treated as epoch seconds, so the millisecond clock is divided by 1000 before
        // subtracting; an already expired entry gives a negative value here.
        long remain = iappListdata.getExpire_time() - System.currentTimeMillis() / 1000;
        // Anything under one day, expired entries included, shows 1; otherwise days are rounded,
        // e.g. 129600 s is 1.5 days and rounds to 2.
        long days = remain < (24*60*60) ? (long) 1 : Math.round(remain * 1.0f / (24 * 60 * 60));
        String endTime = "到期时间：" + DateFormatter.format(iappListdata.getExpire_time(), "yyyy-MM-dd HH:mm:ss") + " (剩余" + days + "天)";
        baseViewHolder.setText(R.id.startTime, startTime);
        baseViewHolder.setText(R.id.endTime, endTime);

    }
}
