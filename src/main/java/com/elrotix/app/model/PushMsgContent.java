package com.elrotix.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content of a push message: its notification and, for cross-promotion messages, the apps it
 * offers. Travels as JSON text in the notification's intent.
 */
public class PushMsgContent {
  @SerializedName("notification")
  private PushMsgNotification pushMsgNotification;
  private List<PushMsgContentElroTixList> elroTixList;

  public PushMsgNotification getPushMsgNotification() {
    return this.pushMsgNotification;
  }

  public List<PushMsgContentElroTixList> getElroTixList() {
    return this.elroTixList;
  }
}
