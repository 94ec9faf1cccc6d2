/*
 * Maps the two order type codes to string resource ids for display.
 */
package com.sensetime.aid.library.bean.pay;

import com.sensetime.aid.library.core.R;

public final class OrderType {

    public final static int SKU = 1;//单品
    public final static int STORAGE_CLOUD = 2;//储存云

    /**
     * Returns order_type_sku for 1 and order_type_storage_cloud for 2. Any other value gives -1,
     * which callers must check for before using the result as a resource id.
     */
    public static int getNameRes(int type) {

        switch (type) {
            case OrderType.SKU: {
                return R.string.order_type_sku;
            }
            case OrderType.STORAGE_CLOUD: {
                return R.string.order_type_storage_cloud;
            }
            default:
                return -1;
        }
    }
}
