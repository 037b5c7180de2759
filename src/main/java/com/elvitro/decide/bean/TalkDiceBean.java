/*
 * Holds one die for the dice game: its face number, its image resource id, and whether that image
 * is shown.
 */
package com.elvitro.decide.bean;

/**
 * 大龙吟骰子数
 */
public class TalkDiceBean {

    private boolean isShowTalkDice;//是否显示大龙吟骰子
    private int num;//数字
    /**
     * An Android resource id, such as an entry of DataBean.talkDiceArr.
     */
    private int talkDiceImage;//骰子图片
    public int getNum() {
        return num;
    }

    public int getTalkDiceImage() {
        return talkDiceImage;
    }

    public boolean isShowTalkDice() {
        return isShowTalkDice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShowTalkDice(boolean showTalkDice) {
        isShowTalkDice = showTalkDice;
    }

    public void setTalkDiceImage(int talkDiceImage) {
        this.talkDiceImage = talkDiceImage;
    }
}
