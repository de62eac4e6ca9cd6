/*
 * Holds the theme details attached to a push message target and moves them between components as a
 * Parcelable. writeToParcel and CREATOR form a pair that must write and read the same fields in
 * the same order: nine strings, then the download count, then the preview list. Adding or
 * reordering a field in one without the other shifts every later value into the wrong field. The
 * copy constructor copies field by field through the accessors, and each key constant matches its
 * field's name.
 */
package com.elrotix.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvonix.lib.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class PushMsgTargetThemeInfo extends BaseModel implements Parcelable {
  public static final String CATEGORY_NAME = "categoryName";
  /**
   * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them. The
   * parcel stores no field names, so position alone decides where each value lands.
   */
  public static final Parcelable.Creator<PushMsgTargetThemeInfo> CREATOR = new Parcelable.Creator<PushMsgTargetThemeInfo>() {
    public PushMsgTargetThemeInfo createFromParcel(Parcel parcel) {
      PushMsgTargetThemeInfo info = new PushMsgTargetThemeInfo();
      info.setThemeKey(parcel.readString());
      info.setThemeName(parcel.readString());
      info.setThemePkgName(parcel.readString());
      info.setThemeAuthName(parcel.readString());
      info.setThemeSize(parcel.readString());
      info.setThemeDesc(parcel.readString());
      info.setThemeIcon(parcel.readString());
      info.setThemeMark(parcel.readString());
      info.setCategoryName(parcel.readString());
      info.setThemeDownloadCount(parcel.readInt());
      // readStringList fills a list that the caller supplies, so a fresh ArrayList is created,
      // filled, and then stored as the previews.
      ArrayList<String> previews = new ArrayList<>();
      parcel.readStringList(previews);
      info.setPreviews(previews);
      return info;
    }

    // Required by the Parcelable contract for creating typed arrays; the entries of the new array
    // start as null.
    public PushMsgTargetThemeInfo[] newArray(int size) {
      return new PushMsgTargetThemeInfo[size];
    }
  };
  public static final String PREVIEWS = "previews";
  public static final String THEME_AUTH_NAME = "themeAuthName";
  public static final String THEME_DESC = "themeDesc";
  public static final String THEME_DOWNLOAD_COUNT = "themeDownloadCount";
  public static final String THEME_ICON = "themeIcon";
  public static final String THEME_KEY = "themeKey";
  public static final String THEME_MARK = "themeMark";
  public static final String THEME_NAME = "themeName";
  public static final String THEME_PKG_NAME = "themePkgName";
  public static final String THEME_SIZE = "themeSize";
  private String categoryName;
  private List<String> previews;
  private String themeAuthName;
  private String themeDesc;
  /**
   * This is a primitive, so it is 0 on a new instance and is written with writeInt rather than as
   * a string.
   */
  private int themeDownloadCount;
  private String themeIcon;
  private String themeKey;
  private String themeMark;
  private String themeName;
  private String themePkgName;
  private String themeSize;

  public PushMsgTargetThemeInfo() {
  }

  /**
   * The source must be non-null. The previews list is shared, not copied: the new object holds the
   * same List instance as the source, so a change to that list shows through both objects.
   */
  public PushMsgTargetThemeInfo(PushMsgTargetThemeInfo info) {
    this.setThemeKey(info.getThemeKey());
    this.setThemeName(info.getThemeName());
    this.setThemePkgName(info.getThemePkgName());
    this.setThemeAuthName(info.getThemeAuthName());
    this.setThemeSize(info.getThemeSize());
    this.setThemeDesc(info.getThemeDesc());
    this.setThemeIcon(info.getThemeIcon());
    this.setThemeMark(info.getThemeMark());
    this.setCategoryName(info.getCategoryName());
    this.setThemeDownloadCount(info.getThemeDownloadCount());
    this.setPreviews(info.getPreviews());
  }

  /**
   * 0 means the parcelled data contains no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  public String getCategoryName() {
    return this.categoryName;
  }

  public List<String> getPreviews() {
    return this.previews;
  }

  public String getThemeAuthName() {
    return this.themeAuthName;
  }

  public String getThemeDesc() {
    return this.themeDesc;
  }

  public int getThemeDownloadCount() {
    return this.themeDownloadCount;
  }

  public String getThemeIcon() {
    return this.themeIcon;
  }

  public String getThemeKey() {
    return this.themeKey;
  }

  public String getThemeMark() {
    return this.themeMark;
  }

  public String getThemeName() {
    return this.themeName;
  }

  public String getThemePkgName() {
    return this.themePkgName;
  }

  public String getThemeSize() {
    return this.themeSize;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  /**
   * Stores the given reference as it is, without copying the list.
   */
  public void setPreviews(List<String> previews) {
    this.previews = previews;
  }

  public void setThemeAuthName(String themeAuthName) {
    this.themeAuthName = themeAuthName;
  }

  public void setThemeDesc(String themeDesc) {
    this.themeDesc = themeDesc;
  }

  public void setThemeDownloadCount(int themeDownloadCount) {
    this.themeDownloadCount = themeDownloadCount;
  }

  public void setThemeIcon(String themeIcon) {
    this.themeIcon = themeIcon;
  }

  public void setThemeKey(String themeKey) {
    this.themeKey = themeKey;
  }

  public void setThemeMark(String themeMark) {
    this.themeMark = themeMark;
  }

  public void setThemeName(String themeName) {
    this.themeName = themeName;
  }

  public void setThemePkgName(String themePkgName) {
    this.themePkgName = themePkgName;
  }

  public void setThemeSize(String themeSize) {
    this.themeSize = themeSize;
  }

  /**
   * The order of these writes defines the layout that CREATOR reads back. The flags argument is
   * not used.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.themeKey);
    parcel.writeString(this.themeName);
    parcel.writeString(this.themePkgName);
    parcel.writeString(this.themeAuthName);
    parcel.writeString(this.themeSize);
    parcel.writeString(this.themeDesc);
    parcel.writeString(this.themeIcon);
    parcel.writeString(this.themeMark);
    parcel.writeString(this.categoryName);
    parcel.writeInt(this.themeDownloadCount);
    parcel.writeStringList(this.previews);
  }
}
