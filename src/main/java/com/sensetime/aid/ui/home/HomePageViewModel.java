package com.sensetime.aid.ui.home;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.space.SpaceBean;

import java.util.ArrayList;

import device.DeviceManager;

/**
 * 首页: the spaces of the current organisation and the devices of the chosen space. The device
 * list ends with the "-1234" entry that the adapters draw as the add-device card.
 */
public class HomePageViewModel extends BaseViewModel {

    public OrgBean org;

    public ArrayList<SpaceBean> spaces = new ArrayList<>();

    public ArrayList<DevBean> devices = new ArrayList<>();

    public int selectedSpace = 0;

    /**
     * 1 shows two cards a row, 2 one picture card a row.
     */
    public MutableLiveData<Integer> listMode = new MutableLiveData<>(2);

    public void toggleListMode() {
        listMode.setValue(listMode.getValue() != null && listMode.getValue() == 1 ? 2 : 1);
    }

    /**
     * A null organisation empties both lists.
     */
    public void setOrg(OrgBean org) {
        this.org = org;
        spaces.clear();
        if (org != null && org.space_list != null) {
            spaces.addAll(org.space_list);
        }
        selectSpace(selectedSpace < spaces.size() ? selectedSpace : 0);
    }

    public void selectSpace(int position) {
        selectedSpace = position;
        if (position < spaces.size()) {
            DeviceManager.getInstance().currentSpace = spaces.get(position);
        }
        devices.clear();
        if (position < spaces.size() && spaces.get(position).device_list != null) {
            devices.addAll(spaces.get(position).device_list);
        }
        if (org != null) {
            DevBean add = new DevBean();
            add.device_id = "-1234";
            devices.add(add);
        }
    }
}
