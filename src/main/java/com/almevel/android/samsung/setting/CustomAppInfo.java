/*
 * Holds one application's package name, icon resource id and label, plus a drawable and launch
 * intent that live only in memory; the blacklist screen builds it either from installed
 * ApplicationInfo data or from a bare stored package name.
 */
package com.almevel.android.samsung.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class CustomAppInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String packagename;
	private int icon;
	private String appLabel;
	/**
	 * Marked transient, so Java serialization skips the drawable and the intent; after a round
	 * trip getD() and getIntent() return null until they are set again.
	 */
	private transient Drawable drawable;
	private transient Intent intent;
	public void setIntent(Intent intent)
	{
		this.intent = intent;
	}
	public Intent getIntent()
	{
		return intent;
	}
	public void setLable(String lable)
	{
		this.appLabel = lable;
	}
	public String getLable()
	{
		return appLabel;
	}
	public void setD(Drawable drawable)
	{
		 this.drawable = drawable;
	}
	public Drawable getD()
	{
		return drawable;
	}
	
	public CustomAppInfo() {
		super();
	}
	/**
	 * Leaves the drawable null, so a list row bound to this object shows no image.
	 */
	public CustomAppInfo(String packagename,int icon) {
		super();
		this.packagename = packagename;
		this.icon = icon;
	}
	public CustomAppInfo(String packagename,int icon,Drawable drawable) {
		super();
		this.packagename = packagename;
		this.icon = icon;
		this.drawable = drawable;
	}
	public String getPackagename() {
		return packagename;
	}
	public void setPackagename(String packagename) {
		this.packagename = packagename;
	}
	public int getIcon() {
		return icon;
	}
	public void setIcon(int icon) {
		this.icon = icon;
	}
	
}
