package com.zendebex.informationforrizhao.bean;

/**
 * A fixed list entry (SimulateData): title, content, date and an image resource id.
 */
public class Model_PoliticsNews {

    private String title;
    private String content;
    private String date;
    /**
     * A drawable resource id, which GridViewAdapter passes to setImageResource.
     */
    private int img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
