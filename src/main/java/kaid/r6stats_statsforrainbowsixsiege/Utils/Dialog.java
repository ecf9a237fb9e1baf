/*
 * Declares an empty public class with no fields or methods.
 */
package kaid.r6stats_statsforrainbowsixsiege.Utils;

public class Dialog {
}
