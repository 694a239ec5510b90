package com.zendebex.informationforrizhao.obj;

/**
 * A carousel item (LunBo): title and image resource id.
 */
public class ImgData {

    private String title;
    /**
     * A drawable resource id, not a URL.
     */
    private int imageResourceId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }
}
