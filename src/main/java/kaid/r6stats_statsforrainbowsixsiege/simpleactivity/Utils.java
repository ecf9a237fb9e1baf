/*
 * Declares an empty utility class with no members or behaviour.
 */
package kaid.r6stats_statsforrainbowsixsiege.simpleactivity;

public class Utils {
}
