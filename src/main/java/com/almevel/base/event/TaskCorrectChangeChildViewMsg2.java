/*
 * Message carrying an exercise page info object in a public field set by the constructor.
 */
package com.almevel.base.event;

import com.almevel.base.bean.ExercisesPageInfo;

public class TaskCorrectChangeChildViewMsg2 {
    public TaskCorrectChangeChildViewMsg2(ExercisesPageInfo info) {
        this.info = info;
    }

    public ExercisesPageInfo info;
}
