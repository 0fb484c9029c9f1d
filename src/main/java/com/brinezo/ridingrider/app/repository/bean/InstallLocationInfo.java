/*
 * Describes one install location by id, name and address, with an explicit no-argument constructor
 * and plain accessors.
 */
package com.brinezo.ridingrider.app.repository.bean;

public class InstallLocationInfo {

    /**
     * The empty public constructor leaves all three fields null until the setters are called.
     */
    public InstallLocationInfo() {
    }

    private String installId;
    private String installName;
    private String installAddress;

    public String getInstallName() {
        return installName;
    }

    public void setInstallName(String installName) {
        this.installName = installName;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public String getInstallId() {
        return installId;
    }

    public void setInstallId(String installId) {
        this.installId = installId;
    }
}
