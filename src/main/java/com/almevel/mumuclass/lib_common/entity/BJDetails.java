/*
 * Parcelable holder for one class record row: an exercise name, a time, a class name and a count,
 * all Strings. writeToParcel writes the four strings in a fixed order, and CREATOR reads them back
 * in that same order through the no-argument constructor and the setters. Because of this, the two
 * sequences must always change together.
 */
package com.almevel.mumuclass.lib_common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  描述：我的班级详情 班级记录
 */

public class BJDetails implements Parcelable{
    private String exerciseName;//练习名称
    private String time;//时间
    private String bjName;//班级
    private String number;//个数

    public BJDetails() {
    }

    /**
     * Arguments are assigned by name, so their order here need not match the order in which the
     * fields are declared or parcelled.
     */
    public BJDetails(String exerciseName, String time, String bjName, String number) {
        this.bjName = bjName;
        this.exerciseName = exerciseName;
        this.time = time;
        this.number = number;
    }

    public String getBjName() {
        return bjName;
    }

    public void setBjName(String bjName) {
        this.bjName = bjName;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "BJDetails{" +
                "exerciseName='" + exerciseName + '\'' +
                ", time='" + time + '\'' +
                ", bjName='" + bjName + '\'' +
                ", number='" + number + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is exerciseName, time, bjName, number; createFromParcel reads in exactly this
        // order, so swapping any two lines here alone would put values into the wrong fields.
        dest.writeString(exerciseName);
        dest.writeString(time);
        dest.writeString(bjName);
        dest.writeString(number);
    }

    public final static Parcelable.Creator<BJDetails> CREATOR = new Parcelable.Creator<BJDetails>() {
        @Override
        public BJDetails createFromParcel(Parcel source) {
            BJDetails BJDetails  = new BJDetails();
            BJDetails .setExerciseName(source.readString());
            BJDetails .setTime(source.readString());
            BJDetails .setBjName(source.readString());
            BJDetails .setNumber(source.readString());
            return BJDetails;

        }

        @Override
        public BJDetails[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new BJDetails[size];
        }
    };
}
