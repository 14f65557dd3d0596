/*
 * Pairs a resource name with a voice time, both strings, and can be built empty or with both
 * values at once.
 */
package com.almevel.mumuclass.lib_common.entity;

public class OpenTaskResMapBean {
    private String resourceName;

    /**
     * Leaves both fields null, for filling in later through the setters.
     */
    public OpenTaskResMapBean() {
    }

    public OpenTaskResMapBean(String resourceName, String voiceTime) {
        this.resourceName = resourceName;
        this.voiceTime = voiceTime;
    }

    private String voiceTime;

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }
}
