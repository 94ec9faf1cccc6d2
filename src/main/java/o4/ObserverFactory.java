/*
 * Returns a new BaseObserver on each call, typed by the response body it will unwrap.
 */
package o4;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class ObserverFactory {

    public static <T extends BaseResponse> BaseObserver<T> create() {
        return new BaseObserver<>();
    }
}
