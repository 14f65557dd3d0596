/*
 * Serializable holder of one picture's address in its single url field.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * One picture of an open task or open answer (the pictures lists), given by its URL.
 */
public class ImgUrlBean implements Serializable {
    private String url;
}
