package repository;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;

import io.reactivex.Observable;

/**
 * Group calls that hand back the body type; server errors arrive in onError.
 */
public class GroupRepository extends ApiHelper {
    public static final GroupRepository INSTANCE = new GroupRepository();

    public Observable<BaseResponse> addGroupList(GroupParameter request) {
        return createService(CloudApi.class).addGroup(request).lift(createObserver()).compose(schedulerTransformer());
    }
}
