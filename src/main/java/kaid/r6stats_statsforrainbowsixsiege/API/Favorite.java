/*
 * Single callback handing the implementer one name string on each update.
 */
package kaid.r6stats_statsforrainbowsixsiege.API;

public interface Favorite {
    public void onUpdate(String uplay_name);
}
