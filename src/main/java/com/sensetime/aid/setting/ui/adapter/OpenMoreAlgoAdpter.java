/*
 * Binds enabled algorithms into rows with name, summary, configuration state, validity period and
 * a buy-more button. The remaining-day count picks the validity text color and whether buying more
 * is offered, and a missing sku id always hides that button. The bottom divider is hidden on the
 * last row only.
 */
package com.sensetime.aid.setting.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;

import java.util.List;

import app.util2.DateFormatter;

public class OpenMoreAlgoAdpter extends BaseQuickAdapter<ResponseMoreAlgoBean.Datadata.Listdata, BaseViewHolder> {

    public OpenMoreAlgoAdpter(List<ResponseMoreAlgoBean.Datadata.Listdata> openList) {
        super(R.layout.adapter_more_algo_open_item, openList);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ResponseMoreAlgoBean.Datadata.Listdata openAlgo) {
        TextView mTvName = baseViewHolder.getView(R.id.tvAlgoName);
        TextView mTvIntroduce = baseViewHolder.getView(R.id.tvIntroduce);
        TextView mTvAlgoTime = baseViewHolder.getView(R.id.tvAlgoTime);
        TextView mTvBuyer = baseViewHolder.getView(R.id.tvBuyMore);
        TextView mTvSet = baseViewHolder.getView(R.id.tvIsSet);

        mTvName.setText(openAlgo.getCmind_name());
        mTvIntroduce.setText(openAlgo.getSummary());
        if (openAlgo.getConf_status() == 1) {
            mTvSet.setText("已设置");
            // Clears the dot explicitly because a recycled row may still carry it from a not-set
            // binding.
            mTvSet.setCompoundDrawables(null, null, null, null);
        } else {
            mTvSet.setText("未设置");
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_cicle_fa584d);
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first or
            // the dot draws with empty size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvSet.setCompoundDrawables(drawable, null, null, null);
            mTvSet.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_4));
        }
        mTvAlgoTime.setText("有效期：" + DateFormatter.format(openAlgo.getExpire_time(), "yyyy-MM-dd HH:mm:ss") + " (" + openAlgo.getExpire_tips() + ")");

        int remain = openAlgo.getRemaining_days();
        // Up to 7 days left: red text and the buy button shown; 8 to 15: orange; above 15: grey;
        // e.g. 10 days gives orange with the button hidden.
        if (remain <= 7) {
            mTvAlgoTime.setTextColor(getContext().getResources().getColor(R.color.colorFA584D));
            mTvBuyer.setVisibility(View.VISIBLE);
        } else if (remain <= 15) {
            mTvBuyer.setVisibility(View.GONE);
            mTvAlgoTime.setTextColor(getContext().getResources().getColor(R.color.colorff9d00));
        } else {
            mTvBuyer.setVisibility(View.GONE);
            mTvAlgoTime.setTextColor(getContext().getResources().getColor(R.color.color999999));
        }
        // Runs after the day check so an item without a sku id never shows the buy button, even
        // when 7 or fewer days remain.
        if (TextUtils.isEmpty(openAlgo.getSku_id())) mTvBuyer.setVisibility(View.GONE);

        View lineView = baseViewHolder.getView(R.id.lineFoot);
        if (getItemPosition(openAlgo) == getData().size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }

}
