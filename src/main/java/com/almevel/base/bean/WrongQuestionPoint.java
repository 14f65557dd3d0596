/*
 * Holds one selectable point with an id, a name and a checked flag that defaults to false; the
 * flag's accessors are isChecked and setChecked, so bean tools see the property as checked.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class WrongQuestionPoint implements Serializable {
    private boolean isChecked;
    private String pointId;
    private String pointName;

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }
}
