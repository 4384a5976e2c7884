/*
 * Two constants tell rewarded ads apart from open ads.
 */
package com.landanex.box.ads;

public enum AdType {
    REWARDED, OPEN
}
