package com.elrotix.app.model;

import android.text.TextUtils;

import com.orm.SugarRecord;

/**
 * One app that a cross-promotion message offers: its name and package, how to open it (store or
 * web page) and the referrer to pass. Saved as a record while its message waits.
 */
public class PushMsgContentElroTixList extends SugarRecord {
  private String app_name;
  private String pkgname;
  private int open_type;
  private String referrer;
  private String h5_url;

  public PushMsgContentElroTixList() {
  }

  public String getApp_name() {
    return this.app_name;
  }

  public String getPkgname() {
    return this.pkgname;
  }

  public int getOpen_type() {
    return this.open_type;
  }

  public String getReferrer() {
    return this.referrer;
  }

  public String getH5_url() {
    return this.h5_url;
  }

  /** An entry can be offered only with a name and a package to look for on the device. */
  public boolean verification() {
    return !TextUtils.isEmpty(this.app_name) && !TextUtils.isEmpty(this.pkgname);
  }
}
