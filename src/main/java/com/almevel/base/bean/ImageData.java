/*
 * Holds one image-picker entry, with its name, paths, list position and two flags, and is
 * Serializable with a fixed serialVersionUID; getUrl strips single quotes from the stored URL on
 * every read.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 图片选择 实体类
 */
public class ImageData implements Serializable {

  /**
   * This fixed value lets previously serialized instances still be read after compatible changes
   * to the class; changing the number makes them fail to deserialize.
   */
  private static final long serialVersionUID = -1842263344482536324L;

  private String name;
  /**
   * 图片路径
   */
  private String url;

  private String bigUri;

  private int position;

  private String thumbnailPath;
  /**
   * 是否被选中
   */
  private boolean isSelect;

  /**
   * 是否点击相机
   */
  private boolean isCamare;

  public String getName() {
    return name;
  }

  public String getThumbnailPath() {
    return thumbnailPath;
  }

  public void setThumbnailPath(String thumbnailPath) {
    this.thumbnailPath = thumbnailPath;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isCamare() {
    return isCamare;
  }

  public void setCamare(boolean isCamare) {
    this.isCamare = isCamare;
  }

  public String getUrl() {
    // Only non-empty URLs are rewritten, so "'a.jpg'" reads back as a.jpg, while null and "" are
    // returned unchanged; the field itself keeps its quotes.
    if (!TextUtils.isEmpty(url))
      return url.replace("\'", "");
    return url;
  }

  public String getBigUri() {
    return bigUri;
  }

  public void setBigUri(String bigUri) {
    this.bigUri = bigUri;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean isSelect) {
    this.isSelect = isSelect;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

}
