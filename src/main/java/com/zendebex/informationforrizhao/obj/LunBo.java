/*
 * Builds a new list on each call holding three slide entries in a fixed order, each with an empty
 * title and one of the image_1, image_2, image_3 drawables, so callers can change the returned
 * list without affecting later calls.
 */
package com.zendebex.informationforrizhao.obj;

import com.zendebex.informationforrizhao.R;

import java.util.ArrayList;
import java.util.List;

public class LunBo {
    public static final List<ImgData> getImgData(){
        List<ImgData> list = new ArrayList<>();
        ImgData imgData2 = new ImgData();
        imgData2.setTitle("");
        imgData2.setImageResourceId(R.mipmap.image_1);

        ImgData imgData3 = new ImgData();
        imgData3.setTitle("");
        imgData3.setImageResourceId(R.mipmap.image_2);

        ImgData imgData4 = new ImgData();
        imgData4.setTitle("");
        imgData4.setImageResourceId(R.mipmap.image_3);

        list.add(imgData2);
        list.add(imgData3);
        list.add(imgData4);
        return list;
    }

}
