package com.sensetime.aid.library.bean.dev;

import java.io.Serializable;

/**
 * 设备支持的一种画质. The app reads no field of it; the entries are only carried in the list.
 */
public final class PictureBar implements Serializable {
}
