package com.sensetime.aid.library.bean.organize;

/**
 * Named int codes 1, 2 and 3, the same int kind that OrgAddPara and OrgBean use for trade_type.
 */
public final class OrgTradeType {
    //行业类型(1--幼儿园 2--养老院 3--商场)
    public static final int kindergarten= 1;
    public static final int nursing_house = 2;
    public static final int shop = 3;
}
