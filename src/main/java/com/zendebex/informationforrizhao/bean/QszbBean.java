/*
 * Wraps a list of InfoBean rows holding date, name and three num/speed string pairs. The y and z
 * getters swap a blank, null or zero-looking value for "-", so a display shows a dash instead of a
 * zero. The shz pair and the plain fields come back exactly as stored. The swap happens only on
 * read, and the fields keep the value that was set.
 */
package com.zendebex.informationforrizhao.bean;

import java.util.List;

public class QszbBean {

    /**
     * Null until setInfo is called, so a freshly created bean has no list to iterate.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        private String date;
        private String ynum;
        private String yspeed;
        private String znum;
        private String zspeed;
        private String shznum;
        private String shzspeed;
        private String name;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Matches exact text only: "0", "0.0" and "0.00" become "-", but "0.000", " 0" or "-0"
         * pass through unchanged. Testing ynum == null last is harmless, since "".equals(null) and
         * the other literal comparisons return false rather than throwing.
         */
        public String getYnum() {
            if ("".equals(ynum) || "0".equals(ynum) || "0.0".equals(ynum) || "0.00".equals(ynum) || ynum == null) {
                return "-";
            }
            return ynum;
        }

        /**
         * Stores the raw value, so writing "0" here still reads back as "-" through getYnum.
         */
        public void setYnum(String ynum) {
            this.ynum = ynum;
        }

        public String getYspeed() {
            if ("".equals(yspeed) || "0".equals(yspeed) || "0.0".equals(yspeed) || "0.00".equals(yspeed) || yspeed == null) {
                return "-";
            }
            return yspeed;
        }

        public void setYspeed(String yspeed) {
            this.yspeed = yspeed;
        }

        public String getZnum() {
            if ("".equals(znum) || "0".equals(znum) || "0.0".equals(znum) || "0.00".equals(znum) || znum == null) {

                return "-";
            }
            return znum;
        }

        public void setZnum(String znum) {
            this.znum = znum;
        }

        /**
         * Same dash rule as getYnum, applied to zspeed; a missing speed and a zero speed look
         * identical to the caller.
         */
        public String getZspeed() {

            if ("".equals(zspeed) || "0".equals(zspeed) || "0.0".equals(zspeed) || "0.00".equals(zspeed) || zspeed == null) {
                return "-";
            }
            return zspeed;
        }

        public void setZspeed(String zspeed) {
            this.zspeed = zspeed;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Unlike the y and z pairs, shznum and shzspeed have no dash substitution, so a zero,
         * empty or null value reaches the caller as is.
         */
        public String getShznum() {
            return shznum;
        }

        public void setShznum(String shznum) {
            this.shznum = shznum;
        }

        public String getShzspeed() {
            return shzspeed;
        }

        public void setShzspeed(String shzspeed) {
            this.shzspeed = shzspeed;
        }
    }
}
