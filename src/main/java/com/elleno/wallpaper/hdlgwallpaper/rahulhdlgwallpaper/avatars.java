package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

/**
 * Parses one comma-separated record into eight fields. Any record that fails the checks below
 * leaves every number at 0 and both strings empty.
 */
public class avatars {
    long id, groupId, rank, price, count, limit;
    String category, url;
    public avatars(String config) {
        // Fields past index 7 are ignored. Every space inside a field is removed, not just at the
        // ends, so " 1 2" becomes 12.
        String val[] = config.split(",");
        if (val.length > 7) {
            if (
                    this.isNumeric(val[0].replace(" ", ""))
                            && this.isNumeric(val[1].replace(" ", ""))
                            && this.isNumeric(val[2].replace(" ", ""))
                            && !val[3].replace(" ", "").equals("")
                            && !val[4].replace(" ", "").equals("")
            ) {
                    this.id         = Long.parseLong(val[0].replace(" ", ""));
                    this.groupId    = Long.parseLong(val[1].replace(" ", ""));
                    this.rank       = Long.parseLong(val[2].replace(" ", ""));
                    this.price      = Long.parseLong(val[3].replace(" ", ""));
                    this.count      = Long.parseLong(val[4].replace(" ", ""));
                    // A count below 1 is stored as 1.
                    if (this.count < 1) {
                        this.count = 1;
                    }
                    this.limit      = Long.parseLong(val[5].replace(" ", ""));
                    this.category   =  val[6].replace(" ", "").toLowerCase();
                    this.url        =  val[7].replace(" ", "");
        } else {
            this.id         = 0;
            this.groupId    = 0;
            this.rank       = 0;
            this.price      = 0;
            this.count      = 0;
            this.limit      = 0;
            this.category   = "";
            this.url        = "";
        }
        } else {
            this.id         = 0;
            this.groupId    = 0;
            this.rank       = 0;
            this.price      = 0;
            this.count      = 0;
            this.limit      = 0;
            this.category   = "";
            this.url        = "";
        }

    }

    /**
     * True only if the whole string parses as a long. Empty text, decimals and out-of-range values
     * give false.
     */
    public boolean isNumeric(String str) {
        try {
            Long d = Long.parseLong(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;

    }

}
