/*
 * A question record saved through LitePal and Serializable, so it can be passed whole. Its answers
 * live in decide as a JSON array that DataBean.getDecideBeans parses.
 */
package com.elvitro.decide.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class QuestionBean extends LitePalSupport implements Serializable {
    private long id;
    private String title;
    /**
     * Null or empty means no answers, and getDecideBeans then returns an empty list.
     */
    private String decide;//决定结果
    /**
     * DataBean.initData sets this only for the first seeded question.
     */
    private boolean isDefault;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDecide() {
        return decide;
    }

    public void setDecide(String decide) {
        this.decide = decide;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
