package com.elrotix.app.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

/**
 * A registered push message, saved (Sugar record) until it is shown or expires: its publication
 * id, type, trigger and its extra, precondition, time window ("yyyy-MM-dd HH:mm:ss") and content.
 * The content is stored as its JSON text and the precondition as its own record.
 */
public class PushMsgData extends SugarRecord implements Comparable<PushMsgData> {
  private int pubId;
  private int msgType;
  private int trigCondition;
  @Ignore
  private JsonObject trigConditionExtra;
  @Ignore
  private PushMsgPreCondition preCondition;
  private String startTime;
  private String endTime;
  private int trigDelay;
  @Ignore
  private PushMsgContent content;
  private long preConditionId;
  private String contentJson;

  public PushMsgData() {
  }

  public PushMsgData(int pubId, int msgType, int trigCondition, JsonObject trigConditionExtra, PushMsgPreCondition preCondition, String startTime, String endTime, int trigDelay, PushMsgContent content) {
    this.pubId = pubId;
    this.msgType = msgType;
    this.trigCondition = trigCondition;
    this.trigConditionExtra = trigConditionExtra;
    this.preCondition = preCondition;
    this.startTime = startTime;
    this.endTime = endTime;
    this.trigDelay = trigDelay;
    this.content = content;
  }

  public int getPubId() {
    return this.pubId;
  }

  public int getMsgType() {
    return this.msgType;
  }

  public int getTrigCondition() {
    return this.trigCondition;
  }

  public JsonObject getTrigConditionExtra() {
    return this.trigConditionExtra;
  }

  public PushMsgPreCondition getPreCondition() {
    return this.preCondition;
  }

  public String getStartTime() {
    return this.startTime;
  }

  public String getEndTime() {
    return this.endTime;
  }

  public int getTrigDelay() {
    return this.trigDelay;
  }

  /** The content as received, or read back from its stored JSON text. */
  public PushMsgContent getContent() {
    if (this.content == null && this.contentJson != null) {
      this.content = new Gson().fromJson(this.contentJson, PushMsgContent.class);
    }
    return this.content;
  }

  /** The precondition record saved with this message, or null when it had none. */
  public PushMsgPreCondition getPreConditionFromDB() {
    if (this.preConditionId <= 0) {
      return null;
    }
    return SugarRecord.findById(PushMsgPreCondition.class, this.preConditionId);
  }

  /** Saves the precondition first, so that this record can name it, and the content as JSON. */
  @Override
  public long save() {
    if (this.preCondition != null) {
      this.preConditionId = this.preCondition.save();
    }
    if (this.content != null) {
      this.contentJson = new Gson().toJson(this.content);
    }
    return super.save();
  }

  /** Deletes the records saved with this message (its precondition). */
  public void deleteSubData() {
    PushMsgPreCondition saved = getPreConditionFromDB();
    if (saved != null) {
      saved.delete();
    }
  }

  /** The newest publication first, so that it is the one shown when several wait. */
  @Override
  public int compareTo(PushMsgData other) {
    return Integer.compare(other.pubId, this.pubId);
  }
}
