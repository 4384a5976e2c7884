/*
 * Holds a response envelope of code, msg, time and logId around an inner Data object. Data carries
 * a date, two image strings, a weiyu string and a list of news lines.
 */
package com.landanex.box.entity.model;

import java.util.List;

public class NewsBean {

    private int code;
    private String msg;
    private int time;
    private int logId;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public int getLogId() {
        return logId;
    }

    public String getMsg() {
        return msg;
    }

    public int getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Inner, non-static class, so a new Data needs an enclosing NewsBean, as in bean.new Data().
     */
    public class Data {

        private String date;
        private String weiyu;
        private String image;
        /**
         * The field keeps its underscore name while the accessors use HeadImage, so name-based
         * mapping sees head_image and bean-property mapping sees headImage.
         */
        private String head_image;
        private List<String> news;

        public String getDate() {
            return date;
        }

        public String getWeiyu() {
            return weiyu;
        }

        public String getImage() {
            return image;
        }

        public String getHeadImage() {
            return head_image;
        }

        public List<String> getNews() {
            return news;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setWeiyu(String weiyu) {
            this.weiyu = weiyu;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setHeadImage(String head_image) {
            this.head_image = head_image;
        }

        /**
         * Stores the given list reference itself, so changes the caller makes afterward show
         * through getNews.
         */
        public void setNews(List<String> news) {
            this.news = news;
        }
    }
}
