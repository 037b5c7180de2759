/*
 * Groups constant strings. BEAN_DATA is documented as the SharedPreferences file name, and the
 * rest are keys for stored flags and values. These cover a created password, first-run and ad-seen
 * markers, weather first-load markers, background and lock-screen music, timed playback, and a
 * countdown's page, length and start time. Changing a value makes data already stored under the
 * old key unreachable.
 */
package com.elvitro.decide.bean;

/**
 * Every member is a public static final String, and the class has no instance state.
 */
public class WeacConstants {

    /**
     * sp的文件名
     */
    public static final String BEAN_DATA = "BEAN_DATA";
    /**
     * 存储是否成功添加加能
     */
    public static final String ADD_JNR = "ADD_JNR";
    /**
     * 存储是否首次  显示 功能界面
     */
    public static final String SHOW_ADD_JNR = "SHOW_ADD_JNR";


    /**
     * 存储创建的密码
     */
    public static final String CREATE_PWD = "create_Pwd";
    /**
     * 密码 是否已创建
     */
    public static final String SHOW_PREM = "show_prem";
    /**
     * 存储首次获取天气数据
     */
    public static final String ONE_SHOW_WEATHER = "one_show_weather";
    /**
     * Its value differs from ONE_SHOW_WEATHER, so the two keys store separate entries.
     */
    public static final String ONE_START_WEATHER = "one_start_weather";
    /**
     * 是否看过广告
     */
    public static final String OPEN_AD = "OPEN_AD5";
    /**
     * 背景音乐
     */
    public static final String MEDIA_NAME = "media_Name";


    /**
     * 是否正在播放 倒计时
     */
    public static final String PLAY_MEDIA = "Play_Media";

    /**
     * 当前播放的是那种
     */
    public static final String TIMING = "Timing";
    /**
     * 定时播放时长
     */

    public static final String TIMING_NUM = "TimingNum";
    /**
     * 锁屏页面音乐
     */
    public static final String LOCK_MUSIC = "lockMusic";
    /**
     * key 是否已经打开 锁屏背景音乐
     */
    public static final String PLAY_LOCK_MUSIC = "playLockMusic";

    /**
     * 倒计时的页面
     */
    public static final String COUNTDOWN = "Countdown";
    /**
     * 倒计时  时长
     */
    public static final String COUNTDOWN_NUM = "CountdownNum";
    /**
     * SharedPreferences key  记录倒计时开始时间
     */
    public static final String COUNTDOWN_START = "CountdownStart";
}
