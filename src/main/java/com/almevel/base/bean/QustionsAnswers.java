package com.almevel.base.bean;

import java.io.Serializable;

/**
 * The in-progress answers of a question (doingAnswers). Serializable because the question beans
 * holding it are; nothing in the code reads its contents.
 */
public class QustionsAnswers implements Serializable {
}
