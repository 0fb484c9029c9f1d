/*
 * Pairs an equipment id with a sign-up id, each with a getter and setter.
 */
package com.brinezo.ridingrider.app.repository.bean;

public class ParamSignUp {

    /**
     * equipmentId : string
     * signUpId : 0
     */

    private String equipmentId;
    /**
     * signUpId is an int, so an unset value is 0, which matches the example above.
     */
    private int signUpId;

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getSignUpId() {
        return signUpId;
    }

    public void setSignUpId(int signUpId) {
        this.signUpId = signUpId;
    }
}
