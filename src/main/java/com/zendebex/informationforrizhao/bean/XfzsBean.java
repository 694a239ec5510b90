/*
 * Carries one list of InfoBean rows, each a flat set of strings keyed by date and name with many
 * num and speed values, several paired with a companion whose name adds a leading y. Every
 * accessor reads or writes its field directly with no conversion. Unlike TableQxData.InfoBean, a
 * missing or zero value comes back here as null or "0", not "-", and callers must turn it into
 * display text themselves. The only field not typed String is yyzspeed, which is typed Object.
 */
package com.zendebex.informationforrizhao.bean;

import java.util.List;

/**
 * The list reference is kept without copying, so edits through the list returned by getInfo affect
 * this object; info is null until setInfo is called.
 */
public class XfzsBean {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Row type; every field starts out null, so each getter returns null for any value that was
     * never assigned.
     */
    public static class InfoBean {

        private String date;
        private String zspeed;
        private String yspeed;
        private String znum;
        private String hb;
        private String tby;
        private String tblj;
        private String yxfpjgspeed;
        private String spyjspeed;
        private String yspyjspeed;
        private String yfwxmspeed;
        private String name;
        private String fwxmspeed;
        private String jzspeed;
        private String shypspeed;
        private String yshypspeed;
        private String xfpjgspeed;
        /**
         * The one field typed Object; whatever is assigned is returned unchanged, whether text, a
         * number or null.
         */
        private Object yyzspeed;
        private String yzspeed;
        private String jthtxspeed;
        private String qtypspeed;
        private String yqtypspeed;
        private String ysplsspeed;
        private String fwxmnum;
        private String xfpjgnum;
        private String spyjnum;
        private String yznum;
        private String jznum;
        private String shypnum;
        private String jthtxnum;
        private String jywhspeed;
        private String jywhnum;
        private String splsspeed;
        private String ylbjspeed;
        private String yylbjspeed;
        private String ylbjnum;
        private String qtypnum;
        private String splsnum;
        private String yjthtxspeed;
        private String yjywhspeed;
        private String yjzspeed;


        /**
         * Getters here return the field as is, with no blank-or-zero check, so "" and "0" reach
         * the caller unchanged.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Returns the raw text; a caller wanting the "-" form used by TableQxData.InfoBean must
         * apply that rule itself.
         */
        public String getZspeed() {
            return zspeed;
        }

        public void setZspeed(String zspeed) {
            this.zspeed = zspeed;
        }

        public String getYspeed() {
            return yspeed;
        }

        public void setYspeed(String yspeed) {
            this.yspeed = yspeed;
        }

        /**
         * Contrast with TableQxData.InfoBean.getZnum: there "0.00" becomes "-", here "0.00" is
         * returned as "0.00" and null as null.
         */
        public String getZnum() {
            return znum;
        }

        public void setZnum(String znum) {
            this.znum = znum;
        }

        /**
         * Returned exactly as stored, with no parsing of its text.
         */
        public String getHb() {
            return hb;
        }

        public void setHb(String hb) {
            this.hb = hb;
        }

        public String getTby() {
            return tby;
        }

        public void setTby(String tby) {
            this.tby = tby;
        }

        public String getTblj() {
            return tblj;
        }

        public void setTblj(String tblj) {
            this.tblj = tblj;
        }

        /**
         * The name text is returned unchanged, so an unset name is null rather than an empty
         * string.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFwxmspeed() {
            return fwxmspeed;
        }

        public void setFwxmspeed(String fwxmspeed) {
            this.fwxmspeed = fwxmspeed;
        }

        /**
         * Companion to fwxmspeed; the two are stored independently and no code here relates one to
         * the other.
         */
        public String getYfwxmspeed() {
            return yfwxmspeed;
        }

        public void setYfwxmspeed(String yfwxmspeed) {
            this.yfwxmspeed = yfwxmspeed;
        }

        public String getFwxmnum() {
            return fwxmnum;
        }

        public void setFwxmnum(String fwxmnum) {
            this.fwxmnum = fwxmnum;
        }

        public String getXfpjgspeed() {
            return xfpjgspeed;
        }

        public void setXfpjgspeed(String xfpjgspeed) {
            this.xfpjgspeed = xfpjgspeed;
        }

        public String getYxfpjgspeed() {
            return yxfpjgspeed;
        }

        public void setYxfpjgspeed(String yxfpjgspeed) {
            this.yxfpjgspeed = yxfpjgspeed;
        }

        public String getXfpjgnum() {
            return xfpjgnum;
        }

        public void setXfpjgnum(String xfpjgnum) {
            this.xfpjgnum = xfpjgnum;
        }

        public String getSpyjspeed() {
            return spyjspeed;
        }

        public void setSpyjspeed(String spyjspeed) {
            this.spyjspeed = spyjspeed;
        }

        public String getYspyjspeed() {
            return yspyjspeed;
        }

        public void setYspyjspeed(String yspyjspeed) {
            this.yspyjspeed = yspyjspeed;
        }

        public String getSpyjnum() {
            return spyjnum;
        }

        public void setSpyjnum(String spyjnum) {
            this.spyjnum = spyjnum;
        }

        public String getYzspeed() {
            return yzspeed;
        }

        public void setYzspeed(String yzspeed) {
            this.yzspeed = yzspeed;
        }

        /**
         * Returns Object, so a caller formatting it must handle null and non-string values, e.g.
         * String.valueOf yields "null" for a null field.
         */
        public Object getYyzspeed() {
            return yyzspeed;
        }

        /**
         * Accepts any object, so the type of yyzspeed depends entirely on what is passed in.
         */
        public void setYyzspeed(Object yyzspeed) {
            this.yyzspeed = yyzspeed;
        }

        public String getYznum() {
            return yznum;
        }

        public void setYznum(String yznum) {
            this.yznum = yznum;
        }

        public String getJzspeed() {
            return jzspeed;
        }

        public void setJzspeed(String jzspeed) {
            this.jzspeed = jzspeed;
        }

        /**
         * Returns yjzspeed, the companion of jzspeed; like every getter here it passes null
         * straight through.
         */
        public String getYjzspeed() {
            return yjzspeed;
        }

        public void setYjzspeed(String yjzspeed) {
            this.yjzspeed = yjzspeed;
        }

        public String getJznum() {
            return jznum;
        }

        public void setJznum(String jznum) {
            this.jznum = jznum;
        }

        public String getShypspeed() {
            return shypspeed;
        }

        public void setShypspeed(String shypspeed) {
            this.shypspeed = shypspeed;
        }

        public String getYshypspeed() {
            return yshypspeed;
        }

        public void setYshypspeed(String yshypspeed) {
            this.yshypspeed = yshypspeed;
        }

        public String getShypnum() {
            return shypnum;
        }

        public void setShypnum(String shypnum) {
            this.shypnum = shypnum;
        }

        public String getJthtxspeed() {
            return jthtxspeed;
        }

        public void setJthtxspeed(String jthtxspeed) {
            this.jthtxspeed = jthtxspeed;
        }

        /**
         * No link is enforced between a value and its y-prefixed companion; either may be set
         * while the other stays null.
         */
        public String getYjthtxspeed() {
            return yjthtxspeed;
        }

        public void setYjthtxspeed(String yjthtxspeed) {
            this.yjthtxspeed = yjthtxspeed;
        }

        public String getJthtxnum() {
            return jthtxnum;
        }

        public void setJthtxnum(String jthtxnum) {
            this.jthtxnum = jthtxnum;
        }

        public String getJywhspeed() {
            return jywhspeed;
        }

        public void setJywhspeed(String jywhspeed) {
            this.jywhspeed = jywhspeed;
        }

        public String getYjywhspeed() {
            return yjywhspeed;
        }

        public void setYjywhspeed(String yjywhspeed) {
            this.yjywhspeed = yjywhspeed;
        }

        public String getJywhnum() {
            return jywhnum;
        }

        public void setJywhnum(String jywhnum) {
            this.jywhnum = jywhnum;
        }

        public String getYlbjspeed() {
            return ylbjspeed;
        }

        public void setYlbjspeed(String ylbjspeed) {
            this.ylbjspeed = ylbjspeed;
        }

        /**
         * Returns yylbjspeed, the companion of ylbjspeed, exactly as stored.
         */
        public String getYylbjspeed() {
            return yylbjspeed;
        }

        public void setYylbjspeed(String yylbjspeed) {
            this.yylbjspeed = yylbjspeed;
        }

        public String getYlbjnum() {
            return ylbjnum;
        }

        public void setYlbjnum(String ylbjnum) {
            this.ylbjnum = ylbjnum;
        }

        public String getQtypspeed() {
            return qtypspeed;
        }

        public void setQtypspeed(String qtypspeed) {
            this.qtypspeed = qtypspeed;
        }

        public String getYqtypspeed() {
            return yqtypspeed;
        }

        public void setYqtypspeed(String yqtypspeed) {
            this.yqtypspeed = yqtypspeed;
        }

        /**
         * Raw value; "0" or an empty string is not replaced.
         */
        public String getQtypnum() {
            return qtypnum;
        }

        public void setQtypnum(String qtypnum) {
            this.qtypnum = qtypnum;
        }

        public String getSplsspeed() {
            return splsspeed;
        }

        public void setSplsspeed(String splsspeed) {
            this.splsspeed = splsspeed;
        }

        /**
         * Companion of splsspeed; both are returned exactly as stored.
         */
        public String getYsplsspeed() {
            return ysplsspeed;
        }

        public void setYsplsspeed(String ysplsspeed) {
            this.ysplsspeed = ysplsspeed;
        }

        /**
         * Last accessor pair in the row; like the rest, the setter keeps the value exactly as
         * given.
         */
        public String getSplsnum() {
            return splsnum;
        }

        public void setSplsnum(String splsnum) {
            this.splsnum = splsnum;
        }

    }
}
