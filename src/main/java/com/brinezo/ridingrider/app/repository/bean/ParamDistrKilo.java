/*
 * Holds an amount of kilometres and the equipment id it applies to, with a getter and setter for
 * each.
 */
package com.brinezo.ridingrider.app.repository.bean;

public class ParamDistrKilo {
    /**
     * usingKilo : 0
     * usingEquipmentId : string
     */

    private double usingKilo;
    private String usingEquipmentId;

    public double getUsingKilo() {
        return usingKilo;
    }

    /**
     * Accepts any double, including a negative value or NaN, since no range check is made here.
     */
    public void setUsingKilo(double usingKilo) {
        this.usingKilo = usingKilo;
    }

    public String getUsingEquipmentId() {
        return usingEquipmentId;
    }

    public void setUsingEquipmentId(String usingEquipmentId) {
        this.usingEquipmentId = usingEquipmentId;
    }
}
