package com.almevel.base.bean;

/**
 * The current user's points on the score board (ScoreBoardListBean.user); nothing in the code
 * reads its contents.
 */
public class UserPoint {
}
