package com.almevel.base.bean;

import java.io.Serializable;

/**
 * A wrong-question note. Serializable because the question and wrong-question beans holding it
 * are; nothing in the code reads its contents.
 */
public class WrongRemark implements Serializable {
}
