package com.zendebex.informationforrizhao.view;

/**
 * The type of AnnotationModeActivity's quickChartDialog field, which nothing creates or shows.
 */
public class QuickChartDialog {
}
