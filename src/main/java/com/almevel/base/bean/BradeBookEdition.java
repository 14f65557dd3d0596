/*
 * Holds a textbook edition's display name and id as plain strings, both null until set.
 */
package com.almevel.base.bean;

public class BradeBookEdition {


    /**
     * editionName : 人教版
     * editionId : 1
     */

    private String editionName;
    private String editionId;

    public String getEditionId() {
        return editionId;
    }

    public String getEditionName() {
        return editionName;
    }

    public void setEditionId(String editionId) {
        this.editionId = editionId;
    }

    public void setEditionName(String editionName) {
        this.editionName = editionName;
    }
}
