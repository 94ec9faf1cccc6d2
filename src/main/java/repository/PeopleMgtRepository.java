/*
 * Each method makes one POST through a fresh PeopleMgtApi service. The Retrofit Response is
 * unwrapped by ApiHelper's createObserver operator before the scheduler transformer is applied, so
 * that order decides which thread the unwrapping runs on.
 */
package repository;

import app.api.ApiHelper;

import com.sensetime.aid.library.bean.peoplemgt.request.PeopleMgtAddPersonRequestBean;
import com.sensetime.aid.library.bean.peoplemgt.request.PeopleMgtGetAllGroupDetailRequestBean;
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtGetAllGroupDetailResponseBean;
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtPhotoVerifyResponseBean;

import io.reactivex.Observable;

/**
 * Static wrappers over PeopleMgtApi; callers get the body type on the main thread, and server
 * errors arrive in onError.
 */
public class PeopleMgtRepository extends ApiHelper {

    /**
     * Returns a new service proxy from ApiHelper on each call, since nothing is cached in this
     * class.
     */
    public static PeopleMgtApi getApi() {
        return createService(PeopleMgtApi.class);
    }

    public static Observable<PeopleMgtGetAllGroupDetailResponseBean> loadAllGroups(PeopleMgtGetAllGroupDetailRequestBean request) {
        return getApi().getAllGroupDetail(request).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<PeopleMgtGetAllGroupDetailResponseBean> loadSelectorGroups(PeopleMgtGetAllGroupDetailRequestBean request) {
        // Uses the same request and response types as loadAllGroups and differs only in the
        // endpoint it posts to.
        return getApi().getSelectorGroupDetail(request).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<PeopleMgtPhotoVerifyResponseBean> addPerson(PeopleMgtAddPersonRequestBean request) {
        // Emits the photo verification result, so a caller must check it for a matched person
        // before treating the add as done.
        return getApi().addPerson(request).lift(createObserver()).compose(schedulerTransformer());
    }

    /**
     * personId fills the {person_id} path segment, and the body has the same shape as for adding a
     * person.
     */
    public static Observable<PeopleMgtPhotoVerifyResponseBean> updatePerson(String personId, PeopleMgtAddPersonRequestBean request) {
        return getApi().updatePerson(personId, request).lift(createObserver()).compose(schedulerTransformer());
    }
}
