/*
 * Response wrapper whose only field is the nested Article. Neither class has setters or
 * constructor arguments, so fields are only filled when a parser writes them directly.
 */
package com.landanex.box.entity.data;

/**
 * 每日一文接口的返回：文章放在 data 中；文章本身也以 JSON 在页面间传递。
 */
public class ArticleData {

    /**
     * Stays null unless filled, so callers of getData must check before reading the article.
     */
    private Article data;

    public Article getData() {
        return data;
    }

    /**
     * Static, so an Article can be created without an outer ArticleData, as needed when it is read
     * on its own from JSON.
     */
    public static class Article {
        private String title;
        private String author;
        /**
         * 摘要，可能含 HTML
         */
        private String digest;
        /**
         * 正文 HTML
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getDigest() {
            return digest;
        }

        public String getContent() {
            return content;
        }
    }
}
