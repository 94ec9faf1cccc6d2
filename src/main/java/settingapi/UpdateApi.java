/*
 * Device settings calls go through the shared CloudApi service: each static method sends one
 * request with the given bean or body and applies ApiHelper's scheduler transformer. Most methods
 * hand back the Retrofit Response unchanged. fetchBaseAlgo, saveBaseAlgo and saveSmartAlgo instead
 * emit the body type directly, and no method here applies the createObserver unwrap, so callers
 * judge success from the returned data. The class has the same simple name as remote.UpdateApi, so
 * imports must pick the right package.
 */
package settingapi;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.DeviceLightBean;
import com.sensetime.aid.library.bean.setting.RequestAngleBean;
import com.sensetime.aid.library.bean.setting.RequestBaseAlgo;
import com.sensetime.aid.library.bean.setting.RequestCallVoiceBean;
import com.sensetime.aid.library.bean.setting.RequestContactBean;
import com.sensetime.aid.library.bean.setting.RequestOrderBean;
import com.sensetime.aid.library.bean.setting.RequestSDCardReset;
import com.sensetime.aid.library.bean.setting.RequestSetAiBean;
import com.sensetime.aid.library.bean.setting.RequestSetWaterMarkBean;
import com.sensetime.aid.library.bean.setting.RequestSleepSetBean;
import com.sensetime.aid.library.bean.setting.RequestUpgradeBean;
import com.sensetime.aid.library.bean.setting.RequestVoiceBean;
import com.sensetime.aid.library.bean.setting.ResponseBaseAlgo;
import com.sensetime.aid.library.bean.setting.ResponseOrderBean;
import com.sensetime.aid.library.bean.setting.ResponseOrderOpenBean;
import com.sensetime.aid.library.bean.setting.ResponseSdCardBean;
import com.sensetime.aid.library.bean.setting.ResponseSmartAlgo;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.video.StreamBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 设备设置接口. The raw Response reaches the caller; subscribed on the IO scheduler and observed on
 * the main thread.
 */
public class UpdateApi extends ApiHelper {

    /**
     * Builds a new CloudApi proxy from ApiHelper.createService on each call, and every method
     * below goes through it.
     */
    public static CloudApi getApi() {
        return createService(CloudApi.class);
    }

    public static Observable<Response<EmptyRsp>> reboot(StreamBean bean) {
        return getApi().rebootDevice(bean).compose(schedulerTransformer());
    }

    //删除设备
    public static Observable<Response<EmptyRsp>> requestStream(StreamBean bean) {
        // Sends deleteDevice, not a stream request, so calling this removes the device that the
        // StreamBean identifies.
        return getApi().deleteDevice(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<ResponseSdCardBean>> getSdCardInfo(StreamBean bean) {
        // Reads the SD card state of the device named by the bean.
        return getApi().getSdCardInfo(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> resetSdCard(RequestSDCardReset bean) {
        // Maps to the setSdCard endpoint with the reset bean.
        return getApi().setSdCard(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<ResponseOrderBean>> getOrderInfo(RequestBody body) {
        // Maps to getPendingRecordPackages with a prebuilt RequestBody, so the caller serialises
        // the JSON itself.
        return getApi().getPendingRecordPackages(body).compose(schedulerTransformer());
    }

    public static Observable<Response<ResponseOrderOpenBean>> openOrder(RequestOrderBean bean) {
        // Maps to getEffectiveRecordPackages, despite the openOrder name.
        return getApi().getEffectiveRecordPackages(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> setEmergencyContact(RequestContactBean bean) {
        return getApi().setEmergencyMobile(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> setAngle(RequestAngleBean bean) {
        return getApi().setAngle(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> setLight(DeviceLightBean bean) {
        return getApi().setLightStatus(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> setWaterMark(RequestSetWaterMarkBean bean) {
        return getApi().setWaterMark(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> saveSleepSetting(RequestSleepSetBean bean) {
        // Saves the sleep schedule through the setSleepTask endpoint.
        return getApi().setSleepTask(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> setOtaSettings(RequestUpgradeBean bean) {
        // Saves the OTA upgrade settings through the setOtaTask endpoint.
        return getApi().setOtaTask(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> setVoice(RequestVoiceBean bean) {
        return getApi().setVoice(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> setCallVoice(RequestCallVoiceBean bean) {
        return getApi().setCallVoice(bean).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> setAiSetting(RequestSetAiBean bean) {
        // Saves the AI settings through the setAiTask endpoint.
        return getApi().setAiTask(bean).compose(schedulerTransformer());
    }

    public static Observable<ResponseBaseAlgo> fetchBaseAlgo(RequestBody body) {
        // Emits ResponseBaseAlgo itself rather than a Response. With a body-typed Observable,
        // Retrofit's RxJava adapter reports a non-2xx status as an HttpException in onError.
        return getApi().getAiRoiSettings(body).compose(schedulerTransformer());
    }

    public static Observable<BaseResponse> saveBaseAlgo(RequestBaseAlgo bean) {
        // Posts the region bean to the setAiRoi endpoint and emits the body as a BaseResponse.
        return getApi().setAiRoi(bean).compose(schedulerTransformer());
    }

    public static Observable<BaseResponse> saveSmartAlgo(ResponseSmartAlgo.Datadata bean) {
        // Posts only the Datadata part of a ResponseSmartAlgo to the setAlgoRegion endpoint.
        return getApi().setAlgoRegion(bean).compose(schedulerTransformer());
    }
}
