package com.zendebex.informationforrizhao.bean;

import java.util.List;

/**
 * The months that time.php offers for one statistic; info lists them in the server's order.
 */
public class CxTime {

    /**
     * Gson leaves this null when the response has no info field.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String date;

        public String getDate() {
            return date;
        }
    }
}
