/*
 * Wraps a list of InfoBean rows, each a named record of string fields that are stored and returned
 * unchanged. A row groups its values in num/speed pairs under the prefixes none, z, srcz, srnc,
 * zc, zccz and zcnc, with name given at construction and date alongside. No getter rewrites or
 * checks a value, so nulls and empty strings pass straight through to the caller.
 */
package com.zendebex.informationforrizhao.bean;

import java.util.List;

public class RjsrBean {

    /**
     * Null until setInfo runs; getInfo hands back the same list reference it was given, so changes
     * a caller makes to that list are seen here too.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Its only constructor takes the name, so Java supplies no no-arg constructor and every row
     * must be created with a name.
     */
    public static class InfoBean {

        private String date;
        private String znum;
        private String zspeed;
        private String num;
        private String speed;
        private String name;
        private String srcznum;
        private String srczspeed;
        /**
         * This pair is declared speed before num, reversed from the others, and its accessors
         * follow the same reversed order.
         */
        private String srncspeed;
        private String srncnum;
        private String zcnum;
        private String zcspeed;
        private String zccznum;
        private String zcczspeed;
        private String zcncnum;
        private String zcncspeed;

        /**
         * Sets name only; every other field stays null until its setter is called, and its getter
         * then returns null rather than a placeholder like the "-" that QszbBean uses.
         */
        public InfoBean(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getZnum() {
            return znum;
        }

        public void setZnum(String znum) {
            this.znum = znum;
        }

        public String getZspeed() {
            return zspeed;
        }

        public void setZspeed(String zspeed) {
            this.zspeed = zspeed;
        }

        /**
         * Unprefixed pair, separate from the z pair above; the two are independent strings and
         * nothing here keeps them consistent.
         */
        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getName() {
            return name;
        }

        /**
         * name can also be replaced after construction, so the value passed to the constructor is
         * not fixed.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getSrcznum() {
            return srcznum;
        }

        public void setSrcznum(String srcznum) {
            this.srcznum = srcznum;
        }

        public String getSrczspeed() {
            return srczspeed;
        }

        public void setSrczspeed(String srczspeed) {
            this.srczspeed = srczspeed;
        }

        public String getSrncspeed() {
            return srncspeed;
        }

        public void setSrncspeed(String srncspeed) {
            this.srncspeed = srncspeed;
        }

        public String getSrncnum() {
            return srncnum;
        }

        public void setSrncnum(String srncnum) {
            this.srncnum = srncnum;
        }

        public String getZcnum() {
            return zcnum;
        }

        public void setZcnum(String zcnum) {
            this.zcnum = zcnum;
        }

        public String getZcspeed() {
            return zcspeed;
        }

        public void setZcspeed(String zcspeed) {
            this.zcspeed = zcspeed;
        }

        public String getZccznum() {
            return zccznum;
        }

        public void setZccznum(String zccznum) {
            this.zccznum = zccznum;
        }

        public String getZcczspeed() {
            return zcczspeed;
        }

        public void setZcczspeed(String zcczspeed) {
            this.zcczspeed = zcczspeed;
        }

        public String getZcncnum() {
            return zcncnum;
        }

        public void setZcncnum(String zcncnum) {
            this.zcncnum = zcncnum;
        }

        public String getZcncspeed() {
            return zcncspeed;
        }

        public void setZcncspeed(String zcncspeed) {
            this.zcncspeed = zcncspeed;
        }
    }
}
