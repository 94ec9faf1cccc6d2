/*
 * Shows devices in a RecyclerView in one of two layouts chosen for the whole list: a half-width
 * tile when the view type is 1, and a full-width card for any other value (2 by default). Callers
 * supply the list through the constructor or setDevices and switch layouts with setViewType; both
 * rebind every row. Binding reads each DevBean's online and sleep status to pick labels, icons and
 * a preview image. The preview starts from a locally stored bitmap and is replaced by the event
 * image URL when the event time is newer than the time stored in preferences. Row taps go to the
 * click listener, while the card's status icon and detail text go through onDeviceClick to the
 * action listener.
 */
package com.sensetime.aid.ui.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.yunzhulao.R;

import listener.OnItemActionListener;
import listener.OnItemClickListener;

import java.util.List;

import app.ui.status.ImageLoader;
import app.util2.BitmapUtils;
import app.util2.AppContext;
import app.util2.ScreenUtils;
import app.util2.LogUtils;
import prefs.PrefsManager;
import toast.ToastUtils;

public class DevicesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount treats null as empty, and onBindViewHolder reads
     * the list by position.
     */
    public List<DevBean> devices;
    /**
     * getItemViewType returns this for every position, so all rows share one layout: 1 picks the
     * tile layout and anything else picks the card layout.
     */
    public int viewType = 2;
    public OnItemClickListener clickListener;
    public OnItemActionListener actionListener;
    /**
     * Resolved from resources once in the constructor and reused on every bind.
     */
    public String sleepSetText, onlineText, offlineText;

    public DevicesListAdapter(@NonNull Context context, List<DevBean> devices, OnItemClickListener clickListener, OnItemActionListener actionListener) {
        this.devices = devices;
        this.clickListener = clickListener;
        this.actionListener = actionListener;
        this.onlineText = context.getResources().getString(R.string.devices_online);
        this.offlineText = context.getResources().getString(R.string.devices_unline);
        this.sleepSetText = context.getResources().getString(R.string.devices_sleep_set);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_devices_list_item, parent, false);
            // Tile width is the screen width minus 64dp, split between two columns. For example, a
            // 1080px screen at density 3 gives (1080 - 192) / 2 = 444px wide and 444 / 1.66 =
            // 267px high after truncation.
            int width = (ScreenUtils.getScreenWidth(parent.getContext()) - ScreenUtils.dp2px(parent.getContext(), 64.0F)) / 2;
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = (int) (width / 1.66);
            // Setting the same params object back makes the view apply the changed size.
            view.setLayoutParams(view.getLayoutParams());
            viewHolder = new DeviceViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_devices_list_image_item, parent, false);
            // Card width is the screen width minus 32dp, one card per row. On the same 1080px
            // screen at density 3 this gives 1080 - 96 = 984px wide by 592px high.
            int width = ScreenUtils.getScreenWidth(parent.getContext()) - ScreenUtils.dp2px(parent.getContext(), 32.0F);
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = (int) (width / 1.66);
            view.setLayoutParams(view.getLayoutParams());
            viewHolder = new ImageViewHolder(view);
        }
        return viewHolder;
    }

    private void notifyItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    /**
     * Replaces the list reference and rebinds all rows; passing null shows an empty list.
     */
    public void setDevices(List<DevBean> devices) {
        this.devices = devices;
        notifyDataSetChanged();
    }

    /**
     * Switches the layout for the whole list. After notifyDataSetChanged, RecyclerView asks
     * getItemViewType again and creates holders of the new type.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is cast using the same type value onCreateViewHolder used, so the cast always
        // matches the layout that was inflated.
        DevBean device = devices.get(position);
        int type = getItemViewType(position);
        if (type == 1) {
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            // The position captured here is the one at bind time. The listener is replaced on
            // every bind because holders are recycled.
            deviceViewHolder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            });

            // Hidden first so a recycled holder does not keep it visible. It is shown again only
            // once a preview image is in place.
            deviceViewHolder.titleBackground.setVisibility(View.GONE);
            // "-1234" marks the entry that shows the add-device view
            if ("-1234".equals(device.getDevice_id())) {
                deviceViewHolder.itemLayout.setVisibility(View.GONE);
                deviceViewHolder.addViewLayout.setVisibility(View.VISIBLE);
                deviceViewHolder.stateText.setText(device.getName());
                deviceViewHolder.stateText.setVisibility(View.GONE);
                deviceViewHolder.stateColorImage.setVisibility(View.GONE);

                deviceViewHolder.stateIcon.setVisibility(View.GONE);
                deviceViewHolder.deviceStateText.setVisibility(View.GONE);
                deviceViewHolder.textBackground.setVisibility(View.GONE);
                deviceViewHolder.videoImage.setVisibility(View.GONE);

            } else {
                deviceViewHolder.itemLayout.setVisibility(View.VISIBLE);
                deviceViewHolder.addViewLayout.setVisibility(View.GONE);
                deviceViewHolder.stateColorImage.setVisibility(View.VISIBLE);
                deviceViewHolder.textBackground.setVisibility(View.VISIBLE);
                deviceViewHolder.stateText.setVisibility(View.VISIBLE);
                deviceViewHolder.videoImage.setVisibility(View.VISIBLE);
                deviceViewHolder.nameText.setText(device.getAlias_name());
                // Online status 1 is the only online case; any other value falls to the offline
                // branch. Within it, sleep_status 2 shows the preview image and any other value
                // shows the privacy look.
                if (device.getOnline_status() == 1) {
                    if(device.sleep_status == 2) {
                        deviceViewHolder.stateText.setSelected(true);
                        deviceViewHolder.stateText.setText(onlineText);
                        deviceViewHolder.stateColorImage.setImageResource(R.drawable.shape_list_item_device_state_online);

                        deviceViewHolder.stateIcon.setVisibility(View.GONE);
                        deviceViewHolder.deviceStateText.setVisibility(View.GONE);
                        // Locally stored snapshot for this device. When there is none, the result
                        // is null and the default background is used instead.
                        Bitmap bitmap = BitmapUtils.loadDeviceBitmap(deviceViewHolder.itemView.getContext(), device.device_id);
                        if(bitmap != null) {
                            deviceViewHolder.titleBackground.setVisibility(View.VISIBLE);
                            deviceViewHolder.videoImage.setImageBitmap(bitmap);
                        } else {
                            deviceViewHolder.videoImage.setImageResource(R.drawable.bg_home_device_list_item_default);
                        }
                        // Time saved with the snapshot under the key device id + "_img"; it is 0
                        // when nothing was saved.
                        long time = PrefsManager.getInstance().getLong(device.device_id+"_img", 0l);
                        LogUtils.logInfo("OnFrame", "time :"+time+bitmap);
                        // The event image is fetched only when it is newer than the stored
                        // snapshot. For example, a stored time of 1000 and an event time of 1500
                        // loads the URL, while an event time of 900 keeps the snapshot. A null
                        // event time never loads.
                        if(device.getEvent_update_time() != null && device.getEvent_update_time() > time){
                            ImageLoader.loadWithListener(deviceViewHolder.itemView.getContext(),
                                    deviceViewHolder.videoImage,
                                    device.getEvent_big_url(),
                                    R.drawable.bg_home_device_list_item_default, new RequestListener() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                            // Returning false leaves Glide's own failure handling
                                            // in place, so the default placeholder remains.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                            // The title strip appears only once the network image
                                            // has actually arrived.
                                            deviceViewHolder.titleBackground.setVisibility(View.VISIBLE);
                                            // Returning false still lets Glide put the resource
                                            // into the view.
                                            return false;
                                        }
                                    });
                        }
                    } else {
                        deviceViewHolder.stateText.setSelected(true);
                        deviceViewHolder.stateColorImage.setImageResource(R.drawable.shape_list_item_device_state_sleep);
                        deviceViewHolder.stateIcon.setVisibility(View.VISIBLE);
                        deviceViewHolder.deviceStateText.setVisibility(View.VISIBLE);
                        deviceViewHolder.stateText.setText(sleepSetText);
                        deviceViewHolder.deviceStateText.setText("设备已隐私保护~");
                        // Cancels any pending Glide load on this recycled view, so a late image
                        // cannot replace the default background set next.
                        Glide.with(deviceViewHolder.videoImage).clear(deviceViewHolder.videoImage);
                        deviceViewHolder.videoImage.setImageResource(R.drawable.bg_home_device_list_item_default);
                    }
                } else {
                    deviceViewHolder.stateText.setSelected(false);
                    deviceViewHolder.stateText.setText(offlineText);
                    deviceViewHolder.stateColorImage.setImageResource(R.drawable.shape_list_item_device_state_offline);
                    deviceViewHolder.stateIcon.setVisibility(View.VISIBLE);
                    deviceViewHolder.stateIcon.setImageResource(R.drawable.ic_homepage_list_item_offline);
                    deviceViewHolder.deviceStateText.setVisibility(View.VISIBLE);
                    deviceViewHolder.deviceStateText.setText("设备已离线");
                    // The same cancel as in the sleep branch, done before the offline background
                    // is set.
                    Glide.with(deviceViewHolder.videoImage).clear(deviceViewHolder.videoImage);
                    deviceViewHolder.videoImage.setImageResource(R.drawable.bg_home_page_small_imge_offline);
                }

            }
        } else {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // Row taps reach the click listener. Taps on the status icon and detail text go to
            // onDeviceClick instead.
            imageViewHolder.itemView.setOnClickListener(v -> notifyItemClick(position, v));
            imageViewHolder.bindDevice(device);
            imageViewHolder.stateIcon.setOnClickListener((v) -> onDeviceClick(device, position, v));
            // Forwarding to the icon's click makes the detail text share the icon's handler and
            // its checks.
            imageViewHolder.detailText.setOnClickListener(v -> imageViewHolder.stateIcon.performClick());
        }
    }

    /**
     * Acts only when an action listener exists. Online status 2 shows a toast and stops, feature
     * version 0 or 1 does nothing, and any other version passes the position on. device_setting is
     * dereferenced, so it must be non-null here.
     */
    private void onDeviceClick(DevBean device, int position, View v) {
        if (actionListener != null) {
            if(device.getOnline_status() == 2 ) {
                ToastUtils.show("设备离线了~");
                return;
            }
            int version = device.device_setting.device_feature_version;
            if(version != 0 && version != 1){
                actionListener.onItemAction(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called while it is null.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView stateText;
        public ImageView stateColorImage;
        public ImageView cameraImage;
        public ImageView addImage;
        public TextView addText;
        public LinearLayout itemLayout;
        public ImageView videoImage;
        public RelativeLayout addViewLayout;
        public ImageView textBackground;
        public ImageView stateIcon;
        public TextView deviceStateText;
        public ImageView titleBackground;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.devices_list_name);
            stateText = itemView.findViewById(R.id.devices_list_state);
            stateColorImage = itemView.findViewById(R.id.iv_device_state_color);
            cameraImage = itemView.findViewById(R.id.devices_list_camera);
            addImage = itemView.findViewById(R.id.devices_item_add);
            addText = itemView.findViewById(R.id.devices_list_add_text);
            itemLayout = itemView.findViewById(R.id.ll_devices_item_view);
            videoImage = itemView.findViewById(R.id.iv_video_img);
            addViewLayout = itemView.findViewById(R.id.rl_devices_item_add_view);
            textBackground = itemView.findViewById(R.id.iv_text_bg);
            stateIcon = itemView.findViewById(R.id.iv_device_state);
            deviceStateText = itemView.findViewById(R.id.tv_device_state);
            titleBackground = itemView.findViewById(R.id.iv_title_bg);
        }
    }

    /**
     * Holds the card layout's views and binds one device into them.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public TextView deviceNameText;
        public TextView detailText;
        public ImageView detailImage;
        public ImageView sleepIcon;
        public ImageView stateIcon;
        public ImageView videoImage;
        public ImageView playIcon;
        public TextView sleepText;
        public ConstraintLayout contentLayout;
        public ConstraintLayout addLayout;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.deviceNameText = itemView.findViewById(R.id.tv_device_name);
            this.detailText = itemView.findViewById(R.id.tv_detail);
            this.detailImage = itemView.findViewById(R.id.iv_detail);
            this.sleepIcon = itemView.findViewById(R.id.iv_sleep);
            this.stateIcon = itemView.findViewById(R.id.iv_state);
            this.videoImage = itemView.findViewById(R.id.iv_video_img);
            this.playIcon = itemView.findViewById(R.id.iv_play);
            this.sleepText = itemView.findViewById(R.id.tv_sleep);
            this.contentLayout = itemView.findViewById(R.id.cl_content);
            this.addLayout = itemView.findViewById(R.id.cl_add);
        }

        /**
         * Chooses one of four looks: the add entry; online with sleep_status 2 (snapshot and play
         * icon); online otherwise (privacy overlay); and any online status other than 1 (offline
         * overlay). Each branch resets the visibilities and icons the others change, because
         * holders are recycled.
         */
        public void bindDevice(DevBean devBean) {
            // Set before the add-entry check, so the add entry also gets its alias name.
            deviceNameText.setText(devBean.getAlias_name());
            if ("-1234".equals(devBean.getDevice_id())) {
                addLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            } else {
                addLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                if (devBean.getOnline_status() == 1) {
                    // Both online looks share this label and differ only in its color.
                    detailText.setText("隐私保护");
                    if(devBean.sleep_status == 2) {
                        detailText.setTextColor(itemView.getContext().getColor(R.color.colorff999999));
                        Bitmap bitmap = BitmapUtils.loadDeviceBitmap(itemView.getContext(), devBean.device_id);
                        if(bitmap != null) {
                            videoImage.setImageBitmap(bitmap);
                        } else {
                            videoImage.setImageResource(R.mipmap.ic_video_bg);
                        }
                        // Uses the same newer-than-stored-snapshot rule as the tile layout, with
                        // ic_video_bg as the placeholder.
                        long time = PrefsManager.getInstance().getLong(devBean.device_id+"_img", 0l);
                        if(devBean.getEvent_update_time() != null && devBean.getEvent_update_time() > time) {
                            ImageLoader.loadWithPlaceholder(itemView.getContext(), videoImage, devBean.getEvent_big_url(), R.mipmap.ic_video_bg);
                        }
                        stateIcon.setImageResource(R.drawable.ic_homepage_list_item_sleep);
                        playIcon.setVisibility(View.VISIBLE);
                        sleepText.setVisibility(View.GONE);
                        sleepIcon.setVisibility(View.GONE);
                    } else {
                        detailText.setTextColor(itemView.getContext().getColor(R.color.color00D3D0));
                        stateIcon.setImageResource(R.drawable.ic_homepage_list_device_state_online);
                        playIcon.setVisibility(View.GONE);
                        sleepText.setVisibility(View.VISIBLE);
                        sleepIcon.setVisibility(View.VISIBLE);
                        sleepIcon.setImageResource(R.drawable.ic_homepage_list_device_state_online_center_bg);
                        Glide.with(videoImage).clear(videoImage);
                        videoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        videoImage.setImageResource(R.mipmap.ic_video_bg);
                        sleepText.setText("隐私保护中~");
                    }
                    // Online icons have no padding while the offline branch adds dp_6 on every
                    // side, so each branch must set it.
                    stateIcon.setPadding(0, 0, 0, 0);
                } else {
                    detailText.setText("离线");
                    detailText.setTextColor(itemView.getContext().getColor(R.color.colorff999999));
                    stateIcon.setImageResource(R.drawable.ic_home_list_item_disconnected);
                    // Resolved through the application context rather than the item view's
                    // context.
                    int padding = AppContext.get().getResources().getDimensionPixelOffset(R.dimen.dp_6);
                    stateIcon.setPadding(padding, padding, padding, padding);
                    playIcon.setVisibility(View.GONE);
                    sleepText.setVisibility(View.VISIBLE);
                    sleepIcon.setVisibility(View.VISIBLE);
                    Glide.with(videoImage).clear(videoImage);
                    videoImage.setImageResource(R.drawable.shape_home_page_device_offline);
                    videoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    sleepIcon.setImageResource(R.drawable.ic_homepage_list_item_offline);
                    sleepText.setText("设备离线了~");
                }
            }
        }
    }
}
