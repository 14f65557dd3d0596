/*
 * Message carrying one ExercisesPageInfo in the public field info, which the constructor sets.
 */
package com.almevel.mumuclass.lib_common.event;

import com.almevel.base.bean.ExercisesPageInfo;

public class TaskCorrectChangeChildViewMsg2 {

	public TaskCorrectChangeChildViewMsg2(ExercisesPageInfo info) {
		this.info = info;
	}
	public ExercisesPageInfo info;

	
}
