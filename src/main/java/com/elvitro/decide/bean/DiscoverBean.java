/*
 * Holds one discover-page entry: its title, hint text, colour string and image resource id,
 * matching one index of the parallel discover arrays in DataBean.
 */
package com.elvitro.decide.bean;

public class DiscoverBean {

    private String title;//标题
    private String hint;//提示
    /**
     * A colour string like those in DataBean.discoverColor, which must be parsed before it can be
     * used as a colour.
     */
    private String color;//颜色
    /**
     * An Android resource id, such as an R.mipmap value.
     */
    private int image;//图片

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getColor() {
        return color;
    }

    public int getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setImage(int image) {
        this.image = image;
    }

}
