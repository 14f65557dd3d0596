package com.almevel.mumuclass.lib_common.event;

import com.almevel.mumuclass.lib_common.entity.ExercisesPageInfo;

public class TaskCorrectChangeChildViewMsg2 {

	public TaskCorrectChangeChildViewMsg2(ExercisesPageInfo info) {
		this.info = info;
	}
	public ExercisesPageInfo info;

	
}
