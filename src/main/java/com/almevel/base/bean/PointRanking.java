/*
 * Holds one row of a points ranking: the user's id and name, school and area, current points and
 * row number.
 */
package com.almevel.base.bean;

public class PointRanking {
    private String areaName;
    /**
     * currPoint and rowNum are ints, so unset values read 0, the same as a real zero.
     */
    private int currPoint;
    private String personName;
    /**
     * Stored as given; nothing here checks it against currPoint order.
     */
    private int rowNum;
    private String schoolName;
    private String userId;

    public String getAreaName() {
        return areaName;
    }

    public int getCurrPoint() {
        return currPoint;
    }

    public String getPersonName() {
        return personName;
    }

    public int getRowNum() {
        return rowNum;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCurrPoint(int currPoint) {
        this.currPoint = currPoint;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
