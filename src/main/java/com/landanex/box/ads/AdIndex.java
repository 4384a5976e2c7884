/*
 * Six constants naming ad slots: UNKNOWN first, then sign, video and three guess steps.
 */
package com.landanex.box.ads;

public enum AdIndex {
    UNKNOWN, SIGN, VIDEO, GUESS_OPEN, GUESS_RESET, GUESS_NEXT
}
