package com.jallatro.models;

import com.threed.jpct.RGBColor;

/** 
 * @类名: MY_RGBColor
 * @描述: 常用颜色类
 */
public class MY_RGBColor
{
    /**
     * 亮红
     * */
    public static final RGBColor DAHONG= new RGBColor(255,69,69);
    
    /**
     * 紫罗兰
     * */
    public static final RGBColor ZISE= new RGBColor(100, 69, 255);
    
    /**
     * 蓝
     * */
    public static final RGBColor BLUE= new RGBColor(69, 91, 255);
    
    /**
     * 亮黄
     * */
    public static final RGBColor YELLOW= new RGBColor(255, 157, 69);
}
