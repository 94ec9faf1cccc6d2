/*
 * Integer codes 1 to 4, one for each combination of having or lacking cloud storage and SD card
 * storage.
 */
package com.sensetime.aid.library.bean.msg;

public final class MsgVideoStorageType {

  /** 有云存，有本地存 */
  public static int CLOUD_AND_SDCARD = 1;

  /** 无云存，有本地存 */
  public static int NO_CLOUD_BUT_SDCARD = 2;

  /** 无云存，无本地存 */
  public static int NO_CLOUD_NO_SDCARD = 3;

  /** 有云存，无本地 */
  public static int CLOUD_NO_SDCARD = 4;
}
