/*
 * Builds relative mall page paths with String.format, appending the app id read from AppConfig on
 * each call.
 */
package app.api;

public final class ApiUrls {

    /**
     * 商城详情页URL
     */
    public static String detailUrl(String id, String orgId, int orgType) {
        // With id "12", orgId "7" and orgType 2 this gives
        // app-h5/mall/detail/12?org_id=7&org_type=2&app_id= followed by the app id.
        return String.format("app-h5/mall/detail/%s?org_id=%s&org_type=%d&app_id=%s", id, orgId, orgType, AppConfig.getAppId());
    }

    /**
     * 商城有效期选择页URL
     */
    public static String selectValidityUrl(String id, String cmindName, int cmindId, int cmindType, String orgId, String skuId) {
        // Arguments are not in parameter order: orgId and skuId fill the query before cmindId and
        // cmindType.
        return String.format("app-h5/mall/select-validity/%s?redirect=1&cmind_name=%s&org_id=%s&sku_id=%s&cmind_id=%d&cmind_type=%d&app_id=%s", id, cmindName, orgId, skuId, cmindId, cmindType, AppConfig.getAppId());
    }

}
