/*
 * Holds a status string and a Restparm object of three strings, each with plain accessors and no
 * checks.
 */
package com.landanex.box.entity.model;

public class DouyinBean {

    private String status;
    private Restparm restparm;

    public String getStatus() {
        return status;
    }

    public Restparm getRestparm() {
        return restparm;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRestparm(Restparm restparm) {
        this.restparm = restparm;
    }

    /**
     * Inner, non-static class, so a new Restparm needs an enclosing instance, as in bean.new
     * Restparm().
     */
    public class Restparm {

        private String uri;

        private String urlrest;
        private String urls;

        public String getUri() {
            return uri;
        }

        public String getUrlrest() {
            return urlrest;
        }

        public String getUrls() {
            return urls;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public void setUrlrest(String urlrest) {
            this.urlrest = urlrest;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }
    }
}
