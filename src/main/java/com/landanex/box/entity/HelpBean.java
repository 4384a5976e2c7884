/*
 * Question-and-answer pair for the help page; both values are set once by the constructor and
 * never reassigned.
 */
package com.landanex.box.entity;

/**
 * 帮助页的一问一答。
 */
public class HelpBean {
    private String question;
    private String answer;

    public HelpBean(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
