package com.zendebex.informationforrizhao.obj;

import java.util.List;

/**
 * One statistic from dqsczz.php: its title, the column headings (time, zl, zs) and one row per
 * date in info.
 */
public class TableDataObj {

    private String title;
    private String time;
    private String zl;
    private String zs;
    /**
     * One row per date. Gson leaves this null when the response has no info field.
     */
    private List<InfoBean> info;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getZl() {
        return zl;
    }

    public String getZs() {
        return zs;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String date;
        private String znum;
        private String zspeed;

        public String getDate() {
            return date;
        }

        public String getZnum() {
            return znum;
        }

        public String getZspeed() {
            return zspeed;
        }
    }
}
