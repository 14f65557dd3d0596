/*
 * Carries an integer command code together with a nested message that holds a task id and a lock
 * flag. The outer class is Serializable.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class ClassTaskOver2Pc implements Serializable  {
    /**
     * A raw int with no named command values in this class; it is 0 until set.
     */
    private int cmd;
    private ContentMsg msg;
    
    public int getCmd() {
        return cmd;
    }

    public ContentMsg getMsg() {
        return msg;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setMsg(ContentMsg msg) {
        this.msg = msg;
    }

    public static class ContentMsg{
        public String getTaskId() {
            return taskId;
        }
        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
        private String taskId;

        /**
         * Defaults to false until setLock is called.
         */
        private boolean isLock;

        public boolean isLock() {
            return isLock;
        }

        public void setLock(boolean lock) {
            isLock = lock;
        }
    }

}
