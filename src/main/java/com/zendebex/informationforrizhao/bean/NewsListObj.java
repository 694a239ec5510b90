package com.zendebex.informationforrizhao.bean;

import java.util.List;

/**
 * A news list (new.php?act=list): info holds one InfoBean per article, with file the address of
 * its image.
 */
public class NewsListObj {

    /**
     * Gson leaves this null when the response has no info field.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * The article id is kept as a string, just as the server sends it.
         */
        private String id;
        private String title;
        private String addtime;
        private String file;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getFile() {
            return file;
        }
    }
}
