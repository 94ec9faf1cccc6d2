package event;

import com.sensetime.aid.library.bean.update.AppUpdateResponseBean;

/**
 * Posted on the EventBus when the server offers a newer app version.
 */
public class UpdateEvent {

    public AppUpdateResponseBean.AppUpgradeInfoData upgradeInfo;

    public UpdateEvent(AppUpdateResponseBean.AppUpgradeInfoData upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }
}
