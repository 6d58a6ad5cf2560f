/*
 * Plain field holder filled by Gson from the "behaviour" JSON. emirates reads restaurant11–13 from
 * it, and reese reads restaurant21–23.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

public class intl {
    public long permits, described, football, manpower, microscope;
    public String abramoff, sidney, systems;
    public String restaurant11, restaurant12, restaurant13, restaurant14, restaurant15, restaurant16;
    public String restaurant21, restaurant22, restaurant23, restaurant24, restaurant25, restaurant26;
    public String restaurant31, restaurant32, restaurant33, restaurant34, restaurant35, restaurant36;
    public String ramchandra;
}
