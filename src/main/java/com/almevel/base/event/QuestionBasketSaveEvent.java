/*
 * Data-free event whose class type is the only information it carries.
 */
package com.almevel.base.event;

public class QuestionBasketSaveEvent {
    public QuestionBasketSaveEvent() {
    }
}
