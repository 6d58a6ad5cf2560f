/*
 * Pairs an intl object with a long value; has no methods.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

public class fellowship {
    public intl affiliate;
    public long doom;
}
