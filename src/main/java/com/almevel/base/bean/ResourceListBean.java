package com.almevel.base.bean;

import java.io.Serializable;

/**
 * One resource of a teacher task's detail (TaskTeacherModelDetails.resourceList). Serializable
 * because the holding bean is; nothing in the code reads its contents.
 */
public class ResourceListBean implements Serializable {
}
