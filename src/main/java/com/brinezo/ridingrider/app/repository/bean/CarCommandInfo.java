package com.brinezo.ridingrider.app.repository.bean;

/**
 * Description:车灵支持的动作
 */
public class CarCommandInfo {
}
