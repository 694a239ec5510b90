package com.zendebex.informationforrizhao.obj;

/**
 * One article (act=show): info is a single InfoBean. newName holds the attachment addresses and
 * oldName their file names, each entry ending in "|".
 */
public class DzqkType2 {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * newName and oldName are split by FileUtils.convertStrToArray. Entry i of each belongs to the
     * same attachment.
     */
    public static class InfoBean {

        private String title;
        private String addtime;
        private String content;
        private String newName;
        private String oldName;

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getNewName() {
            return newName;
        }

        public String getOldName() {
            return oldName;
        }
    }
}
