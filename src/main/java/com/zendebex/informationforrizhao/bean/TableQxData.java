/*
 * Holds one table: four header strings (title, zl, zs, time) and a list of InfoBean rows, each
 * made of identifiers, date parts and paired num and speed strings. The outer class and the plain
 * row fields store and return values exactly as given, with null for anything never set. Every num
 * and speed getter on InfoBean turns a null, empty or zero-looking value into "-", while its
 * setter keeps the raw string. The stored field and what its getter reports can therefore differ,
 * and code that needs the real value cannot get it through these getters.
 */
package com.zendebex.informationforrizhao.bean;

import java.util.List;

/**
 * Header values pass straight through their accessors, so a field never set reads as null and
 * callers must allow for that.
 */
public class TableQxData {

    private String title;
    private String zl;
    private String zs;
    private String time;
    /**
     * The list reference is assigned and returned without copying, so changes made through the
     * list returned by getInfo show up in this object; it is null until setInfo is called.
     */
    private List<InfoBean> info;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getZs() {
        return zs;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One row of the table; all fields are strings except day and title, and only the num and
     * speed getters change what they return.
     */
    public static class InfoBean {

        private String id;
        private String znum;
        private String zspeed;
        private String year;
        private String month;
        /**
         * Typed Object rather than String, so getDay hands back whatever was assigned and a caller
         * must check its type before casting or formatting it.
         */
        private Object day;
        private String adduser;
        private String addgid;
        private String addtime;
        private String date;
        private String sort;
        /**
         * Also typed Object; it does not override the outer class's String title, it belongs to
         * the row.
         */
        private Object title;
        private String dgnum;
        private String dgspeed;
        private String lsnum;
        private String lsspeed;
        private String jxnum;
        private String jxspeed;
        private String wlnum;
        private String wlspeed;
        private String kfqnum;
        private String kfqspeed;
        private String gxqnum;
        private String gxqspeed;
        private String shtnum;
        private String shtspeed;

        /**
         * Plain getters such as this one return null when unset; the dash substitution applies
         * only to the num and speed fields.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZnum() {
            // Returns the stored text unless it is null, empty, or exactly "0", "0.0" or "0.00",
            // in which case "-" is returned; e.g. "12.5" stays "12.5" and "0.00" becomes "-". The
            // match is exact, so "00", "0.000" or " 0" pass through unchanged. Testing null last
            // cannot throw, because equals is called on the literal and returns false for a null
            // argument.
            if (!"".equals(znum) && !"0".equals(znum) && !"0.0".equals(znum) && !"0.00".equals(znum) && znum != null) {
                return znum;
            }
            return "-";
        }

        /**
         * Stores the raw value; the check happens only on read, so setZnum("0") followed by
         * getZnum() yields "-".
         */
        public void setZnum(String znum) {
            this.znum = znum;
        }

        public String getZspeed() {
            // Same exact-match rule as getZnum: a null or "0.0" zspeed reads as "-", and any other
            // text is returned as stored.
            if (!"".equals(zspeed) && !"0".equals(zspeed) && !"0.0".equals(zspeed) && !"0.00".equals(zspeed) && zspeed != null) {
                return zspeed;
            }
            return "-";
        }

        public void setZspeed(String zspeed) {
            this.zspeed = zspeed;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public Object getDay() {
            return day;
        }

        public void setDay(Object day) {
            this.day = day;
        }

        public String getAdduser() {
            return adduser;
        }

        public void setAdduser(String adduser) {
            this.adduser = adduser;
        }

        public String getAddgid() {
            return addgid;
        }

        public void setAddgid(String addgid) {
            this.addgid = addgid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public String getDgnum() {
            // Same rule again; e.g. dgnum "3" reads as "3" and an empty dgnum reads as "-".
            if (!"".equals(dgnum) && !"0".equals(dgnum) && !"0.0".equals(dgnum) && !"0.00".equals(dgnum) && dgnum != null) {
                return dgnum;
            }
            return "-";
        }

        public void setDgnum(String dgnum) {
            this.dgnum = dgnum;
        }

        public String getDgspeed() {
            if (!"".equals(dgspeed) && !"0".equals(dgspeed) && !"0.0".equals(dgspeed) && !"0.00".equals(dgspeed) && dgspeed != null) {
                return dgspeed;
            }
            return "-";
        }

        public void setDgspeed(String dgspeed) {
            this.dgspeed = dgspeed;
        }

        public String getLsnum() {
            // Each of these getters carries its own copy of the condition, so changing the set of
            // values treated as zero means editing every one of them.
            if (!"".equals(lsnum) && !"0".equals(lsnum) && !"0.0".equals(lsnum) && !"0.00".equals(lsnum) && lsnum != null) {
                return lsnum;
            }
            return "-";
        }

        public void setLsnum(String lsnum) {
            this.lsnum = lsnum;
        }

        public String getLsspeed() {
            if (!"".equals(lsspeed) && !"0".equals(lsspeed) && !"0.0".equals(lsspeed) && !"0.00".equals(lsspeed) && lsspeed != null) {
                return lsspeed;
            }
            return "-";
        }

        public void setLsspeed(String lsspeed) {
            this.lsspeed = lsspeed;
        }

        public String getJxnum() {
            // "0.00" and "0.0" are listed separately because the comparison is on text, not on a
            // parsed number; "0.000" would not match.
            if (!"".equals(jxnum) && !"0".equals(jxnum) && !"0.0".equals(jxnum) && !"0.00".equals(jxnum) && jxnum != null) {
                return jxnum;
            }
            return "-";
        }

        public void setJxnum(String jxnum) {
            this.jxnum = jxnum;
        }

        public String getJxspeed() {
            if (!"".equals(jxspeed) && !"0".equals(jxspeed) && !"0.0".equals(jxspeed) && !"0.00".equals(jxspeed) && jxspeed != null) {
                return jxspeed;
            }
            return "-";
        }

        public void setJxspeed(String jxspeed) {
            this.jxspeed = jxspeed;
        }

        public String getWlnum() {
            // A null wlnum reads as "-", never as null.
            if (!"".equals(wlnum) && !"0".equals(wlnum) && !"0.0".equals(wlnum) && !"0.00".equals(wlnum) && wlnum != null) {
                return wlnum;
            }
            return "-";
        }

        public void setWlnum(String wlnum) {
            this.wlnum = wlnum;
        }

        public String getWlspeed() {
            if (!"".equals(wlspeed) && !"0".equals(wlspeed) && !"0.0".equals(wlspeed) && !"0.00".equals(wlspeed) && wlspeed != null) {
                return wlspeed;
            }
            return "-";
        }

        public void setWlspeed(String wlspeed) {
            this.wlspeed = wlspeed;
        }

        public String getKfqnum() {
            // Same check; a field that was never set reads as "-" rather than null.
            if (!"".equals(kfqnum) && !"0".equals(kfqnum) && !"0.0".equals(kfqnum) && !"0.00".equals(kfqnum) && kfqnum != null) {
                return kfqnum;
            }
            return "-";

        }

        public void setKfqnum(String kfqnum) {
            this.kfqnum = kfqnum;
        }

        public String getKfqspeed() {
            if (!"".equals(kfqspeed) && !"0".equals(kfqspeed) && !"0.0".equals(kfqspeed) && !"0.00".equals(kfqspeed) && kfqspeed != null) {
                return kfqspeed;
            }
            return "-";
        }

        public void setKfqspeed(String kfqspeed) {
            this.kfqspeed = kfqspeed;
        }

        public String getGxqnum() {
            // Same check, so a stored "0" reads as "-" and cannot be told apart from a missing
            // value.
            if (!"".equals(gxqnum) && !"0".equals(gxqnum) && !"0.0".equals(gxqnum) && !"0.00".equals(gxqnum) && gxqnum != null) {
                return gxqnum;
            }
            return "-";
        }

        public void setGxqnum(String gxqnum) {
            this.gxqnum = gxqnum;
        }

        public String getGxqspeed() {
            if (!"".equals(gxqspeed) && !"0".equals(gxqspeed) && !"0.0".equals(gxqspeed) && !"0.00".equals(gxqspeed) && gxqspeed != null) {
                return gxqspeed;
            }
            return "-";
        }

        public void setGxqspeed(String gxqspeed) {
            this.gxqspeed = gxqspeed;
        }

        public String getShtnum() {
            // Same rule; "-" is returned for all five excluded cases, so callers cannot tell which
            // of them was stored.
            if (!"".equals(shtnum) && !"0".equals(shtnum) && !"0.0".equals(shtnum) && !"0.00".equals(shtnum) && shtnum != null) {
                return shtnum;
            }
            return "-";
        }

        public void setShtnum(String shtnum) {
            this.shtnum = shtnum;
        }

        public String getShtspeed() {
            // Last of the dash-substituting getters; a new num or speed field needs the same
            // condition written out to behave like these.
            if (!"".equals(shtspeed) && !"0".equals(shtspeed) && !"0.0".equals(shtspeed) && !"0.00".equals(shtspeed) && shtspeed != null) {
                return shtspeed;
            }
            return "-";
        }

        /**
         * Like every setter here, it keeps the value as given with no trimming or checking.
         */
        public void setShtspeed(String shtspeed) {
            this.shtspeed = shtspeed;
        }
    }
}
