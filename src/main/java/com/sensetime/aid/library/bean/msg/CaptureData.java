/*
 * Serializable bean holding one capture region as a list of device float coordinates; a
 * GetEventInfoData can carry several of these.
 */
package com.sensetime.aid.library.bean.msg;

import com.sensetime.aid.library.bean.dev.DeviceFloatCoordinate;

import java.io.Serializable;
import java.util.List;

public final class CaptureData implements Serializable {
    public List<DeviceFloatCoordinate> region;
}
