/*
 * Holds one table's payload: heading strings title, zl, zs and time, plus a list of InfoBean rows.
 * Each row carries an id, a date and a sort key, a znum/zspeed total pair, and seventeen more
 * num/speed pairs under short prefixes. It also has year, month and day fields and add metadata.
 * Every accessor only stores or returns its field, so the code that fills the object decides what
 * is null, empty or numeric-looking. title and day are typed Object, so callers must check their
 * type before casting.
 */
package com.zendebex.informationforrizhao.bean;

import java.util.List;

public class TableDqData {

    /**
     * Heading strings for the whole table, stored apart from the rows and never derived from them
     * here.
     */
    private String title;
    private String zl;
    private String zs;
    private String time;
    /**
     * Stays null until setInfo is called, so iterating getInfo() on a fresh object throws a
     * NullPointerException.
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
     * One table row. Unlike QszbBean.InfoBean, none of its getters swaps zero or empty values for
     * a placeholder. It declares no constructor, so Java's implicit no-arg constructor lets a row
     * start empty and be filled by setters.
     */
    public static class InfoBean {

        /**
         * Identifier and ordering key are strings. Comparing sort values as strings puts "10"
         * before "9", so parse them first when numeric order matters.
         */
        private String id;
        private String znum;
        private String zspeed;
        private String date;
        private String sort;
        /**
         * Declared as Object, unlike the other text fields, so it can hold any value kind
         * supplied, including null.
         */
        private Object title;
        /**
         * From here through hzspeed the fields come in num and speed pairs sharing a prefix. Each
         * half is read and written on its own, so one can be set while the other stays null.
         */
        private String jnnum;
        private String jnspeed;
        private String qdnum;
        private String qdspeed;
        private String zbnum;
        private String zbspeed;
        private String zznum;
        private String zzspeed;
        private String dynum;
        private String dyspeed;
        private String ytnum;
        private String ytspeed;
        private String wfnum;
        private String wfspeed;
        private String jninum;
        private String jnispeed;
        private String tanum;
        private String taspeed;
        private String whnum;
        private String whspeed;
        private String rznum;
        private String rzspeed;
        private String lwnum;
        private String lwspeed;
        private String lynum;
        private String lyspeed;
        private String dznum;
        private String dzspeed;
        private String lcnum;
        private String lcspeed;
        private String bznum;
        private String bzspeed;
        private String hznum;
        private String hzspeed;
        /**
         * Year and month are strings while day is Object. Building a date from the three needs a
         * cast or toString on day and a null check on all of them.
         */
        private String year;
        private String month;
        private Object day;
        /**
         * Record-keeping fields held as plain strings, with no format enforced here.
         */
        private String adduser;
        private String addgid;
        private String addtime;

        /**
         * The accessors follow a different order from the fields: the addtime, year, month, day,
         * adduser and addgid accessors come right after the total pair, before date and sort.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * Returns the raw Object; nothing here converts it, so a caller expecting a number or a
         * string has to test its type.
         */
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

        /**
         * Same Object type as day. Passing an unset title to String.valueOf gives the text "null"
         * rather than an exception.
         */
        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        /**
         * Each paired accessor below is a direct pass-through. For example, setJnnum("12")
         * followed by getJnnum() yields "12", and a field never set yields null, never a dash.
         */
        public String getJnnum() {
            return jnnum;
        }

        public void setJnnum(String jnnum) {
            this.jnnum = jnnum;
        }

        public String getJnspeed() {
            return jnspeed;
        }

        public void setJnspeed(String jnspeed) {
            this.jnspeed = jnspeed;
        }

        public String getQdnum() {
            return qdnum;
        }

        public void setQdnum(String qdnum) {
            this.qdnum = qdnum;
        }

        public String getQdspeed() {
            return qdspeed;
        }

        public void setQdspeed(String qdspeed) {
            this.qdspeed = qdspeed;
        }

        public String getZbnum() {
            return zbnum;
        }

        public void setZbnum(String zbnum) {
            this.zbnum = zbnum;
        }

        public String getZbspeed() {
            return zbspeed;
        }

        public void setZbspeed(String zbspeed) {
            this.zbspeed = zbspeed;
        }

        public String getZznum() {
            return zznum;
        }

        public void setZznum(String zznum) {
            this.zznum = zznum;
        }

        public String getZzspeed() {
            return zzspeed;
        }

        public void setZzspeed(String zzspeed) {
            this.zzspeed = zzspeed;
        }

        public String getDynum() {
            return dynum;
        }

        public void setDynum(String dynum) {
            this.dynum = dynum;
        }

        public String getDyspeed() {
            return dyspeed;
        }

        public void setDyspeed(String dyspeed) {
            this.dyspeed = dyspeed;
        }

        public String getYtnum() {
            return ytnum;
        }

        public void setYtnum(String ytnum) {
            this.ytnum = ytnum;
        }

        public String getYtspeed() {
            return ytspeed;
        }

        public void setYtspeed(String ytspeed) {
            this.ytspeed = ytspeed;
        }

        public String getWfnum() {
            return wfnum;
        }

        public void setWfnum(String wfnum) {
            this.wfnum = wfnum;
        }

        public String getWfspeed() {
            return wfspeed;
        }

        public void setWfspeed(String wfspeed) {
            this.wfspeed = wfspeed;
        }

        public String getJninum() {
            return jninum;
        }

        public void setJninum(String jninum) {
            this.jninum = jninum;
        }

        public String getJnispeed() {
            return jnispeed;
        }

        public void setJnispeed(String jnispeed) {
            this.jnispeed = jnispeed;
        }

        public String getTanum() {
            return tanum;
        }

        public void setTanum(String tanum) {
            this.tanum = tanum;
        }

        public String getTaspeed() {
            return taspeed;
        }

        public void setTaspeed(String taspeed) {
            this.taspeed = taspeed;
        }

        public String getWhnum() {
            return whnum;
        }

        public void setWhnum(String whnum) {
            this.whnum = whnum;
        }

        public String getWhspeed() {
            return whspeed;
        }

        public void setWhspeed(String whspeed) {
            this.whspeed = whspeed;
        }

        /**
         * The rz pair works exactly like its neighbours; no field in this row is computed from
         * another, so a total and its parts can disagree without any check here.
         */
        public String getRznum() {
            return rznum;
        }

        public void setRznum(String rznum) {
            this.rznum = rznum;
        }

        public String getRzspeed() {
            return rzspeed;
        }

        public void setRzspeed(String rzspeed) {
            this.rzspeed = rzspeed;
        }

        public String getLwnum() {
            return lwnum;
        }

        public void setLwnum(String lwnum) {
            this.lwnum = lwnum;
        }

        public String getLwspeed() {
            return lwspeed;
        }

        public void setLwspeed(String lwspeed) {
            this.lwspeed = lwspeed;
        }

        public String getLynum() {
            return lynum;
        }

        public void setLynum(String lynum) {
            this.lynum = lynum;
        }

        public String getLyspeed() {
            return lyspeed;
        }

        public void setLyspeed(String lyspeed) {
            this.lyspeed = lyspeed;
        }

        public String getDznum() {
            return dznum;
        }

        public void setDznum(String dznum) {
            this.dznum = dznum;
        }

        public String getDzspeed() {
            return dzspeed;
        }

        public void setDzspeed(String dzspeed) {
            this.dzspeed = dzspeed;
        }

        public String getLcnum() {
            return lcnum;
        }

        public void setLcnum(String lcnum) {
            this.lcnum = lcnum;
        }

        public String getLcspeed() {
            return lcspeed;
        }

        public void setLcspeed(String lcspeed) {
            this.lcspeed = lcspeed;
        }

        public String getBznum() {
            return bznum;
        }

        public void setBznum(String bznum) {
            this.bznum = bznum;
        }

        public String getBzspeed() {
            return bzspeed;
        }

        public void setBzspeed(String bzspeed) {
            this.bzspeed = bzspeed;
        }

        public String getHznum() {
            return hznum;
        }

        public void setHznum(String hznum) {
            this.hznum = hznum;
        }

        /**
         * Last of the paired accessors. Adding a prefix means adding its two fields and four
         * accessors by hand, since no method in this class walks the pairs generically.
         */
        public String getHzspeed() {
            return hzspeed;
        }

        public void setHzspeed(String hzspeed) {
            this.hzspeed = hzspeed;
        }
    }
}
