/*
 * Two constants, CSJ and GDT, name the ad platform meant.
 */
package com.landanex.box.ads;

public enum AdPlatform {
    CSJ, GDT
}
