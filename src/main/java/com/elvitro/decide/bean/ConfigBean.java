/*
 * A settings record saved through LitePal. It holds the random-number range and count, the repeat,
 * sound and countdown-broadcast switches, and the bomb and dice counts. DataBean.getConfig returns
 * the first stored row, or an unsaved instance filled with defaults when the table is empty.
 */
package com.elvitro.decide.bean;

import org.litepal.crud.LitePalSupport;

public class ConfigBean extends LitePalSupport {
    /**
     * LitePal assigns this primary key on save. An instance built on the default path of
     * DataBean.getConfig keeps 0 until it is saved.
     */
    private long id;
    /**
     * Defaults to 1, with endRandom defaulting to 100 in DataBean.getConfig. No ordering between
     * the two bounds is enforced here.
     */
    private int startRandom;//开始区间
    private int endRandom;//结束区间
    private int randomNum;//生成个数
    private boolean isOpenRepeat;//开启可以重复生成
    private boolean isOpenSound;//开启声音
    private boolean isOpenBroadcast;//开启倒计时播报
    /**
     * Defaults to 5 in DataBean.getConfig.
     */
    private int bombNum;//炸弹数量
    /**
     * Defaults to 10 in DataBean.getConfig, next to bombNum's default of 5.
     */
    private int bombListNum;//炸弹数量x
    /**
     * Defaults to 6 in DataBean.getConfig.
     */
    private int talkDiceNum;//大话骰骰子数量

    public int getBombListNum() {
        return bombListNum;
    }

    public void setBombListNum(int bombListNum) {
        this.bombListNum = bombListNum;
    }

    public int getBombNum() {

        return bombNum;
    }

    public void setBombNum(int bombNum) {
        this.bombNum = bombNum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStartRandom() {
        return startRandom;
    }

    public void setStartRandom(int startRandom) {
        this.startRandom = startRandom;
    }

    public int getEndRandom() {
        return endRandom;
    }

    public void setEndRandom(int endRandom) {
        this.endRandom = endRandom;
    }

    public int getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(int randomNum) {
        this.randomNum = randomNum;
    }

    public boolean isOpenRepeat() {
        return isOpenRepeat;
    }

    public void setOpenRepeat(boolean openRepeat) {
        isOpenRepeat = openRepeat;
    }

    public boolean isOpenSound() {
        return isOpenSound;
    }

    public void setOpenSound(boolean openSound) {
        isOpenSound = openSound;
    }

    public boolean isOpenBroadcast() {
        return isOpenBroadcast;
    }

    public void setOpenBroadcast(boolean openBroadcast) {
        isOpenBroadcast = openBroadcast;
    }

    public int getTalkDiceNum() {
        return talkDiceNum;
    }

    public void setTalkDiceNum(int talkDiceNum) {
        this.talkDiceNum = talkDiceNum;
    }
}
