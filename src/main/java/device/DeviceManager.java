package device;

import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.space.SpaceBean;

import java.util.ArrayList;

/**
 * 当前用户的组织、空间与设备
 */
public class DeviceManager {

    private static final DeviceManager instance = new DeviceManager();

    public ArrayList<OrgBean> orgList = new ArrayList<>();

    public OrgBean currentOrg;

    public SpaceBean currentSpace;

    public DevBean currentDevice;

    public static DeviceManager getInstance() {
        return instance;
    }

    /**
     * Makes sure an organisation and a space are current, defaulting to the first ones known.
     */
    public void init() {
        if (currentOrg == null && !orgList.isEmpty()) {
            currentOrg = orgList.get(0);
        }
        if (currentSpace == null && currentOrg != null && currentOrg.space_list != null && !currentOrg.space_list.isEmpty()) {
            currentSpace = currentOrg.space_list.get(0);
        }
    }

    /**
     * The device with this id in the current space, else in any space of the current organisation;
     * null when neither holds it.
     */
    public DevBean findDevice(String deviceId) {
        DevBean device = findDevice(currentSpace, deviceId);
        if (device == null && currentOrg != null && currentOrg.space_list != null) {
            for (SpaceBean space : currentOrg.space_list) {
                device = findDevice(space, deviceId);
                if (device != null) {
                    break;
                }
            }
        }
        return device;
    }

    private static DevBean findDevice(SpaceBean space, String deviceId) {
        if (space == null || space.device_list == null || deviceId == null) {
            return null;
        }
        for (DevBean device : space.device_list) {
            if (deviceId.equals(device.getDevice_id())) {
                return device;
            }
        }
        return null;
    }
}
