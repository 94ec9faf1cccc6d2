/*
 * Inflates popup_organize, then wires its RecyclerView to an OrgListAdapter and its manage and
 * invite views to click handlers. setData passes the list to the adapter and setSelectedIndex
 * passes the checked row. Each handler closes the popup, then tells optionClickListener, if one is
 * set, which choice was made.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.ui.home.adapter.OrgListAdapter;
import com.sensetime.aid.yunzhulao.R;

import java.util.ArrayList;

/**
 * 组织切换弹窗: the user's organisations with the current one checked, plus manage and invite.
 * Every choice closes the popup.
 */
public class OrganizePopup extends PopupWindow {

    public interface OptionClickListener {
        void onManageClick();

        void onInviteClick();

        void onOrgSelected(OrgBean entity, int position);
    }

    public OrgListAdapter adapter;
    public OptionClickListener optionClickListener;

    public OrganizePopup(Context context) {
        // The last argument makes the window focusable, so it takes key events and the back key
        // can close it.
        super(LayoutInflater.from(context).inflate(R.layout.popup_organize, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so that outside touches can close the popup; transparent leaves the
        // layout's own look showing.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View view = getContentView();
        // Built with a null list; setData supplies the organisations.
        adapter = new OrgListAdapter(context, null, this::onItemClick);
        RecyclerView list = view.findViewById(R.id.rv_org_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        view.findViewById(R.id.tv_org_manage).setOnClickListener(this::onManageClick);
        view.findViewById(R.id.tv_org_invite).setOnClickListener(this::onInviteClick);
    }

    public void setOptionClickListener(OptionClickListener listener) {
        this.optionClickListener = listener;
    }

    public void setData(ArrayList<OrgBean> orgs) {
        adapter.setOrgs(orgs);
    }

    public void setSelectedIndex(int index) {
        adapter.setSelectedPosition(index);
    }

    private void onItemClick(int position) {
        dismiss();
        if (optionClickListener != null) {
            // The org is read from adapter.orgs at the clicked position and passed on together
            // with that position.
            optionClickListener.onOrgSelected(adapter.orgs.get(position), position);
        }
    }

    private void onManageClick(View view) {
        dismiss();
        if (optionClickListener != null) {
            optionClickListener.onManageClick();
        }
    }

    private void onInviteClick(View view) {
        dismiss();
        if (optionClickListener != null) {
            optionClickListener.onInviteClick();
        }
    }
}
