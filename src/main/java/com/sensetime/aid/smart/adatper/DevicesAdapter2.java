/*
 * Lists devices as camera icons with one selected, for a screen that may be in a call. A tap is
 * ignored on the selected device or while viewModel.loading is true; otherwise the device and
 * position are parked in pendingDevice and pendingPosition. If the context is a TempLeaveActivity
 * that is talking, a confirmation dialog decides whether to go on, and confirming ends the talk
 * first; otherwise selectPendingDevice runs at once, flags the pending device and notifies the
 * listener.
 */
package com.sensetime.aid.smart.adatper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.dev.DevBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.TempLeaveActivity;
import com.sensetime.aid.smart.dialog.SmartDialog;
import com.sensetime.aid.smart.viewmodel.NightGuardViewModel;

import listener.OnItemClickListener;

import java.util.List;

public class DevicesAdapter2 extends RecyclerView.Adapter<DevicesAdapter2.ViewHolder> {

    public Context context;
    public List<DevBean> devices;
    public OnItemClickListener listener;

    /**
     * Built on first use by showSwitchDialog and reused afterwards.
     */
    public SmartDialog dialog;

    /**
     * Set by handleClick before selectPendingDevice reads it; a cancelled dialog leaves it set
     * until the next tap overwrites it.
     */
    public DevBean pendingDevice;
    public int pendingPosition;

    public NightGuardViewModel viewModel;

    public DevicesAdapter2(@NonNull Context context, List<DevBean> devices, OnItemClickListener listener, NightGuardViewModel viewModel) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
        this.viewModel = viewModel;
    }

    public void setDevices(List<DevBean> devices) {
        this.devices = devices;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView iconText;
        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            iconText = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.dev_name_tv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.devices_item, parent, false);
        return new ViewHolder(cv);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DevBean devBean = devices.get(position);

        holder.nameText.setText(devBean.getDevice_name());

        if (devBean.isSelect()) {
            holder.iconText.setBackgroundResource(R.mipmap.camera_sel);

            holder.nameText.setTextColor(context.getColor(R.color.color00D3D0));
            // While the host screen is talking, the selected device shows the speaking icon
            // instead of the selected camera icon.
            if (context instanceof TempLeaveActivity) {
                if (((TempLeaveActivity) context).isTalking()) {
                    holder.iconText.setBackgroundResource(R.mipmap.ic_speaking);
                }
            }
        } else {
            holder.iconText.setBackgroundResource(R.mipmap.camera_un_sel);
            holder.iconText.setText("");
            holder.iconText.setTextColor(context.getColor(R.color.color666666));

            holder.nameText.setTextColor(context.getColor(R.color.color666666));
        }

        holder.itemView.setOnClickListener(v -> handleClick(devBean, position, v));
    }

    private void handleClick(DevBean devBean, int position, View v) {
        // Tapping the already selected device changes nothing.
        if (devBean.isSelect()) {
            return;
        }

        // Taps are dropped while the loading value is true.
        Boolean talking = viewModel.loading.getValue();
        if (talking) {
            return;
        }

        this.pendingDevice = devBean;
        this.pendingPosition = position;

        if (this.context instanceof TempLeaveActivity) {
            if (((TempLeaveActivity) this.context).isTalking()) {
                showSwitchDialog();
                return;
            }
        }

        this.selectPendingDevice();
    }

    /**
     * Only the first call builds and wires the dialog; later calls just show it again, and its
     * confirm handler reads the pending fields at click time.
     */
    public final void showSwitchDialog() {
        if (dialog == null) {
            dialog = new SmartDialog(this.context);
            dialog.setTitleText("温馨提示");
            dialog.setContentText("您正在切换设备，当前通话将会挂断，是否继续？");
            dialog.setCancelText("取消");
            dialog.setConfirmText("确定");
            dialog.setDismissEnabled(false);
            dialog.setListener(new SmartDialog.SmartDialogListener() {
                @Override
                public void onConfirm() {
                    ((TempLeaveActivity) context).setTalking(false);
                    // Talking is switched off before the selection, so the rebind triggered inside
                    // selectPendingDevice no longer draws the speaking icon.
                    selectPendingDevice();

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

    /**
     * Selects every item equal to pendingDevice and clears the rest, redraws all rows, then
     * reports pendingPosition to the listener.
     */
    public final void selectPendingDevice() {
        for (DevBean item : devices) {
            if (item.equals(pendingDevice)) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }

        this.notifyDataSetChanged();

        if (listener != null) {
            listener.onItemClick(pendingPosition);
        }
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

}
