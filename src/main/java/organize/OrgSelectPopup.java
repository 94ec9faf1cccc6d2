/*
 * Builds a vertical list of plain text rows, one for each organisation in DeviceManager, and keeps
 * the selection in selectedOrg. Tapping a row closes the popup, stores that org and tells the
 * selection listener. setSelectedOrgId moves the selection from outside without telling anyone.
 * DeviceManager is read only when the popup is built, so later list changes show only after
 * another setOrgList call.
 */
package organize;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.order.R;

import device.DeviceManager;

import java.util.List;

/**
 * 组织切换的弹出框: lists the user's organisations; the current one is selected at first.
 */
public class OrgSelectPopup extends PopupWindow {

    public OrgBean selectedOrg;
    public OnSelectedChangeClickListener selectedChangeListener;

    public OrgSelectPopup(Context context) {
        super(context);
        // The content view must be set before initView, since setOrgList casts getContentView to
        // this LinearLayout.
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        initView();
        selectedOrg = DeviceManager.getInstance().currentOrg;
        // With no current org, the first org in the list is chosen; an empty list leaves
        // selectedOrg null.
        if (selectedOrg == null && !DeviceManager.getInstance().orgList.isEmpty()) {
            selectedOrg = DeviceManager.getInstance().orgList.get(0);
        }
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Fills the rows from the user's organisations in DeviceManager.
     */
    public void initView() {
        setOrgList(DeviceManager.getInstance().orgList);
    }

    public void setOrgList(List<OrgBean> orgs) {
        LinearLayout list = (LinearLayout) getContentView();
        list.removeAllViews();
        for (OrgBean org : orgs) {
            TextView item = new TextView(list.getContext());
            item.setText(org.getName());
            item.setPadding(40, 30, 40, 30);
            item.setTextColor(ContextCompat.getColor(list.getContext(), R.color.color333333));
            // Each row's lambda captures its own org, so the row always selects that org.
            item.setOnClickListener(v -> select(org));
            list.addView(item);
        }
    }

    /**
     * An id of no organisation in the list keeps the current selection.
     */
    public void setSelectedOrgId(String orgId) {
        // Every match is assigned, so with duplicate ids the last one wins.
        for (OrgBean org : DeviceManager.getInstance().orgList) {
            if (org.getOrg_id().equals(orgId)) {
                selectedOrg = org;
            }
        }
    }

    private void select(OrgBean org) {
        // The popup closes before selectedOrg changes and before the listener runs.
        dismiss();
        selectedOrg = org;
        if (selectedChangeListener != null) {
            selectedChangeListener.onSelectedChange(org);
        }
    }

    public OrgBean getSelectedOrg() {
        return selectedOrg;
    }

    public void setOnSelectedChangeClickListener(OnSelectedChangeClickListener listener) {
        this.selectedChangeListener = listener;
    }

    /**
     * The list is read when the popup is made, so a listener set afterwards is told at once.
     */
    public void setOnDataLoadedListener(OnDataLoadedListener listener) {
        // The listener is not kept: it runs at most once, here. It never runs when the list was
        // empty and there was no current org.
        if (selectedOrg != null) {
            listener.onDataLoaded();
        }
    }

    public interface OnSelectedChangeClickListener {
        void onSelectedChange(OrgBean org);
    }

    public interface OnDataLoadedListener {
        void onDataLoaded();
    }
}
