/*
 * Describes an application entry with text fields and int codes. It is built from a name and an
 * int icon and then filled in through setters, with no logic beyond storing values.
 */
package com.almevel.base.bean;

/**
 * There is no no-argument constructor, so creating instances through Class.newInstance fails for
 * this class.
 */
public class ApplicationsBean {


    private String createDate;
    private String deployDate;
    /**
     * icon is an int while logo is a String; the constructor fills only icon, and logo stays null
     * until setLogo is called.
     */
    private int icon;
    private int id;
    private String introduce;
    private String logo;
    /**
     * Int codes such as mobileType and type sit beside text forms mobileTypeText and typeText, and
     * setting one does not update the other.
     */
    private int mobileType;
    private String mobileTypeText;
    private String name;
    private String packageName;
    /**
     * star is held as a String, so any numeric use of it needs parsing first.
     */
    private String star;
    private String suitSubjects;
    private String supplierId;
    private String supplierText;
    private int type;
    private String typeText;
    private String updateDate;
    private String url;

    /**
     * Sets only name and icon. id, mobileType and type start at 0, and every other String starts
     * null; for example, new ApplicationsBean("x", 5) still returns null from getUrl().
     */
    public ApplicationsBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDeployDate() {
        return deployDate;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLogo() {
        return logo;
    }

    public int getMobileType() {
        return mobileType;
    }

    public String getMobileTypeText() {
        return mobileTypeText;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getStar() {
        return star;
    }

    public String getSuitSubjects() {
        return suitSubjects;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierText() {
        return supplierText;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUrl() {
        return url;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeployDate(String deployDate) {
        this.deployDate = deployDate;
    }

    /**
     * Can replace the icon given to the constructor at any time.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMobileType(int mobileType) {
        this.mobileType = mobileType;
    }

    public void setMobileTypeText(String mobileTypeText) {
        this.mobileTypeText = mobileTypeText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setSuitSubjects(String suitSubjects) {
        this.suitSubjects = suitSubjects;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierText(String supplierText) {
        this.supplierText = supplierText;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
