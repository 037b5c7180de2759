/*
 * Holds one generated random number, kept as a string rather than an int.
 */
package com.elvitro.decide.bean;

public class RandomBean {
    private String randomNum;//生成的随机数

    public String getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }
}
