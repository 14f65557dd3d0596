/*
 * Holds one row of exercise details (exercise name, time, class name and a count string) and lets
 * Android pass it between components as a Parcelable. writeToParcel and the CREATOR's
 * createFromParcel are a pair: one writes four strings and the other reads them back, in the same
 * order, through the setters. Any change to one of them must be made to the other as well.
 */
package com.almevel.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BJDetails implements Parcelable {

    /**
     * exerciseName : 测试
     * bjName : 七年级2班
     * number : 1/50
     */

    private String exerciseName;
    private String time;
    private String bjName;
    private String number;

    public String getBjName() {
        return bjName;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public String getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }

    public void setBjName(String bjName) {
        this.bjName = bjName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Lists all four fields for logging; a null field prints as the text null inside its quotes.
     */
    @Override
    public String toString() {
        return "BJDetails{" +
                "exerciseName='" + exerciseName + '\'' +
                ", time='" + time + '\'' +
                ", bjName='" + bjName + '\'' +
                ", number='" + number + '\'' +
                '}';
    }

    /**
     * Zero means the parcel carries no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order exerciseName, time, bjName, number. createFromParcel reads by position
     * in exactly this order, so reordering or adding a field on only one side shifts each later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exerciseName);
        dest.writeString(time);
        dest.writeString(bjName);
        dest.writeString(number);
    }

    public BJDetails() {
    }

    public BJDetails(String exerciseName, String time, String bjName, String number) {
        this.exerciseName = exerciseName;
        this.time = time;
        this.bjName = bjName;
        this.number = number;
    }

    public static final Parcelable.Creator<BJDetails> CREATOR = new Parcelable.Creator<BJDetails>() {
        @Override
        public BJDetails createFromParcel(Parcel source) {
            // Starts from the empty constructor and fills the fields through the setters, one
            // readString per field, in the order writeToParcel used.
            BJDetails item = new BJDetails();
            item.setExerciseName(source.readString());
            item.setTime(source.readString());
            item.setBjName(source.readString());
            item.setNumber(source.readString());
            return item;
        }

        @Override
        public BJDetails[] newArray(int size) {
            return new BJDetails[size];
        }
    };

}
