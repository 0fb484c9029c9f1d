/*
 * Write-only shipping address request with id, contact, address text, person name and a default
 * flag held as a string rather than a boolean. Every field stays null unless its setter is called.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:收货地址请求参数
 */
public class ParamSetDefaultAddress {

    private String id;
    private String contact;
    private String address;
    private String isDefalut;
    private String personName;

    public void setId(String id) {
        this.id = id;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsDefalut(String isDefalut) {
        this.isDefalut = isDefalut;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
