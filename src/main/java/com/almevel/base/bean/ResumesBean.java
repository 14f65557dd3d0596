/*
 * Serializable pair of text fields, resumesUrl and type, kept private with no accessors in this
 * class.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * One resume (preview) entry of an exercise or pack.
 */
public class ResumesBean implements Serializable {

    /**
     * resumesUrl : /res/cfscache/4435080a956245acafd9c8dd51538d13.jpg@
     * type : S001
     */

    private String resumesUrl;
    private String type;
}
