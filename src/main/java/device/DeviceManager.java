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
}
