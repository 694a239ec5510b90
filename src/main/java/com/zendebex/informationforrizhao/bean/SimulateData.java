/*
 * Supplies fixed, in-code sample lists of Model_PoliticsNews for display without any data source.
 * Each call builds a fresh list and fresh items, so a caller may change what it gets without
 * affecting later calls. One method returns dated news entries with images. The other returns
 * titled image tiles in a set display order.
 */
package com.zendebex.informationforrizhao.bean;

import com.zendebex.informationforrizhao.R;

import java.util.ArrayList;
import java.util.List;

public class SimulateData {

    /**
     * Five dated items; only the first has body text and the rest get an empty string. The images
     * cycle through the resources image_1, image_2 and image_3 in turn.
     */
    public static final List<Model_PoliticsNews> getPoliticsNewsData() {
        List<Model_PoliticsNews> list = new ArrayList<Model_PoliticsNews>();

        Model_PoliticsNews pn1 = new Model_PoliticsNews();
        pn1.setTitle("市统计局举行专题学习会认真学习贯彻党的十九届三中全会精神");
        pn1.setContent(" 3月1日，市统计局召开专题学习会，传达学习党的十九届三中全会精神。市统计局党组书记、局长王晓明主持会议并讲话，全局干部职工参加学习会。会上全文传达学习了《中国共产党第十九届中央委员会第三次全体会议公报》，并就下一步学习贯彻工作作出安排。");
        pn1.setDate("2018-03-02");
        pn1.setImg(R.mipmap.image_1);

        Model_PoliticsNews pn2 = new Model_PoliticsNews();
        pn2.setTitle("市统计局召开党组理论学习中心组（扩大）读书会");
        pn2.setContent("");
        pn2.setDate("2018-02-28");
        pn2.setImg(R.mipmap.image_2);

        Model_PoliticsNews pn3 = new Model_PoliticsNews();
        pn3.setTitle("市统计局传达学习全市全面展开新旧动能转换重大工程动员大会会议精神");
        pn3.setContent("");
        pn3.setDate("2018-02-28");
        pn3.setImg(R.mipmap.image_3);

        Model_PoliticsNews pn4 = new Model_PoliticsNews();
        pn4.setTitle("市统计局四项措施部署开展节后各项工作");
        pn4.setContent("");
        pn4.setDate("2018-02-24");
        pn4.setImg(R.mipmap.image_1);

        Model_PoliticsNews pn5 = new Model_PoliticsNews();
        pn5.setTitle("市统计局召开机关基层党组织书记抓党建工作述职评议考核工作会议");
        pn5.setContent("");
        pn5.setDate("2018-02-12");
        pn5.setImg(R.mipmap.image_2);

        list.add(pn1);
        list.add(pn2);
        list.add(pn3);
        list.add(pn4);
        list.add(pn5);
        return list;
    }

    /**
     * Tiles set only a title and an image; content and date are never set here, so they keep
     * whatever Model_PoliticsNews starts with.
     */
    public static final List<Model_PoliticsNews> getPoliticsNewsData2() {
        List<Model_PoliticsNews> list = new ArrayList<Model_PoliticsNews>();

        Model_PoliticsNews pn1 = new Model_PoliticsNews();
        pn1.setTitle("统计数据");
        pn1.setImg(R.mipmap.img1);

        Model_PoliticsNews pn2 = new Model_PoliticsNews();
        pn2.setTitle("电子期刊");
        pn2.setImg(R.mipmap.img2);

        Model_PoliticsNews pn3 = new Model_PoliticsNews();
        pn3.setTitle("统计知识");
        pn3.setImg(R.mipmap.img3);

        Model_PoliticsNews pn4 = new Model_PoliticsNews();
        pn4.setTitle("统计分析");
        pn4.setImg(R.mipmap.img4);

        Model_PoliticsNews pn5 = new Model_PoliticsNews();
        pn5.setTitle("统计信息");
        pn5.setImg(R.mipmap.img5);

        Model_PoliticsNews pn6 = new Model_PoliticsNews();
        pn6.setTitle("日照要闻");
        pn6.setImg(R.mipmap.img6);

        Model_PoliticsNews pn7 = new Model_PoliticsNews();
        pn7.setTitle("联系我们");
        pn7.setImg(R.mipmap.img7);

        // Added out of construction order: the list reads pn1, pn2, pn6, pn4, pn5, pn3, pn7, so
        // index 2 holds pn6 and pn3 sits at index 5. A caller that selects a tile by position gets
        // this order, not the order of the variables.
        list.add(pn1);
        list.add(pn2);
        list.add(pn6);
        list.add(pn4);
        list.add(pn5);
        list.add(pn3);
        list.add(pn7);
        return list;
    }
}
