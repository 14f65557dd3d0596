/*
 * Summarises student progress on one resource of a task. resourceStatus holds per-status counts,
 * and the count getters and setCount turn entries with codes "003", "004" and "005" into the
 * unfinished, ongoing and finished totals. The getters overwrite their field with the count of the
 * last matching entry, while setCount adds every matching count onto the current fields. Because
 * of this the two paths can give different numbers for the same list.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.util.List;

public class TaskCompleteDetailActivityInfo {
    private String resourceId ;
    private String resourceName ;
    private String taskId ;
    private int finishedCount ;
    private int ongingCount ;
    private int unfinishedCount ;

    private List<ResourceStatusBean> resourceStatus ;

    /**
     * Scans the whole list and keeps the count of the last "003" entry. With no match, it returns
     * the value from setUnfinishedCount or from an earlier call. resourceStatus must be set first,
     * because the loop reads it directly.
     */
    public int getUnfinishedCount() {
        for (ResourceStatusBean bean :resourceStatus) {
            if("003".equals(bean.getStatus())){
                unfinishedCount = bean.getStatusCount() ;
            }
        }
        return unfinishedCount;
    }

    public void setUnfinishedCount(int unfinishedCount) {
        this.unfinishedCount = unfinishedCount;
    }

    /**
     * Same scan for "004": entries 004:2 followed by 004:5 give 5, not 7.
     */
    public int getOngingCount() {
        for (ResourceStatusBean bean :resourceStatus) {
            if("004".equals(bean.getStatus())){
                ongingCount = bean.getStatusCount() ;
            }
        }
        return ongingCount;
    }

    public void setOngingCount(int ongingCount) {
        this.ongingCount = ongingCount;
    }

    /**
     * Same scan for "005". An entry with a null status never matches, because the comparison
     * starts from the literal.
     */
    public int getFinishedCount() {
        for (ResourceStatusBean bean :resourceStatus) {
            if("005".equals(bean.getStatus())){
                finishedCount = bean.getStatusCount() ;
            }
        }
        return finishedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public List<ResourceStatusBean> getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(List<ResourceStatusBean> resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    /**
     * Adds rather than assigns. Starting from zeros, entries 003:2 and 003:3 give unfinishedCount
     * 5, and a second call raises it to 10. A later getUnfinishedCount call would then reset it to
     * 3, the last matching entry's count.
     */
    public void setCount(){
        for (ResourceStatusBean bean :resourceStatus) {
            if("003".equals(bean.getStatus())){
                unfinishedCount = unfinishedCount+bean.getStatusCount() ;
            }
            if("004".equals(bean.getStatus())){
                ongingCount =ongingCount+ bean.getStatusCount() ;
            }
            if("005".equals(bean.getStatus())){
                finishedCount = finishedCount +bean.getStatusCount() ;
            }
        }
    }

    public static class ResourceStatusBean {
        private String resourceId;
        private String status;
        private int statusCount;

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getStatusCount() {
            return statusCount;
        }

        public void setStatusCount(int statusCount) {
            this.statusCount = statusCount;
        }
    }

}
