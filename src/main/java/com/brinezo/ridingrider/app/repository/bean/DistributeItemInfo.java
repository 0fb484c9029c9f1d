/*
 * One distribution record: who it went to, the kilometres used and left, a file name and a
 * creation time, each with a getter and setter.
 */
package com.brinezo.ridingrider.app.repository.bean;

public class DistributeItemInfo {

    private String nickName;
    private String equipmentId;
    /**
     * usedKilo and leftKilo are doubles, so sums of them can carry floating-point rounding; for
     * example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double usedKilo;
    private String fileName;
    /**
     * createTime is kept as a String with no parsing here.
     */
    private String createTime;
    private double leftKilo;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public double getLeftKilo() {
        return leftKilo;
    }

    public void setLeftKilo(double leftKilo) {
        this.leftKilo = leftKilo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public double getUsedKilo() {
        return usedKilo;
    }

    public void setUsedKilo(double usedKilo) {
        this.usedKilo = usedKilo;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }


}
