/*
 * Declares two enum constants, SIGN and VIDEO, with no fields or behavior.
 */
package com.landanex.box.ad;

public enum AdIndex {
    SIGN,
    VIDEO
}
