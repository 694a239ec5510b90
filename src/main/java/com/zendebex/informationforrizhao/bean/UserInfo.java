package com.zendebex.informationforrizhao.bean;

/**
 * The row type of AnnotationModeActivity's SmartTable field, which nothing creates or fills.
 */
public class UserInfo {
}
