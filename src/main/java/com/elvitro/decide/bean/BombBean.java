/*
 * Holds the state of one cell in the bomb game: whether it hides a bomb and whether it has been
 * clicked. Both flags start false.
 */
package com.elvitro.decide.bean;

/**
 * 炸弹
 */
public class BombBean {



    private boolean isBomb;
    private boolean isClick;


    //是否是雷
    public boolean isBomb() {
        return isBomb;
    }

    //是否点击过
    public boolean isClick() {
        return isClick;
    }

    public void setBomb(boolean bomb) {
        isBomb = bomb;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

}
