package com.elrotix.app.model;

import com.orm.SugarRecord;

/**
 * What must hold on the device before a saved message is shown: the network kind (0 none asked,
 * 1 Wi-Fi, 2 mobile, 3 any connection) and the keyboard-active flag. Saved as its own record and
 * joined to its message by id.
 */
public class PushMsgPreCondition extends SugarRecord {
  private int network;
  private int kbActive;

  public PushMsgPreCondition() {
  }

  public int getNetwork() {
    return this.network;
  }

  public int getKbActive() {
    return this.kbActive;
  }
}
