package com.sensetime.aid.library.bean.user;

import java.io.Serializable;

/**
 * 主页的店铺列表项. The app reads no field of it; the entries are only carried in the list.
 */
public final class ShopBean implements Serializable {
}
