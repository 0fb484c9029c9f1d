/*
 * Holds one insurance record as sixteen String fields and implements Parcelable so the record can
 * be passed between Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR is the entry point Android uses
 * to rebuild instances. The getters and setters do no validation.
 */
package com.brinezo.ridingrider.app.repository.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 保险信息
 */

public class InsuranceInfo implements Parcelable {

    private String id;
    /**
     * The trailing comments give each field's meaning; all are plain Strings, including the dates,
     * and no format is enforced here.
     */
    private String insuranceUsername;//车主姓名
    private String certificatesType;//证件类型
    private String certificatesNumber;//证件号
    private String phone;//手机号
    private String carNumber;//车牌号
    private String frameNumber;//车架号
    private String engineNumber;//发动机号
    private String productionDate;//生产日期
    private String burglarAlarm;//防盗器
    private String entryDate;//入库时间
    private String creationTime;//创建时间
    private String insuranceName;//保险名称
    /**
     * free1 and free2 are Strings here, unlike the Object-typed free fields in CarInfo.
     */
    private String free1;//保险单位
    private String free2;//自定义
    private String insuranceType;//保险类型
    /**
     * Parcelable requires a public static field with exactly this name. createFromParcel delegates
     * to the protected Parcel constructor, so every rebuild goes through one code path.
     */
    public static final Creator<InsuranceInfo> CREATOR = new Creator<InsuranceInfo>() {
        @Override
        public InsuranceInfo createFromParcel(Parcel source) {
            return new InsuranceInfo(source);
        }

        @Override
        public InsuranceInfo[] newArray(int size) {
            // Only allocates an array of the given size with null slots; it fills nothing.
            return new InsuranceInfo[size];
        }
    };


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsuranceUsername() {
        return insuranceUsername;
    }

    public void setInsuranceUsername(String insuranceUsername) {
        this.insuranceUsername = insuranceUsername;
    }

    public String getCertificatesType() {
        return certificatesType;
    }

    public void setCertificatesType(String certificatesType) {
        this.certificatesType = certificatesType;
    }

    public String getCertificatesNumber() {
        return certificatesNumber;
    }

    public void setCertificatesNumber(String certificatesNumber) {
        this.certificatesNumber = certificatesNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getBurglarAlarm() {
        return burglarAlarm;
    }

    public void setBurglarAlarm(String burglarAlarm) {
        this.burglarAlarm = burglarAlarm;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getFree1() {
        return free1;
    }

    public void setFree1(String free1) {
        this.free1 = free1;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getFree2() {
        return free2;
    }

    public void setFree2(String free2) {
        this.free2 = free2;
    }

    /**
     * Reads the sixteen strings in exactly the order writeToParcel wrote them. Parcel data carries
     * no field names, so adding, dropping or reordering a line here without the matching change
     * there puts values into the wrong fields. For example, moving the phone read above
     * certificatesNumber here alone would store the phone value in certificatesNumber.
     */
    protected InsuranceInfo(Parcel in) {
        this.id = in.readString();
        this.insuranceUsername = in.readString();
        this.certificatesType = in.readString();
        this.certificatesNumber = in.readString();
        this.phone = in.readString();
        this.carNumber = in.readString();
        this.frameNumber = in.readString();
        this.engineNumber = in.readString();
        this.productionDate = in.readString();
        this.burglarAlarm = in.readString();
        this.entryDate = in.readString();
        this.creationTime = in.readString();
        this.insuranceName = in.readString();
        this.free1 = in.readString();
        this.free2 = in.readString();
        this.insuranceType = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed order that the Parcel constructor mirrors; a null String is
        // written and read back as null, so unset fields survive the round trip.
        dest.writeString(this.id);
        dest.writeString(this.insuranceUsername);
        dest.writeString(this.certificatesType);
        dest.writeString(this.certificatesNumber);
        dest.writeString(this.phone);
        dest.writeString(this.carNumber);
        dest.writeString(this.frameNumber);
        dest.writeString(this.engineNumber);
        dest.writeString(this.productionDate);
        dest.writeString(this.burglarAlarm);
        dest.writeString(this.entryDate);
        dest.writeString(this.creationTime);
        dest.writeString(this.insuranceName);
        dest.writeString(this.free1);
        dest.writeString(this.free2);
        dest.writeString(this.insuranceType);
    }
}
