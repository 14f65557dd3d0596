/*
 * Pairs a resource name with a voice time, both held as strings.
 */
package com.almevel.base.bean;

public class OpenTaskResMapBean {

    private String resourceName;
    private String voiceTime;

    public OpenTaskResMapBean() {
    }

    /**
     * Takes the name first and the voice time second; the no-argument constructor leaves both null
     * for the setters to fill.
     */
    public OpenTaskResMapBean(String resourceName, String voiceTime) {
        this.resourceName = resourceName;
        this.voiceTime = voiceTime;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }
}
