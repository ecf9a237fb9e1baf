/*
 * Holds two public static final values: an int and a preference-name String.
 */
package kaid.r6stats_statsforrainbowsixsiege.Utils;

public class Constants {

    public static final int ADSTIME = 1;

    public static final String APP_PREFERENCE = "apppref";
}
