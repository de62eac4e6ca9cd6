package com.elrotix.app.model;

/**
 * Where a notification leads: the target type (1 main screen, 6 a web page, 7 the store, the
 * others a screen that the splash opens), its value, and the theme it names.
 */
public class PushMsgTargetInfo {
  private int targetType;
  private String targetValue;
  private PushMsgTargetThemeInfo targetThemeInfo;

  public int getTargetType() {
    return this.targetType;
  }

  public String getTargetValue() {
    return this.targetValue;
  }

  public PushMsgTargetThemeInfo getTargetThemeInfo() {
    return this.targetThemeInfo;
  }
}
