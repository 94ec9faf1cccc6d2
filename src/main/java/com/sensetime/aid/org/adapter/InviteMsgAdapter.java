/*
 * Lists invitation messages, each showing the inviter's name and a sentence that combines that
 * name with the invite date. Row taps, agree and disagree presses are forwarded to an
 * InviteMsgListener with the row position. Only a row tap also records selectedPosition and
 * redraws all rows. setData replaces the list reference and refreshes.
 */
package com.sensetime.aid.org.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.msg.MsgInfo;
import com.sensetime.aid.org.R;

import java.util.ArrayList;

import app.util2.AppContext;
import app.util2.DateFormatter;

import listener.InviteMsgListener;

public class InviteMsgAdapter extends RecyclerView.Adapter<InviteMsgAdapter.InviteMsgViewHolder> {

    public ArrayList<MsgInfo> msgList;
    /**
     * -1 means no row has been tapped yet.
     */
    public int selectedPosition = -1;
    public InviteMsgListener listener;

    public InviteMsgAdapter(@NonNull Context context, ArrayList<MsgInfo> msgList, InviteMsgListener listener) {
        this.msgList = msgList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public InviteMsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_create_invite_me, parent,
                false);
        return new InviteMsgViewHolder(View);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull InviteMsgViewHolder holder, int position) {
        MsgInfo data = msgList.get(position);
        if (data != null) {
            holder.nameView.setText(data.getName());
            // create_time is formatted with a year, month and day pattern using Chinese unit
            // characters; the line shows the name, "于", that date, then the
            // org_invite_member_to_join string.
            String timeString = DateFormatter.format(data.getCreate_time(), "yyyy年MM月dd日");

            // The string resource is fetched through AppContext because the adapter keeps no
            // Context of its own.
            holder.timeView.setText(data.getName() + "于" + timeString + AppContext.getInstance().getString(R.string.org_invite_member_to_join));
        }

        // All three handlers capture the bind-time position, which stays current because every
        // data or selection change rebinds the list.
        holder.itemView.setOnClickListener(v -> onItemClick(position, position, v));
        holder.disagreeButton.setOnClickListener(v -> onDisagreeClick(position, v));
        holder.agreeButton.setOnClickListener(v -> onAgreeClick(position, v));


    }

    /**
     * Agree and disagree only notify the listener; they leave selectedPosition unchanged and
     * trigger no redraw.
     */
    private void onAgreeClick(int position, View view) {
        if (listener != null) {
            listener.onAgreeClick(position);
        }
    }

    private void onDisagreeClick( int position,View view) {
        if (listener != null) {

            listener.onDisagreeClick(position);
        }
    }

    /**
     * With no listener a row tap is ignored, including the selection update.
     */
    private void onItemClick(int data, int position, View view) {
        if (listener != null) {
            listener.onItemClick(data);
            setSelectPosition(position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return msgList == null ? 0 : msgList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(ArrayList<MsgInfo> msgList) {
        // The new list is held by reference, so later changes the caller makes to it appear on the
        // next rebind.
        this.msgList = msgList;
        notifyDataSetChanged();

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectPosition(@SuppressWarnings("SameParameterValue") int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public static class InviteMsgViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView timeView;

        public Button disagreeButton;
        public Button agreeButton;

        public InviteMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_msg_alert_item_name);

            timeView = itemView.findViewById(R.id.tv_msg_alert_item_time);

            disagreeButton = itemView.findViewById(R.id.bt_org_create_disagree);
            agreeButton = itemView.findViewById(R.id.bt_org_create_agree);
        }
    }
}
