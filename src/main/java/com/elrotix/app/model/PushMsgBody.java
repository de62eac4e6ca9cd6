package com.elrotix.app.model;

/**
 * A push message as the server sends it (and as the test screen builds it): an error code, its
 * message, and the message data. Read with Gson from the JSON text.
 */
public class PushMsgBody {
  private int errorCode;
  private String errorMsg;
  private PushMsgData data;

  public int getErrorCode() {
    return this.errorCode;
  }

  public String getErrorMsg() {
    return this.errorMsg;
  }

  public PushMsgData getData() {
    return this.data;
  }
}
