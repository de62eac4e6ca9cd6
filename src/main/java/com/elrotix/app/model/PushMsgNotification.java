/*
 * Gson fills this class from the JSON content of a push message; it has no setters or logic, so
 * every field comes from that JSON and is read back through its getter.
 */
package com.elrotix.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The notification of a push message: its texts, style, images (icon and img1 to img7), ring and
 * vibration flags, its target, and optionally an activity to launch with one extra.
 */
public class PushMsgNotification {
  private String title;
  private String subTitle;
  private int style;
  private int force;
  private int remindRing;
  private int remindShock;
  /**
   * Gson reads the JSON key "icon" into this field, so the field can be renamed freely, but
   * changing the annotation changes which key is read.
   */
  @SerializedName("icon")
  private String pub_icon;
  /**
   * The JSON key "img1" fills this field by the same rule.
   */
  @SerializedName("img1")
  private String pub_img_1;
  /**
   * img2 to img7 carry no annotation, so each JSON key must match its field's name exactly.
   */
  private String img2;
  private String img3;
  private String img4;
  private String img5;
  private String img6;
  private String img7;
  private PushMsgTargetInfo targetInfo;
  private String activityToLaunch;
  private String activityIntentKey;
  private String activityIntentValue;

  public String getTitle() {
    return this.title;
  }

  public String getSubTitle() {
    return this.subTitle;
  }

  public int getStyle() {
    return this.style;
  }

  public int getRemindRing() {
    return this.remindRing;
  }

  public int getRemindShock() {
    return this.remindShock;
  }

  public String getPub_icon() {
    return this.pub_icon;
  }

  public String getPub_img_1() {
    return this.pub_img_1;
  }

  public String getImg2() {
    return this.img2;
  }

  public String getImg3() {
    return this.img3;
  }

  public String getImg4() {
    return this.img4;
  }

  public String getImg5() {
    return this.img5;
  }

  public String getImg6() {
    return this.img6;
  }

  public String getImg7() {
    return this.img7;
  }

  public PushMsgTargetInfo getTargetInfo() {
    return this.targetInfo;
  }

  public String getActivityToLaunch() {
    return this.activityToLaunch;
  }

  public String getActivityIntentKey() {
    return this.activityIntentKey;
  }

  public String getActivityIntentValue() {
    return this.activityIntentValue;
  }
}
