/*
 * Counts the spaces and devices of an organization from its space list, treating null beans or
 * lists as zero. The org-wide device total is the sum of the per-space counts from
 * countDevicesInSpace.
 */
package app.analytics;

import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.space.SpaceBean;

import java.util.List;

/**
 * @ Description  组织的信息 设备 空间个数
 */
public class OrgCounter {

    //获取设备
    public static int countDevicesInOrg(OrgBean orgBean) {
        int devices = 0;
        // A null org, null list or empty list gives 0; two spaces holding 3 and 0 devices give 3.
        if (orgBean != null && orgBean.getSpace_list() != null && orgBean.getSpace_list().size() > 0) {
            List<SpaceBean> spaceBeans = orgBean.getSpace_list();
            for (SpaceBean spaceBean : spaceBeans) {
                devices += countDevicesInSpace(spaceBean);
            }
        }
        return devices;
    }

    //获取空间
    public static int countSpaces(OrgBean orgBean) {
        int spaces = 0;
        // An empty list passes this check and gives its size, 0.
        if (orgBean != null && orgBean.getSpace_list() != null) {
            spaces = orgBean.getSpace_list().size();
        }
        return spaces;
    }

    public static int countDevicesInSpace(SpaceBean spaceBean) {
        int devices = 0;
        // A null space or null device list counts as 0 devices.
        if (spaceBean != null && spaceBean.getDevice_list() != null) {
            devices = spaceBean.getDevice_list().size();
        }
        return devices;
    }
}
