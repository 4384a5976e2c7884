/*
 * Mirrors a nested response: a success flag and a Data object, which in turn holds Fortune scores,
 * matching Fortunetext texts, an Index, and several plain strings. Every class has only a
 * no-argument constructor plus getters and setters. The tree is built by setting each level in
 * turn and read by walking down from getData. Any level may be null when it has not been set, and
 * the int scores default to 0.
 */
package com.landanex.box.entity.model;

public class ConstellationData {
    /**
     * Only stored here; nothing in these classes checks it before data is read.
     */
    private boolean success;
    private Data    data;

    public Data getData ( ) {
        return data;
    }

    public boolean getSuccess ( ) {
        return success;
    }

    public void setData (Data data) {
        this.data = data;
    }

    public void setSuccess (boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be created without a ConstellationData instance.
     */
    public static class Data {
        private String       title;
        private String       time;
        private Fortune      fortune;
        /**
         * Kept as a string even though it names a number, so no numeric parsing happens here.
         */
        private String       luckynumber;
        private String       luckyconstellation;
        private String       shortcomment;
        private Fortunetext  fortunetext;
        private Index        index;
        /**
         * Like luckynumber, it is stored as a plain string with no check.
         */
        private String       luckycolor;

        public Fortune getFortune ( ) {
            return fortune;
        }

        public Fortunetext getFortunetext ( ) {
            return fortunetext;
        }

        public Index getIndex ( ) {
            return index;
        }

        public String getLuckycolor ( ) {
            return luckycolor;
        }

        public String getLuckyconstellation ( ) {
            return luckyconstellation;
        }

        public String getLuckynumber ( ) {
            return luckynumber;
        }

        public String getShortcomment ( ) {
            return shortcomment;
        }

        public String getTime ( ) {
            return time;
        }

        public String getTitle ( ) {
            return title;
        }

        public void setFortune (Fortune fortune) {
            this.fortune = fortune;
        }

        public void setFortunetext (Fortunetext fortunetext) {
            this.fortunetext = fortunetext;
        }

        public void setIndex (Index index) {
            this.index = index;
        }

        public void setLuckycolor (String luckycolor) {
            this.luckycolor = luckycolor;
        }

        public void setLuckyconstellation (String luckyconstellation) {
            this.luckyconstellation = luckyconstellation;
        }

        public void setLuckynumber (String luckynumber) {
            this.luckynumber = luckynumber;
        }

        public void setShortcomment (String shortcomment) {
            this.shortcomment = shortcomment;
        }

        public void setTime (String time) {
            this.time = time;
        }

        public void setTitle (String title) {
            this.title = title;
        }
    }

    /**
     * Holds the four categories as ints; each defaults to 0 when unset, which reads the same as a
     * real score of 0.
     */
    public static class Fortune {
        private int all;
        private int love;
        private int money;
        private int work;

        public int getAll ( ) {
            return all;
        }

        public int getLove ( ) {
            return love;
        }

        public int getMoney ( ) {
            return money;
        }

        public int getWork ( ) {
            return work;
        }

        public void setAll (int all) {
            this.all = all;
        }

        public void setLove (int love) {
            this.love = love;
        }

        public void setMoney (int money) {
            this.money = money;
        }

        public void setWork (int work) {
            this.work = work;
        }
    }

    /**
     * Holds two texts; its health field is separate from the one in Fortunetext, and nothing keeps
     * the two equal.
     */
    public static class Index {
        private String discuss;
        private String health;

        public String getDiscuss ( ) {
            return discuss;
        }

        public String getHealth ( ) {
            return health;
        }

        public void setDiscuss (String discuss) {
            this.discuss = discuss;
        }

        public void setHealth (String health) {
            this.health = health;
        }
    }

    /**
     * Gives texts for the same all, love, money and work keys as Fortune, plus health, which
     * Fortune has no score for. The two objects are set separately, so nothing keeps them in step.
     */
    public static class Fortunetext {
        private String health;
        private String work;
        private String money;
        private String all;
        private String love;

        public String getAll ( ) {
            return all;
        }

        public String getHealth ( ) {
            return health;
        }

        public String getLove ( ) {
            return love;
        }

        public String getMoney ( ) {
            return money;
        }

        public String getWork ( ) {
            return work;
        }

        public void setAll (String all) {
            this.all = all;
        }

        public void setHealth (String health) {
            this.health = health;
        }

        public void setLove (String love) {
            this.love = love;
        }

        public void setMoney (String money) {
            this.money = money;
        }

        public void setWork (String work) {
            this.work = work;
        }
    }
}
