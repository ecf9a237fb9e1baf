/*
 * Shows coach-mark overlays that point at individual controls, each gated by a flag read and
 * written through AppUtils. Every method loads the same two fonts from assets and asks AppUtils
 * whether its guide was already seen. If not, it builds and shows a GuideView aimed at the passed
 * view, which is dismissed by touching outside it. The dismiss listener calls the matching
 * AppUtils setter, so a guide appears again only while its getter still reports false.
 */
package kaid.r6stats_statsforrainbowsixsiege.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.like.LikeButton;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class Guide {

    /**
     * Targets the leaderboard refresh icon and is gated by the isLeaderboardsReloadGuide and
     * setLeaderboardsReloadGuide pair.
     */
    public static void ReloadShowcase(Context context, ImageView view){
        // The fonts load before the flag check, so they are read on every call even when no guide
        // is shown. createFromAsset throws a RuntimeException if either asset path is absent.
        final Typeface titleTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/google_sans_medium.ttf");
        final Typeface contentTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/googlesansregular.ttf");
        if (!AppUtils.isLeaderboardsReloadGuide(context)) {
            new GuideView.Builder(context)
                    .setTitle("Leaderboard")
                    .setContentText("Click on this icon to refresh leaderboard list")
                    .setTargetView(view)
                    .setTitleTypeFace(titleTypeface)
                    .setContentTypeFace(contentTypeface)
                    .setDismissType(DismissType.outside)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            // The guide is marked as seen only on dismissal, so if the overlay is
                            // never dismissed, the next call shows it again.
                            AppUtils.setLeaderboardsReloadGuide(context);
                        }
                    })
                    .build()
                    .show();
        }
    }

    public static void HistoryShowcase(Context context, LinearLayout view){
        final Typeface titleTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/google_sans_medium.ttf");
        final Typeface contentTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/googlesansregular.ttf");
        // Gated by the isSearchGuide and setSearchGuide pair rather than a flag named for history,
        // so any other guide using that pair shares this seen state.
        if (!AppUtils.isSearchGuide(context)) {
            new GuideView.Builder(context)
                    .setTitle("History")
                    .setContentText("Delete history players by swiping to the right")
                    .setTargetView(view)
                    .setTitleTypeFace(titleTypeface)
                    .setContentTypeFace(contentTypeface)
                    .setDismissType(DismissType.outside)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            // Records the seen state through the search-guide setter, matching the
                            // getter checked above.
                            AppUtils.setSearchGuide(context);
                        }
                    })
                    .build()
                    .show();
        }
    }



    public static void AddFavoriteShowcase(Context context, LikeButton view){
        final Typeface titleTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/google_sans_medium.ttf");
        final Typeface contentTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/googlesansregular.ttf");
        // The getter here is spelled IsAddFavoriteGuide, with a capital I, and pairs with
        // setAddFavoriteGuide in the listener; the overlay targets the LikeButton itself.
        if (!AppUtils.IsAddFavoriteGuide(context)) {
            new GuideView.Builder(context)
                    .setTitle("Favorite")
                    .setContentText("Click here To add a player to your favorite list")
                    .setTargetView(view)
                    .setTitleTypeFace(titleTypeface)
                    .setContentTypeFace(contentTypeface)
                    .setDismissType(DismissType.outside)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            AppUtils.setAddFavoriteGuide(context);
                        }
                    })
                    .build()
                    .show();
        }
    }

}
