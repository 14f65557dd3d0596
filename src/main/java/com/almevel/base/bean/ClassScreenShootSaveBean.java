/*
 * Keeps a task's captured images and voice upload entries so they can be stored through SaveDate
 * and read back later. The save key is "shootbean" followed by the task id, so save and restore
 * only meet when given the same id.
 */
package com.almevel.base.bean;

import com.almevel.base.util.SaveDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassScreenShootSaveBean implements Serializable{
	private String taskId;
	private List<UploadResInfo> voiceDatas = new ArrayList<UploadResInfo>();
	private List<String> imags = new ArrayList<String>();
	
	public List<String> getImags() {
		return imags;
	}
	
	public String getTaskId() {
		return taskId;
	}
	
	public List<UploadResInfo> getVoiceDatas() {
		return voiceDatas;
	}
	
	public void save(){
		// If taskId was never set, string concatenation produces the key "shootbeannull".
		SaveDate.getInstance().saveParam("shootbean"+taskId,this);
	}
	
	/**
	 * Needs the same id that was used as taskId before save. The cast throws ClassCastException if
	 * some other type was stored under that key.
	 */
	public static ClassScreenShootSaveBean restore(String classId){
		return (ClassScreenShootSaveBean) SaveDate.getInstance().getParam("shootbean"+classId, null);
	}
	
	public void setImags(List<String> imags) {
		this.imags = imags;
	}
	
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	
	public void setVoiceDatas(List<UploadResInfo> voiceDatas) {
		this.voiceDatas = voiceDatas;
	}
	
}
