/*
 * Fixed integer ids for binding variables, which setVariable overrides compare against, so each
 * value must stay unique and must not change once a binding relies on it.
 */
package com.gartazo.android;

/** Hand-written BR: ids 0-11 as DataBinderMapperImpl lists them, the variables it lacks from 12 up. */
public class BR {
  public static final int _all = 0;
  public static final int coinBg = 1;
  public static final int coinNum = 2;
  public static final int coinNumber = 3;
  public static final int currentDay = 4;
  public static final int day = 5;
  public static final int isVideo = 6;
  public static final int noSign = 7;
  public static final int progress = 8;
  public static final int task = 9;
  public static final int withdrawLog = 10;
  public static final int withdrawProgress = 11;
  public static final int couponValue = 12;
  /**
   * DialogChooseSignBinding.setVariable accepts only this id, so changing the value changes which
   * id that dialog takes.
   */
  public static final int index = 13;
  public static final int signCount = 14;
}
