/*
 * Event for closing a page, carrying an optional over_exerciseId and an isCloseAllPage flag. With
 * the no-argument constructor the id is null, and the flag stays false until setCloseAllPage is
 * called.
 */
package com.almevel.mumuclass.lib_common.event;

/**
 * 关闭当前页面
 */
public class ClassCloseActivityEvent {
	private String	over_exerciseId;
	private boolean isCloseAllPage;

	public ClassCloseActivityEvent() {
		super();
	}

	public ClassCloseActivityEvent(String over_exerciseId) {
		super();
		this.over_exerciseId = over_exerciseId;
	}

	public void setOver_exerciseId(String over_exerciseId) {
		this.over_exerciseId = over_exerciseId;
	}

	public String getOver_exerciseId() {
		return over_exerciseId;
	}

	public void setCloseAllPage(boolean isCloseAllPage) {
		this.isCloseAllPage = isCloseAllPage;
	}

	public boolean isCloseAllPage() {
		return isCloseAllPage;
	}


}
