package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:奖品信息
 */
public class RewardInfo {
}
