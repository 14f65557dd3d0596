/*
 * Holds six int counters of packs from one response, as the field comments name them. Because they
 * are primitives, any counter never set reads as 0, so a missing count cannot be told apart from a
 * real zero.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * 包
 */
public class PackResult implements Serializable {
    private int favoriteCount;// 合刊
    private int myCount;// 组卷包
    /**
     * The three PackNum counters are stored separately from favoriteCount, myCount and
     * sharedCount; nothing here keeps the two groups in step or sums them.
     */
    private int myCreatePackNum;// 我创建的包
    private int myFavoritePackNum;// 我收藏的包
    private int mySharePackNum;// 我共享的包
    private int sharedCount;// 共享

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getMyCount() {
        return myCount;
    }

    public int getMyCreatePackNum() {
        return myCreatePackNum;
    }

    public int getMyFavoritePackNum() {
        return myFavoritePackNum;
    }

    public int getMySharePackNum() {
        return mySharePackNum;
    }

    public int getSharedCount() {
        return sharedCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setMyCount(int myCount) {
        this.myCount = myCount;
    }

    public void setMyCreatePackNum(int myCreatePackNum) {
        this.myCreatePackNum = myCreatePackNum;
    }

    public void setMyFavoritePackNum(int myFavoritePackNum) {
        this.myFavoritePackNum = myFavoritePackNum;
    }

    public void setMySharePackNum(int mySharePackNum) {
        this.mySharePackNum = mySharePackNum;
    }

    public void setSharedCount(int sharedCount) {
        this.sharedCount = sharedCount;
    }

}
