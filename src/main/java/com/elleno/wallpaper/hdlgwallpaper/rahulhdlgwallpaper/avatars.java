package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

/**
 * Parses one comma-separated record into eight fields. Any record that fails the checks below
 * leaves every number at 0 and both strings empty.
 */
public class avatars {
    long serve, bind, subway, mover, actions, pupils;
    String usher, knocked;
    public avatars(String config) {
        // Fields past index 7 are ignored. Every space inside a field is removed, not just at the
        // ends, so " 1 2" becomes 12.
        String val[] = config.split(",");
        if (val.length > 7) {
            if (
                    this.isNumeric(val[0].replace(" ", ""))
                            && this.isNumeric(val[1].replace(" ", ""))
                            && this.isNumeric(val[2].replace(" ", ""))
                            && this.isNumeric(val[3].replace(" ", ""))
                            && this.isNumeric(val[4].replace(" ", ""))
                            && this.isNumeric(val[5].replace(" ", ""))
            ) {
                    this.serve      = Long.parseLong(val[0].replace(" ", ""));
                    this.bind       = Long.parseLong(val[1].replace(" ", ""));
                    this.subway     = Long.parseLong(val[2].replace(" ", ""));
                    this.mover      = Long.parseLong(val[3].replace(" ", ""));
                    this.actions    = Long.parseLong(val[4].replace(" ", ""));
                    // A count below 1 is stored as 1.
                    if (this.actions < 1) {
                        this.actions = 1;
                    }
                    this.pupils     = Long.parseLong(val[5].replace(" ", ""));
                    this.usher      =  val[6].replace(" ", "").toLowerCase();
                    this.knocked    =  val[7].replace(" ", "");
        } else {
            this.serve      = 0;
            this.bind       = 0;
            this.subway     = 0;
            this.mover      = 0;
            this.actions    = 0;
            this.pupils     = 0;
            this.usher      = "";
            this.knocked    = "";
        }
        } else {
            this.serve      = 0;
            this.bind       = 0;
            this.subway     = 0;
            this.mover      = 0;
            this.actions    = 0;
            this.pupils     = 0;
            this.usher      = "";
            this.knocked    = "";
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
