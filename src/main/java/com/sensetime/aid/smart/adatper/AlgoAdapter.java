/*
 * Lists algorithms as SettingTwoTextItem rows, each showing the algorithm name and its
 * configuration status name, and opens the same routed detail screen from either click target.
 * updateItems replaces the owned list and redraws everything; serviceType, fixed at construction,
 * is sent with every navigation.
 */
package com.sensetime.aid.smart.adatper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.SettingTwoTextItem;
import com.sensetime.aid.library.bean.algorithm.AlgorithmConfigStatusType;
import com.sensetime.aid.library.bean.smart.algo.AlgoBean;
import com.sensetime.aid.smart.R;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class AlgoAdapter extends RecyclerView.Adapter<AlgoAdapter.ViewHolder> {

    public List<AlgoBean> algoList = new ArrayList<>();

    public Context context;

    /**
     * Passed unchanged as service_type to every detail screen this adapter opens.
     */
    public int serviceType;

    public AlgoAdapter(Context context, int serviceType) {
        this.context = context;
        this.serviceType = serviceType;
    }

    /**
     * Copies the elements into the owned list; null just clears it.
     */
    public void updateItems(List<AlgoBean> items) {
        algoList.clear();

        if (items != null) {
            algoList.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No placeholder or footer row here: an empty list shows nothing.
        return algoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public SettingTwoTextItem item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            item = itemView.findViewById(R.id.text);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.algo_list_item, parent, false);
        return new ViewHolder(cv);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlgoBean algoBean = algoList.get(position);

        holder.item.setLeftTopText(algoBean.getAlgo_name());
        holder.item.hideLeftBottom();
        // Highlights the status text for every conf_status except 1.
        holder.item.setRightTextHighlight(1 != algoBean.getConf_status());
        holder.item.setRightText(AlgorithmConfigStatusType.getName(algoBean.getConf_status()));
        // Primary and secondary clicks both lead to openDetail, so the two targets behave the
        // same.
        holder.item.setListener(new SettingTwoTextItem.ToggleListener() {
            @Override
            public void onPrimaryClick() {
                openDetail(algoBean);
            }

            @Override
            public void onSecondaryClick() {
                openDetail(algoBean);
            }
        });
    }

    /**
     * Routes through ARouter to /device/set/detail; algo_type is turned into a String by
     * concatenation, so the receiver gets it as text.
     */
    private void openDetail(AlgoBean algoBean) {
        ARouter.getInstance().build("/device/set/detail")
                .withString("service_name", algoBean.getAlgo_name())
                .withInt("service_type", serviceType)
                .withString("algo_type", algoBean.getAlgo_type() + "")
                .navigation();
    }

}
