package com.zendebex.informationforrizhao.obj;

import java.util.List;

/**
 * A category or article list (act=type, act=list): info holds one InfoBean per entry. A category
 * has name, addr, gqxaddr, gsaddr and theme_type; an article has title and addtime.
 */
public class DzqkType {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * One bean serves both response shapes. Fields that a response lacks stay null.
     */
    public static class InfoBean {

        /**
         * For an article this id is what FourFragment passes to PDFActivity.
         */
        private String id;
        private String name;
        private String title;
        private String addtime;
        private String addr;
        private String gqxaddr;
        private String gsaddr;
        private String theme_type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAddr() {
            return addr;
        }

        public String getGqxaddr() {
            return gqxaddr;
        }

        public String getGsaddr() {
            return gsaddr;
        }

        public String getTheme_type() {
            return theme_type;
        }
    }
}
