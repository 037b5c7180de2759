/*
 * A one-field data holder for an option's title, read and written through its getter and setter.
 */
package com.elvitro.decide.bean;

/**
 * One option of a wheel, stored as JSON inside QuestionBean.decide.
 */
public class DecideBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
