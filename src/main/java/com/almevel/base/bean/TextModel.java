/*
 * Describes one positioned text item: its coordinates, box size, text, text size and a colour
 * chosen by index into the shared ARGB table colors. The colour is stored only as a position and
 * is resolved to a value in getColor.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class TextModel implements Serializable {
    // ARGB
    public static final int[] colors = {-570425344, -1, -14560040, -15560013, -16728334, -9842955, -11955256, -16751944,
            -10066177, -8959499, -6938175, -3397199, -781180, -1018708, -955276, -2089418, -240853, -426195, -3379937,
            -2248184, -532736, -723846, -4728439, -8465631, -532736, -15227588, -15952793, -12401997, -12001085,
            -1841947, -5723992};
    /**
     * x, y and top, left are separate pairs; nothing here keeps them in step.
     */
    private float x, y;
    private float top, left;
    /**
     * Defaults that apply until a setter runs: width 400, height 200, text size 15 and colour
     * index 0.
     */
    private int width = 400;
    private int height = 200;
    private String text = "";
    private int color = 0;
    private int textSize = 15;

    /**
     * Looks up colors[color], so a position outside 0 to 30 throws ArrayIndexOutOfBoundsException
     * here rather than in the setter.
     */
    public int getColor() {
        return colors[color];
    }

    public int getHeight() {
        return height;
    }

    public float getLeft() {
        return left;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public float getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Takes a table index, not a colour value; for example, position 1 makes getColor return
     * colors[1], which is -1.
     */
    public void setColorPosition(int color) {
        this.color = color;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
