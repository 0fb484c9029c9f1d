/*
 * Delivery address record with read-only fields.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:收货地址
 */
public class AddressInfo {

    private String id;
    private String personName;
    private String contact;
    private String address;
    /**
     * A string rather than a boolean; the shown code does not define its values.
     */
    private String isDefalut;

    public String getId() {
        return id;
    }

    public String getPersonName() {
        return personName;
    }

    public String getContact() {
        return contact;
    }

    public String getAddress() {
        return address;
    }

    public String getIsDefalut() {
        return isDefalut;
    }
}
