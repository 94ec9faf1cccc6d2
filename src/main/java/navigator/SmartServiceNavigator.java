/*
 * start passes everything to open, which builds an explicit Intent. The activity's name joins
 * SCREENS with the name screenOf picks for the template type. The service name, type and expiry
 * state go in as extras, and the given context starts the activity.
 */
package navigator;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the screen of a bought smart service; the card's template type picks the screen.
 */
public class SmartServiceNavigator implements ServiceNavigator {
    /**
     * Must end with a dot, because the class name is formed by plain concatenation.
     */
    public static final String SCREENS = "com.sensetime.aid.smart.activity.";

    @Override
    public void start(Context context, int templateType, String serviceName, int serviceType, int expireStatus, String expireTips) {
        open(context, templateType, serviceName, serviceType, expireStatus, expireTips);
    }

    public void open(Context context, int templateType, String serviceName, int serviceType, int expireStatus, String expireTips) {
        Intent intent = new Intent();
        intent.setClassName(context, SCREENS + screenOf(templateType));
        intent.putExtra("service_name", serviceName);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("smart_expire_status", expireStatus);
        intent.putExtra("smart_expire_tips", expireTips);
        // If no activity has the built name, startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }

    /**
     * For example, 12 gives TrafficAnalysisActivity and 8 gives StudentsActivity. The values 6 and
     * 7, and any value below 1 or above 20, fall to AlarmEventActivity.
     */
    public String screenOf(int templateType) {
        switch (templateType) {
            case 1:
            case 2:
                return "ElderGuardActivity";
            case 3:
            case 9:
            case 10:
            case 11:
                return "StaffManageActivity";
            case 4:
            case 5:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return "TrafficAnalysisActivity";
            case 8:
                return "StudentsActivity";
            case 18:
                return "NightGuardActivity";
            case 19:
                return "CashierGuardActivity";
            case 20:
                return "TempLeaveActivity";
            default:
                return "AlarmEventActivity";
        }
    }
}
