package com.almevel.base.bean;

/**
 * One row of the paged score list (ScoreListBean.rows); nothing in the code reads its contents.
 */
public class ScoreBean {
}
