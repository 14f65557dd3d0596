/*
 * Serializable knowledge point with an id, a name and a checked flag for selection lists; the flag
 * defaults to false and is read through isChecked.
 */
package com.almevel.base.bean.wrong;

import java.io.Serializable;

public class WrongQuestionPoint implements Serializable {

    private String pointId;
    private String pointName;
    private boolean isChecked;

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
