/*
 * Space calls of an organisation: list, add, rename, delete and reorder, each a POST through the
 * nested Service interface. Each public method builds a new proxy, unwraps the Response to its
 * body with lift(createObserver()) and then composes the scheduler transformer, so the body check
 * runs before the thread switch. Rename, delete and reorder answer with EmptyRsp, so for them
 * success is only an onNext carrying no data of use.
 */
package api;

import app.api.ApiHelper;

import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.organize.GetOrgSpaceListRsp;
import com.sensetime.aid.library.bean.organize.OrgOneIdPara;
import com.sensetime.aid.library.bean.space.SpaceAddPara;
import com.sensetime.aid.library.bean.space.SpaceAddResponse;
import com.sensetime.aid.library.bean.space.SpaceIdListPara;
import com.sensetime.aid.library.bean.space.SpaceModifyPara;
import com.sensetime.aid.library.bean.space.SpaceOneIdPara;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 空间相关接口, called the same way as UserApi.
 */
public class SpaceApi extends ApiHelper {

    /**
     * Each method takes a single JSON body and returns the Response, so the wrappers below can
     * unwrap it.
     */
    interface Service {
        //组织下的空间列表
        @POST("/v1/udo/space/list")
        Observable<Response<GetOrgSpaceListRsp>> getOrgSpaceList(@Body OrgOneIdPara para);

        //添加空间
        @POST("/v1/udo/space/add")
        Observable<Response<SpaceAddResponse>> addSpace(@Body SpaceAddPara para);

        //重命名空间
        @POST("/v1/udo/space/update")
        Observable<Response<EmptyRsp>> modifySpace(@Body SpaceModifyPara para);

        //删除空间
        @POST("/v1/udo/space/del")
        Observable<Response<EmptyRsp>> deleteSpace(@Body SpaceOneIdPara para);

        //空间排序
        @POST("/v1/udo/space/sort")
        Observable<Response<EmptyRsp>> submitSpaceIdList(@Body SpaceIdListPara para);
    }

    /**
     * Returns the raw interface for callers that need Response<T> without the error mapping or the
     * thread switch.
     */
    public static Service getApi() {
        return createService(Service.class);
    }

    public static Observable<GetOrgSpaceListRsp> getOrgSpaceList(OrgOneIdPara para) {
        return getApi().getOrgSpaceList(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<SpaceAddResponse> addSpace(SpaceAddPara para) {
        return getApi().addSpace(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> modifySpace(SpaceModifyPara para) {
        return getApi().modifySpace(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> deleteSpace(SpaceOneIdPara para) {
        return getApi().deleteSpace(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> submitSpaceIdList(SpaceIdListPara para) {
        return getApi().submitSpaceIdList(para).lift(createObserver()).compose(schedulerTransformer());
    }
}
