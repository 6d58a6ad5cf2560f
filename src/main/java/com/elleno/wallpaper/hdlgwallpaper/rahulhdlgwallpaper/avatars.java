/*
 * Parses one comma-separated config string into six long settings plus two strings. At least eight
 * fields are needed, and the first six must each parse as a long once spaces are removed. If
 * either check fails, every field is zero or empty. Fields past the eighth are ignored.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

public class avatars {
    long showLimit, clickLimit, subway, skipFirst, every, drawLimit;
    String network, adUnitId;
    public avatars(String config) {
        String val[] = config.split(",");
        // String.split drops trailing empty fields, so "1,2,3,4,5,6,x," has only seven parts and
        // takes the zeroed branch.
        if (val.length > 7) {
            if (
                    this.isNumeric(val[0].replace(" ", ""))
                            && this.isNumeric(val[1].replace(" ", ""))
                            && this.isNumeric(val[2].replace(" ", ""))
                            && this.isNumeric(val[3].replace(" ", ""))
                            && this.isNumeric(val[4].replace(" ", ""))
                            && this.isNumeric(val[5].replace(" ", ""))
            ) {
                    this.showLimit  = Long.parseLong(val[0].replace(" ", ""));
                    this.clickLimit = Long.parseLong(val[1].replace(" ", ""));
                    this.subway     = Long.parseLong(val[2].replace(" ", ""));
                    this.skipFirst  = Long.parseLong(val[3].replace(" ", ""));
                    this.every      = Long.parseLong(val[4].replace(" ", ""));
                    // "every" is raised to at least 1 when the input parses. For example, "3, 2,
                    // 0, 1, 0, 5, Admob, id7" gives every 1 and network "admob".
                    if (this.every < 1) {
                        this.every = 1;
                    }
                    this.drawLimit  = Long.parseLong(val[5].replace(" ", ""));
                    this.network    =  val[6].replace(" ", "").toLowerCase();
                    this.adUnitId   =  val[7].replace(" ", "");
        } else {
            this.showLimit  = 0;
            this.clickLimit = 0;
            this.subway     = 0;
            this.skipFirst  = 0;
            this.every      = 0;
            this.drawLimit  = 0;
            this.network    = "";
            this.adUnitId   = "";
        }
        } else {
            this.showLimit  = 0;
            this.clickLimit = 0;
            this.subway     = 0;
            this.skipFirst  = 0;
            this.every      = 0;
            this.drawLimit  = 0;
            this.network    = "";
            this.adUnitId   = "";
        }

    }

    /**
     * Long.parseLong accepts a leading sign, so "-5" and "+5" count as numeric. Empty text and
     * values beyond the long range do not.
     */
    public boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;

    }

}
