/*
 * Mutable text holder; MarqueeTextView shows a null text as an empty string.
 */
package com.landanex.box.widgets.scrolltext;

/**
 * One text that a MarqueeTextView scrolls through.
 */
public class DisplayEntity {
    private String text;

    public DisplayEntity(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
