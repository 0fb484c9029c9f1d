/*
 * Holds one race group entry: area and group names, counts, three reward values, a status, and the
 * adjusted area and group names, each with a getter and setter. Several ids and counts are typed
 * Object, so they hold whatever value is set and callers must check the runtime type before
 * casting. The rest are primitives that read 0 when unset.
 */
package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:比赛嵌套分组信息
 */
public class RaceCategoryInnerInfo {

    /**
     * undoCompetitionCount : 0
     * firstReward : 1
     * groupId : 0
     * groupStatus : 5
     * leftCount : 0
     * signUpCount : 0
     * signUpId : 0
     * id : 38
     * areaName : 存量用户
     * competitionId : 0
     * secondReward : 1
     * alreadyCompetitionCount : 0
     * thirdReward : 1
     * groupName : 2人以上赛道
     * alreadySignCount : 0
     * groupCount : 9
     * adjustId : 0
     * adjustAreaName : 北京
     * adjustGroupName : 无
     */

    private Object undoCompetitionCount;
    /**
     * firstReward, secondReward and thirdReward are doubles, even though the example above shows
     * the whole number 1; that value is stored as 1.0.
     */
    private double firstReward;
    /**
     * groupId, signUpId, competitionId and adjustId are Object, while id is an int. A caller
     * comparing an Object id with an int must convert first, because an Integer and a Double
     * holding the same number are not equal under equals.
     */
    private Object groupId;
    /**
     * groupStatus, leftCount, signUpCount and groupCount are ints, so a missing value is 0; that
     * matches several example values above and can't be told apart from unset.
     */
    private int groupStatus;
    private int leftCount;
    private int signUpCount;
    private Object signUpId;
    private int id;
    private String areaName;
    private Object competitionId;
    private double secondReward;
    /**
     * alreadyCompetitionCount, alreadySignCount and undoCompetitionCount are Object, unlike
     * signUpCount, so arithmetic on them needs a cast to a number type first.
     */
    private Object alreadyCompetitionCount;
    private double thirdReward;
    private String groupName;
    private Object alreadySignCount;
    private int groupCount;
    private Object adjustId;
    /**
     * adjustAreaName and adjustGroupName are plain Strings kept alongside areaName and groupName;
     * this class does not choose between them.
     */
    private String adjustAreaName;
    private String adjustGroupName;

    public String getAdjustGroupName() {
        return adjustGroupName;
    }

    public void setAdjustGroupName(String adjustGroupName) {
        this.adjustGroupName = adjustGroupName;
    }

    public String getAdjustAreaName() {
        return adjustAreaName;
    }

    public void setAdjustAreaName(String adjustAreaName) {
        this.adjustAreaName = adjustAreaName;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    public Object getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Object competitionId) {
        this.competitionId = competitionId;
    }

    public Object getAdjustId() {
        return adjustId;
    }

    public void setAdjustId(Object adjustId) {
        this.adjustId = adjustId;
    }

    public double getThirdReward() {
        return thirdReward;
    }

    public void setThirdReward(double thirdReward) {
        this.thirdReward = thirdReward;
    }

    public Object getGroupId() {
        return groupId;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getSignUpCount() {
        return signUpCount;
    }

    public void setSignUpCount(int signUpCount) {
        this.signUpCount = signUpCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Object getAlreadySignCount() {
        return alreadySignCount;
    }

    public void setAlreadySignCount(Object alreadySignCount) {
        this.alreadySignCount = alreadySignCount;
    }

    public Object getUndoCompetitionCount() {
        return undoCompetitionCount;
    }

    public void setUndoCompetitionCount(Object undoCompetitionCount) {
        this.undoCompetitionCount = undoCompetitionCount;
    }

    public double getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(double firstReward) {
        this.firstReward = firstReward;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getSecondReward() {
        return secondReward;
    }

    public void setSecondReward(double secondReward) {
        this.secondReward = secondReward;
    }

    public Object getSignUpId() {
        return signUpId;
    }

    public void setSignUpId(Object signUpId) {
        this.signUpId = signUpId;
    }

    public Object getAlreadyCompetitionCount() {
        return alreadyCompetitionCount;
    }

    public void setAlreadyCompetitionCount(Object alreadyCompetitionCount) {
        this.alreadyCompetitionCount = alreadyCompetitionCount;
    }
}
