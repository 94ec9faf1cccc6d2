/*
 * Empty Serializable base that DevBean and DevListData extend.
 */
package com.sensetime.aid.library.bean.smart.base;

import java.io.Serializable;

public class BaseData implements Serializable {


}
