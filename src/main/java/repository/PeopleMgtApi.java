package repository;

import com.sensetime.aid.library.bean.peoplemgt.request.PeopleMgtAddPersonRequestBean;
import com.sensetime.aid.library.bean.peoplemgt.request.PeopleMgtGetAllGroupDetailRequestBean;
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtGetAllGroupDetailResponseBean;
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtPhotoVerifyResponseBean;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * People management calls: groups with their people, and adding or updating a person with a face
 * photo (the answer names a similar person when the photo matches one already stored).
 */
interface PeopleMgtApi {
    @POST("/v2/ogp/app/group/detail/list")
    Observable<Response<PeopleMgtGetAllGroupDetailResponseBean>> getAllGroupDetail(@Body PeopleMgtGetAllGroupDetailRequestBean request);

    @POST("/v2/ogp/app/group/selector/list")
    Observable<Response<PeopleMgtGetAllGroupDetailResponseBean>> getSelectorGroupDetail(@Body PeopleMgtGetAllGroupDetailRequestBean request);

    @POST("/v2/ogp/app/group/person/add")
    Observable<Response<PeopleMgtPhotoVerifyResponseBean>> addPerson(@Body PeopleMgtAddPersonRequestBean request);

    @POST("/v2/ogp/app/group/person/update/{person_id}")
    Observable<Response<PeopleMgtPhotoVerifyResponseBean>> updatePerson(@Path("person_id") String personId, @Body PeopleMgtAddPersonRequestBean request);
}
