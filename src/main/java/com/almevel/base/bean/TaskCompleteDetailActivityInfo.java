/*
 * Holds one resource's progress within a task. The data is a list of ResourceStatusBean entries,
 * each pairing a status code with a count, plus three cached per-code totals taken from that list.
 * The three count getters rescan resourceStatus on every call and overwrite their cached field.
 * setCount instead adds matching counts onto whatever the fields already hold. Both paths loop
 * over resourceStatus, so it must be set before either is called, or the for-each throws
 * NullPointerException.
 */
package com.almevel.base.bean;

import java.util.List;

/**
 * 任务信息
 */
public class TaskCompleteDetailActivityInfo{

    private String resourceName;
    private String resourceId;
    private String taskId;
    /**
     * finishedCount, ongingCount and unfinishedCount start at 0 and are changed by their setters,
     * by setCount, and by the matching getters.
     */
    private int finishedCount;
    private int ongingCount;
    private int unfinishedCount;

    /**
     * The last "005" entry wins rather than a sum, so entries 005:2 then 005:3 give 3; with no
     * "005" entry the stored value is returned as is.
     */
    public int getFinishedCount() {
        for (ResourceStatusBean resourceStatusBean : resourceStatus) {
            if ("005".equals(resourceStatusBean.status)){
                finishedCount = resourceStatusBean.statusCount;
            }
        }
        return finishedCount;
    }

    /**
     * Same scan as getFinishedCount, for code "004": the last match overwrites the field.
     */
    public int getOngingCount() {
        for (ResourceStatusBean resourceStatusBean : resourceStatus) {
            if ("004".equals(resourceStatusBean.status)){
                ongingCount = resourceStatusBean.statusCount;
            }
        }
        return ongingCount;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public List<ResourceStatusBean> getResourceStatus() {
        return resourceStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Same scan for code "003"; duplicates are not summed here either.
     */
    public int getUnfinishedCount() {
        for (ResourceStatusBean resourceStatusBean : resourceStatus) {
            if ("003".equals(resourceStatusBean.status)){
                unfinishedCount = resourceStatusBean.statusCount;
            }
        }
        return unfinishedCount;
    }

    /**
     * Adds to the current totals without zeroing them first, so entries 003:2 and 003:3 on a fresh
     * object give unfinishedCount 5, and a second call makes it 10; codes other than the three are
     * skipped.
     */
    public void setCount(){
        for (ResourceStatusBean resourceStatusBean : resourceStatus) {
            if ("003".equals(resourceStatusBean.status)){
                unfinishedCount +=resourceStatusBean.statusCount;
            }
            if ("004".equals(resourceStatusBean.status)){
                ongingCount +=resourceStatusBean.statusCount;
            }
            if ("005".equals(resourceStatusBean.status)){
                finishedCount +=resourceStatusBean.statusCount;
            }
        }
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setOngingCount(int ongingCount) {
        this.ongingCount = ongingCount;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setResourceStatus(List<ResourceStatusBean> resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUnfinishedCount(int unfinishedCount) {
        this.unfinishedCount = unfinishedCount;
    }
    /**
     * "005" 完成
     * "004" 进行
     * "003" 未完成
     */

    private List<ResourceStatusBean> resourceStatus;

    /**
     * One code-and-count pair; the outer class reads its private fields directly, which Java
     * allows for nested classes.
     */
    public static class ResourceStatusBean {

        private String resourceId;
        private String status;
        private int statusCount;

        public String getResourceId() {
            return resourceId;
        }

        public String getStatus() {
            return status;
        }

        public int getStatusCount() {
            return statusCount;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusCount(int statusCount) {
            this.statusCount = statusCount;
        }
    }
}
