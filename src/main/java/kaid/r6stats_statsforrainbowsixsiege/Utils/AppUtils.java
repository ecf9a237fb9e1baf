/*
 * Static helpers that the app's screens call to turn server values into display state and to keep
 * small bits of persistent state. Season ids, platform codes, operator names or ids and rank
 * numbers are mapped to text colours, to drawables loaded into an ImageView through Glide, and to
 * labels. Integer tab codes pick which one of a fixed set of layouts is visible. Flags and strings
 * are read from and written to the "apppref" preferences file, and a counter is kept in the
 * default preferences. Elapsed-time text is built from a Unix timestamp in seconds. Static mutable
 * maps, shared by every caller in the process, translate platform and region labels between the
 * forms the UI and the requests use.
 */
package kaid.r6stats_statsforrainbowsixsiege.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import kaid.r6stats_statsforrainbowsixsiege.API.SmallPlayer;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory.HistoryDatabase;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory.HistoryModel;

import static android.content.Context.MODE_PRIVATE;

/**
 * Every member is static and nothing is kept per instance; the only in-memory state is in the
 * public static maps and PushID near the end, which any caller can read or change.
 */
public class AppUtils {




    /**
     * Sets the text colour of textView from a season id; an id that matches no case leaves the
     * current colour unchanged, and "steelwave" and "shadowlegacy" share one colour.
     */
    public static void ColoringSeasons(String id, TextView textView) {
        // A switch on a null String throws NullPointerException, so a null id must return before
        // the switch.
        if(id== null) {
            return;
        }
        // String cases are matched with equals, so the match is case-sensitive and "SteelWave"
        // would fall through with no colour change.
        switch (id) {
            case "steelwave":
                // Color.parseColor takes the "#rrggbb" form; a malformed literal here would throw
                // IllegalArgumentException at run time, not at build time.
                textView.setTextColor(Color.parseColor("#6bbbd6"));
                break;
            case "shadowlegacy":
                textView.setTextColor(Color.parseColor("#6bbbd6"));
                break;
            case "neondawn":
                textView.setTextColor(Color.parseColor("#D14007"));
                break;
            case "health":
                textView.setTextColor(Color.parseColor("#4e76a5"));
                break;
            case "bloodorchid":
                textView.setTextColor(Color.parseColor("#c6382c"));
                break;
            case "whitenoise":
                textView.setTextColor(Color.parseColor("#126345"));
                break;
            case "chimera":
                textView.setTextColor(Color.parseColor("#fcbf43"));
                break;
            case "parabellum":
                textView.setTextColor(Color.parseColor("#949d47"));
                break;
            case "grimsky":
                textView.setTextColor(Color.parseColor("#8ba0bb"));
                break;
            case "windbastion":
                textView.setTextColor(Color.parseColor("#a48657"));
                break;
            case "burnthorizon":
                textView.setTextColor(Color.parseColor("#e20144"));
                break;
            case "emberrise":
                textView.setTextColor(Color.parseColor("#156309"));
                break;
            case "shiftingtides":
                textView.setTextColor(Color.parseColor("#009fb2"));
                break;
            case "phantomsight":
                textView.setTextColor(Color.parseColor("#304395"));
                break;
            case "voidedge":
                textView.setTextColor(Color.parseColor("#946a97"));
                break;
        }
    }

    /**
     * Loads the rank drawable for a rank number into mRankImage. Each band below is a separate if
     * over a closed range, and the ranges touch without overlapping, so every value from 0 to
     * 20000 loads exactly one drawable and the order of the ifs does not change the result. A
     * negative value or one above 20000 loads nothing and leaves whatever the view already shows.
     * Example: 2650 fails every test until 2600–2799 and loads gold_3; 5000 loads champion.
     */
    public static void getRankTag(RequestManager mGlideRequestManager, ImageView mRankImage, int RankNumber) {

        //Copper5
        if(RankNumber >= 1 && RankNumber <= 1199) {
            // Every load in this method uses centerCrop and shows custom_progress_bar as a
            // placeholder until the drawable is decoded; the copper_5 band 1–1199 is the widest of
            // the lower bands.
            mGlideRequestManager.load(R.drawable.copper_5)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //Copper4
        if(RankNumber >= 1200 && RankNumber <= 1299) {
            // From here through the silver bands each band is exactly 100 wide, e.g. 1200–1299, so
            // a value like 1250 picks copper_4.
            mGlideRequestManager.load(R.drawable.copper_4)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //Copper3
        if(RankNumber >= 1300 && RankNumber <= 1399) {
            mGlideRequestManager.load(R.drawable.copper_3)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //Copper2
        if(RankNumber >= 1400 && RankNumber <= 1499) {
            mGlideRequestManager.load(R.drawable.copper_2)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //Copper1
        if(RankNumber >= 1500 && RankNumber <= 1599) {
            mGlideRequestManager.load(R.drawable.copper_1)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //Bronze5
        if(RankNumber >= 1600 && RankNumber <= 1699) {
            mGlideRequestManager.load(R.drawable.bronz_5)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //Bronze4
        if(RankNumber >= 1700 && RankNumber <= 1799) {
            mGlideRequestManager.load(R.drawable.bronz_4)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //Bronze3
        if(RankNumber >= 1800 && RankNumber <= 1899) {
            mGlideRequestManager.load(R.drawable.bronz_3)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //Bronze2
        if(RankNumber >=1900 && RankNumber <= 1999) {
            mGlideRequestManager.load(R.drawable.bronz_2)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //Bronze1
        if(RankNumber >= 2000 && RankNumber <= 2099) {
            mGlideRequestManager.load(R.drawable.bronz_1)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //silver5
        if(RankNumber >= 2100 && RankNumber <= 2199) {
            // Silver bands follow the same 100-wide pattern, 2100 to 2599, with the higher number
            // in the drawable name meaning the lower band.
            mGlideRequestManager.load(R.drawable.silver_5)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //silver4
        if(RankNumber >=2200 && RankNumber <= 2299) {
            mGlideRequestManager.load(R.drawable.silver_4)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //silver3
        if(RankNumber >= 2300 && RankNumber <= 2399) {
            mGlideRequestManager.load(R.drawable.silver_3)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //silver2
        if(RankNumber >= 2400 && RankNumber <= 2499) {
            mGlideRequestManager.load(R.drawable.silver_2)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //silver1
        if(RankNumber >= 2500 && RankNumber <= 2599) {
            mGlideRequestManager.load(R.drawable.silver_1)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        // gold3
        if(RankNumber >= 2600 && RankNumber <= 2799) {
            // Gold bands are 200 wide: 2600–2799, 2800–2999 and 3000–3199, so 2999 still loads
            // gold_2 and 3000 moves to gold_1.
            mGlideRequestManager.load(R.drawable.gold_3)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        // gold2
        if(RankNumber >= 2800 && RankNumber <= 2999) {
            mGlideRequestManager.load(R.drawable.gold_2)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        // gold1
        if(RankNumber >= 3000 && RankNumber <= 3199) {
            mGlideRequestManager.load(R.drawable.gold_1)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //plat3
        if(RankNumber >= 3200 && RankNumber <= 3599) {
            // Plat bands widen to 400: 3200–3599, 3600–3999 and 4000–4399.
            mGlideRequestManager.load(R.drawable.plat_3)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //plat2
        if(RankNumber >= 3600 && RankNumber <= 3999) {
            mGlideRequestManager.load(R.drawable.plat_2)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //plat1
        if(RankNumber >= 4000 && RankNumber <= 4399) {
            mGlideRequestManager.load(R.drawable.plat_1)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //diamond
        if(RankNumber >= 4400 && RankNumber <= 4999) {
            // The diamond band covers 600 values, 4400 to 4999.
            mGlideRequestManager.load(R.drawable.diamond)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //champion
        if(RankNumber >= 5000 && RankNumber <= 20000) {
            // The champion band stops at 20000; a larger value matches no band and leaves the
            // image view unchanged.
            mGlideRequestManager.load(R.drawable.champion)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }
        //unrank
        if(RankNumber == 0) {
            // Zero is tested last, but since no other band includes 0 the result is the same as
            // testing it first.
            mGlideRequestManager.load(R.drawable.unrank)
                    .centerCrop()
                    .placeholder(R.drawable.custom_progress_bar)
                    .into(mRankImage);

        }


    }

     /**
      * A null id or one other than "uplay", "xbl" or "psn" loads nothing.
      */
     public static void getPlatform(ImageView target, String id, RequestManager mGlideRequestManager){
        // Guards the switch below, which would throw NullPointerException on a null id.
        if(id != null){
            // The codes are the same three keys used by MapPlatform and PlayerPlatform; matching
            // is exact and case-sensitive.
            switch (id) {
                case "uplay":{
                    mGlideRequestManager.load(R.drawable.pc_icn)
                            .centerCrop()
                            .placeholder(R.drawable.custom_progress_bar)
                            .into(target);
                    break;
                }
                case "xbl":{
                    mGlideRequestManager.load(R.drawable.pl_xbox_icon)
                            .centerCrop()
                            .placeholder(R.drawable.custom_progress_bar)
                            .into(target);
                    break;
                }
                case "psn":{
                    mGlideRequestManager.load(R.drawable.ps4_icn)
                            .centerCrop()
                            .placeholder(R.drawable.custom_progress_bar)
                            .into(target);
                    break;
                }
            }
        }
    }

    /**
     * Hands the id string straight to Glide as the image source, so it must be something Glide can
     * resolve from a String, such as a URL; unlike the other loaders here there is no centerCrop,
     * so the image keeps the view's own scale type.
     */
    public static void getAvatar (ImageView target, String id, RequestManager mGlideRequestManager){
        mGlideRequestManager.load(id)
                .placeholder(R.drawable.custom_progress_bar)
                .into(target);

    }

    /**
     * Loads an operator drawable chosen by a lower-case name. The body is a chain of independent
     * ifs, each comparing id with equals, so a name that matches nothing loads nothing and leaves
     * the view as it was. Some spellings share one drawable, e.g. "gridlock" and "Gridlock" or
     * "wamai" and "Wamai". Each match starts a new Glide request from the context, so the context
     * must still be usable by Glide when this is called.
     */
    public static void getByName (Context context, String id, ImageView imageView){

        // The null check has to come first because every branch calls id.equals, which would throw
        // on a null id.
        if(id!= null) {
            if (id.equals("smoke"))
            {
                // Every branch uses the same placeholder, shown until the drawable is ready.
                Glide.with(context).load(R.drawable.smoke).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("ash"))
            {
                Glide.with(context).load(R.drawable.ash).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("nokk"))
            {
                Glide.with(context).load(R.drawable.nokk).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("iana"))
            {
                Glide.with(context).load(R.drawable.iana).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("gridlock"))
            {
                Glide.with(context).load(R.drawable.gridlock).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("wamai"))
            {
                Glide.with(context).load(R.drawable.wamai).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("castle"))
            {
                Glide.with(context).load(R.drawable.castle).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("doc"))
            {
                Glide.with(context).load(R.drawable.doc).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("glaz"))
            {
                Glide.with(context).load(R.drawable.glaz).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("blitz"))
            {
                Glide.with(context).load(R.drawable.blitz).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("buck"))
            {
                Glide.with(context).load(R.drawable.buck).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("blackbeard"))
            {
                Glide.with(context).load(R.drawable.blackbeard).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("capitao"))
            {
                Glide.with(context).load(R.drawable.capitao).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("hibana"))
            {
                Glide.with(context).load(R.drawable.hibana).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("jackal"))
            {
                Glide.with(context).load(R.drawable.jackal).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("ying"))
            {
                Glide.with(context).load(R.drawable.ying).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("ela"))
            {
                Glide.with(context).load(R.drawable.ela).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("dokkaebi"))
            {
                Glide.with(context).load(R.drawable.dokkaebi).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("maestro"))
            {
                Glide.with(context).load(R.drawable.maestro).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("mute"))
            {
                Glide.with(context).load(R.drawable.mute).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("ssh"))
            {
                Glide.with(context).load(R.drawable.ash).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("rook"))
            {
                Glide.with(context).load(R.drawable.rook).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("fuze"))
            {
                Glide.with(context).load(R.drawable.fuze).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("iq"))
            {
                Glide.with(context).load(R.drawable.iq).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("frost"))
            {
                Glide.with(context).load(R.drawable.frost).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("valkyrie"))
            {
                Glide.with(context).load(R.drawable.valkyrie).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("caveira"))
            {
                Glide.with(context).load(R.drawable.caveira).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("echo"))
            {
                Glide.with(context).load(R.drawable.echo).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("mira"))
            {
                Glide.with(context).load(R.drawable.mira).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("lesion"))
            {
                Glide.with(context).load(R.drawable.lesion).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("zofia"))
            {
                Glide.with(context).load(R.drawable.zofia).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("vigil"))
            {
                Glide.with(context).load(R.drawable.vigil).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("lion"))
            {
                Glide.with(context).load(R.drawable.lion).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("alibi"))
            {
                Glide.with(context).load(R.drawable.alibi).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("sledge"))
            {
                Glide.with(context).load(R.drawable.sledge).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("pulse"))
            {
                Glide.with(context).load(R.drawable.pulse).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("twitch"))
            {
                Glide.with(context).load(R.drawable.twitch).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("kapkan"))
            {
                Glide.with(context).load(R.drawable.kapkan).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("bandit"))
            {
                Glide.with(context).load(R.drawable.bandit).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("jager"))
            {
                Glide.with(context).load(R.drawable.jager).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("finka"))
            {
                Glide.with(context).load(R.drawable.finka).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("thatcher"))
            {
                Glide.with(context).load(R.drawable.thatcher).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("thermite"))
            {
                Glide.with(context).load(R.drawable.thermite).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("montagne"))
            {
                Glide.with(context).load(R.drawable.montagne).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("tachanka"))
            {
                Glide.with(context).load(R.drawable.tachanka).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("nomad"))
            {
                Glide.with(context).load(R.drawable.nomad).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("kaid"))
            {
                Glide.with(context).load(R.drawable.kaid).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("maverick"))
            {
                Glide.with(context).load(R.drawable.maverick).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            // equals is case-sensitive, so the capitalised form needs its own branch; it loads the
            // same gridlock drawable as the lower-case one.
            if (id.equals("Gridlock"))
            {
                Glide.with(context).load(R.drawable.gridlock).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("clash"))
            {
                Glide.with(context).load(R.drawable.clash).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("nokke"))
            {
                Glide.with(context).load(R.drawable.nokk).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("warden"))
            {
                Glide.with(context).load(R.drawable.warden).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("amaru"))
            {
                Glide.with(context).load(R.drawable.amaru).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("goyo"))
            {
                Glide.with(context).load(R.drawable.goyo).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("kali"))
            {
                Glide.with(context).load(R.drawable.kali).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            // Capitalised variant again, loading the same wamai drawable as the lower-case branch.
            if (id.equals("Wamai"))
            {
                Glide.with(context).load(R.drawable.wamai).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("oryx"))
            {
                Glide.with(context).load(R.drawable.oryx).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("Lana"))
            {
                Glide.with(context).load(R.drawable.iana).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("mozzie"))
            {
                Glide.with(context).load(R.drawable.mozzie).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("zero"))
            {
                Glide.with(context).load(R.drawable.zero).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("ace"))
            {
                Glide.with(context).load(R.drawable.ace).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }
            if (id.equals("melusi"))
            {
                Glide.with(context).load(R.drawable.melusi).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }

            if (id.equals("aruni"))
            {
                Glide.with(context).load(R.drawable.aruni).placeholder(R.drawable.custom_progress_bar).into(imageView);
            }


        }
    }

    /**
     * Like getByName but keyed by an id string compared exactly, and each match writes both the
     * drawable into imageView and a display name into Tv. An id that matches nothing leaves both
     * views untouched, so they keep whatever they showed before. Tv is only touched inside a
     * match, so a null Tv goes unnoticed until an id matches.
     */
    public static void getById (Context context, String id, ImageView imageView, TextView Tv) {

        // id.equals in every branch needs a non-null id; null skips the whole chain and changes
        // neither view.
        if (id != null) {
            if (id.equals("2:1"))
            {
                Glide.with(context).load(R.drawable.smoke).placeholder(R.drawable.custom_progress_bar).into(imageView);
                // The display text is set right after the image request is queued; Glide loads the
                // image later, so the text can appear before the picture does.
                Tv.setText("Smoke");
            }
            if (id.equals("2:2"))
            {
                Glide.with(context).load(R.drawable.castle).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Castle");
            }

            if (id.equals("2:3"))
            {
                Glide.with(context).load(R.drawable.doc).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Doc");
            }
            if (id.equals("2:4"))
            {
                Glide.with(context).load(R.drawable.glaz).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Glaz");
            }

            if (id.equals("2:5"))
            {
                Glide.with(context).load(R.drawable.blitz).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Blitz");
            }
            if (id.equals("2:6"))
            {
                Glide.with(context).load(R.drawable.buck).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Buck");
            }

            if (id.equals("2:7"))
            {
                Glide.with(context).load(R.drawable.blackbeard).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Blackbeard");
            }
            if (id.equals("2:8"))
            {
                Glide.with(context).load(R.drawable.capitao).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Capitao");
            }
            if (id.equals("2:9"))
            {
                Glide.with(context).load(R.drawable.hibana).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Hibana");
            }

            if (id.equals("2:A"))
            {
                Glide.with(context).load(R.drawable.jackal).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Jackal");
            }
            if (id.equals("2:B"))
            {
                Glide.with(context).load(R.drawable.ying).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Ying");
            }

            if (id.equals("2:C"))
            {
                Glide.with(context).load(R.drawable.ela).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Ela");
            }
            if (id.equals("2:D"))
            {
                Glide.with(context).load(R.drawable.dokkaebi).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Dokkaebi");
            }
            if (id.equals("2:F"))
            {
                Glide.with(context).load(R.drawable.maestro).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Maestro");
            }
            if (id.equals("3:1"))
            {
                Glide.with(context).load(R.drawable.mute).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Mute");
            }
            if (id.equals("3:2"))
            {
                Glide.with(context).load(R.drawable.ash).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Ash");
            }
            if (id.equals("3:3"))
            {
                Glide.with(context).load(R.drawable.rook).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Rook");

            }
            if (id.equals("3:4"))
            {
                Glide.with(context).load(R.drawable.fuze).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Fuze");
            }
            if (id.equals("3:5"))
            {
                Glide.with(context).load(R.drawable.iq).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Iq");
            }
            if (id.equals("3:6"))
            {
                Glide.with(context).load(R.drawable.frost).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Frost");
            }
            if (id.equals("3:7"))
            {
                Glide.with(context).load(R.drawable.valkyrie).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Valkyrie");
            }
            if (id.equals("1:1A"))
            {
                Glide.with(context).load(R.drawable.caveira).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Caveira");
            }
            if (id.equals("3:9"))
            {
                Glide.with(context).load(R.drawable.echo).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Echo");
            }
            if (id.equals("3:A"))
            {
                Glide.with(context).load(R.drawable.mira).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Mira");
            }
            if (id.equals("3:B"))
            {
                Glide.with(context).load(R.drawable.lesion).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Lesion");
            }
            if (id.equals("3:C"))
            {
                Glide.with(context).load(R.drawable.zofia).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Zofia");
            }
            if (id.equals("3:D"))
            {
                Glide.with(context).load(R.drawable.vigil).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Vigil");
            }
            if (id.equals("3:E"))
            {
                Glide.with(context).load(R.drawable.lion).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Lion");
            }
            if (id.equals("3:F"))
            {
                Glide.with(context).load(R.drawable.alibi).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Alibi");
            }

            if (id.equals("4:1"))
            {
                Glide.with(context).load(R.drawable.sledge).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Sledge");
            }
            if (id.equals("4:2"))
            {
                Glide.with(context).load(R.drawable.pulse).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Pulse");
            }
            if (id.equals("4:3"))
            {
                Glide.with(context).load(R.drawable.twitch).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Twitch");
            }
            if (id.equals("4:4"))
            {
                Glide.with(context).load(R.drawable.kapkan).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Kapkan");
            }
            if (id.equals("5:5"))
            {
                Glide.with(context).load(R.drawable.bandit).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Bandit");
            }
            if (id.equals("4:5"))
            {
                Glide.with(context).load(R.drawable.jager).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Jager");
            }
            if (id.equals("4:E"))
            {
                Glide.with(context).load(R.drawable.finka).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Finka");
            }

            if (id.equals("5:1"))
            {
                Glide.with(context).load(R.drawable.thatcher).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Thatcher");
            }
            if (id.equals("5:2"))
            {
                Glide.with(context).load(R.drawable.thermite).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Thermite");
            }
            if (id.equals("5:3"))
            {
                Glide.with(context).load(R.drawable.montagne).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Montagne");
            }
            if (id.equals("5:4"))
            {
                Glide.with(context).load(R.drawable.tachanka).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Tachanka");
            }
            if (id.equals("2:11"))
            {
                Glide.with(context).load(R.drawable.nomad).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Nomad");
            }
            if (id.equals("3:11"))
            {
                Glide.with(context).load(R.drawable.kaid).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Kaid");
            }
            if (id.equals("2:10"))
            {
                Glide.with(context).load(R.drawable.maverick).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Maverick");
            }

            if (id.equals("3:12"))
            {
                Glide.with(context).load(R.drawable.gridlock).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Gridlock");
            }

            if (id.equals("3:10"))
            {
                Glide.with(context).load(R.drawable.clash).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Clash");
            }
            if (id.equals("2:13"))
            {
                Glide.with(context).load(R.drawable.nokk).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Nokk");
            }

            if (id.equals("2:14"))
            {
                Glide.with(context).load(R.drawable.warden).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("warden");
            }
            if (id.equals("2:16"))
            {
                Glide.with(context).load(R.drawable.amaru).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Amaru");
            }
            if (id.equals("2:15"))
            {
                Glide.with(context).load(R.drawable.goyo).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Goyo");
            }
            if (id.equals("2:17"))
            {
                Glide.with(context).load(R.drawable.kali).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Kali");
            }
            if (id.equals("3:17"))
            {
                Glide.with(context).load(R.drawable.wamai).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Wamai");
            }
            if (id.equals("2:18"))
            {
                Glide.with(context).load(R.drawable.oryx).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Oryx");
            }
            if (id.equals("2:19"))
            {
                Glide.with(context).load(R.drawable.iana).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Iana");
            }
            if (id.equals("2:12"))
            {
                Glide.with(context).load(R.drawable.mozzie).placeholder(R.drawable.custom_progress_bar).into(imageView);
                Tv.setText("Mozzie");
            }

        }
    }


    /**
     * Uses the Android Patterns email regex with matches(), so the whole string must fit the
     * pattern, not just part of it; a null email makes matcher throw NullPointerException.
     */
    private static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Reports whether the active network is present and connected, using ConnectivityManager;
     * reading the active network needs the network-state permission in the manifest.
     */
    public static boolean IsConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode, so the null check comes before isConnected and that case gives false.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * Saves the first search result as a history entry. Only element 0 is read, so an empty list
     * throws IndexOutOfBoundsException on the first get. The platform code is turned into its
     * label through MapPlatform, and a code that map lacks gives null in that column. Level and
     * MMR are stored as strings and the user id is passed twice. The model is built before the
     * duplicate check, so it is built even when nothing is written.
     */
    public static void PushToSql(ArrayList<SmallPlayer> body, HistoryDatabase db){
        HistoryModel history = new HistoryModel(body.get(0).getUser_name(),
                body.get(0).getUser_id(),
                MapPlatform.get(body.get(0).getPlatform()),
                String.valueOf(body.get(0).getLevel()),
                String.valueOf(body.get(0).getMmr(false)),
                "1.5",
                body.get(0).getUser_id());
        // An entry is added only when isInHistory reports false for this user id.
        if(!db.isInHistory(body.get(0).getUser_id())){
            // addNote is reached only on the branch where the id is not yet stored, so repeated
            // searches for one player keep a single entry.
            db.addNote(history);
        }


    }

    /**
     * Stores the expiration string under "expiration" in "apppref". isExpired(Context) parses it
     * with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z', so the stored text must follow that exact
     * form.
     */
    public static void setExpired(Context context,String ticket) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("expiration", ticket);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this call already sees the new value, but no success result is
        // returned.
        editor.apply();

    }



    /**
     * Returns the string saved by setTicket, or null when none has been stored in "apppref".
     */
    public static String getTicket(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getString("ticket", null);

    }
    /**
     * Writes under the "ticket" key, which getTicket reads; the two key strings must stay spelled
     * the same.
     */
    public static void setTicket(Context context,String ticket) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("ticket", ticket);
        editor.apply();

    }

    /**
     * Compares the current time against the stored expiration. When no expiration is stored the
     * result is true, so a fresh install counts as expired. The current time goes through the same
     * ISO format and parser as the stored value, so both sides are compared at millisecond
     * precision in UTC. If the stored text cannot be parsed, fromISO8601UTC returns null and the
     * after call throws NullPointerException.
     */
    public static boolean isExpired(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        Date DateNow = new Date();
        String NowOfIso = toISO8601UTC(DateNow);
        Date NowIso = fromISO8601UTC(NowOfIso);
        // The value is read twice; both reads hit the in-memory preferences, so they agree unless
        // another thread writes in between.
        if (sharedPref.getString("expiration", null) != null) {
            String ExpDateIso = sharedPref.getString("expiration", null);
            Date ExpDate = fromISO8601UTC(ExpDateIso);

            // Date.after is strict, so an expiration equal to the current millisecond counts as
            // not yet expired.
            return NowIso.after(ExpDate);
        }
        return true;
    }
    /**
     * Same check against a given Date instead of the stored string; a null date makes after throw
     * NullPointerException.
     */
    public static boolean isExpired(Date date) {
        Date DateNow = new Date();
        String NowOfIso = toISO8601UTC(DateNow);
        Date NowIso = fromISO8601UTC(NowOfIso);
        return NowIso.after(date);
    }

    // Returns the minutes elapsed past the whole hours
    public static Long getMins(long user_unix){
        // The timestamp is in seconds and Date takes milliseconds, hence the multiplication by
        // 1000.
        Date dt = new Date(user_unix*1000);
        Date DateNow = new Date();

        long from = dt.getTime();
        long to = DateNow.getTime();
        // Integer division truncates toward zero at each step. For a timestamp 7,500 seconds old:
        // total is 7500, minutes is 125, and the result is 5. A future timestamp gives a negative
        // or zero result.
        long total = (to - from)/1000;
        long minutes = total/60;
        return minutes%60;
    }

    // Returns the elapsed time in whole hours
    public static Long getHours(long user_unix){
        // Converts seconds to milliseconds the same way getMins does, so both measure from the
        // same instant.
        Date dt = new Date(user_unix*1000);
        Date DateNow = new Date();

        long total = DateNow.getTime() - dt.getTime();
        // Whole hours by truncating division: a timestamp 7,500 seconds old gives 7,500,000 ms,
        // and divided by 3,600,000 that is 2. Anything under an hour gives 0, which
        // getFullUpdateText checks.
        return total / DateUtils.HOUR_IN_MILLIS;
    }
    /**
     * Under an hour only the minutes are given. For a timestamp 2 hours and 5 minutes old the text
     * is "Update 2 hours and +5 minutes ago".
     */
    public static String getFullUpdateText(long user_unix){
        // Each call to getHours or getMins reads the clock on its own, so the hour and minute
        // parts are each computed from their own current time.
        String text = "Update ";
        if(getHours(user_unix) == 0){
            // Under an hour the text carries only minutes: a timestamp 300 seconds old gives
            // "Update 5 minutes " followed by " ago".
            text+= getMins(user_unix) +" minutes ";
            text+= " ago";
        }else{
            // The hour count comes from a second call to getHours, made after the zero test above.
            text+= String.valueOf(getHours(user_unix));
            text += " hours and +";
            text+= String.valueOf(getMins(user_unix)) +" minutes ";
            text+= "ago";
        }
        return text;
    }



    /**
     * Formats a Date as ISO-8601 in UTC with milliseconds and a literal Z. A new SimpleDateFormat
     * is made on each call, so no formatter instance is shared between threads. It uses the same
     * pattern and locale as fromISO8601UTC, so its output can always be parsed back there.
     */
    private static String toISO8601UTC(Date date) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        // Without the UTC time zone the formatter would use the device zone while still printing a
        // literal Z, and the stored time would be off by the zone offset.
        df.setTimeZone(tz);
        return df.format(date);
    }

    /**
     * Parses the ISO-8601 UTC form written by toISO8601UTC. On a ParseException the stack trace is
     * printed and null is returned, so every caller has to handle a null Date.
     */
    private static Date fromISO8601UTC(String dateStr) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        // Must match the zone used when formatting; otherwise a round trip would shift the instant
        // by the device offset.
        df.setTimeZone(tz);

        try {
            return df.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    // Operator R6 Stats Depend On Which Screen itself is
    // Handle Tabs Depends On Clicked
    public static void OperatorTabsVisibility(TextView defence, TextView attacker,int whichTextView){
        // Tab code 1 gives defence the clicked background and attacker the plain one; code 2 does
        // the opposite; any other code leaves both backgrounds as they are.
        switch (whichTextView){
            case 1: {
                defence.setBackgroundResource(R.drawable.defence_clicked);
                attacker.setBackgroundResource(R.drawable.attackers);
                break;
            }
            case 2: {
                defence.setBackgroundResource(R.drawable.defence);
                attacker.setBackgroundResource(R.drawable.attackers_clicked);
                break;
            }

        }


    }
    /**
     * Reads the "subscription" flag from "apppref"; it is false until setSubbed stores true.
     */
    public static boolean isSubbed(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("subscription", false);

    }
    /**
     * Stores the plan string under "SubPlan" with apply, so the write is not confirmed to the
     * caller.
     */
    public static void setSubPlan(Context context,String plan) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("SubPlan", plan);
        editor.apply();

    }
    /**
     * Writes the flag read by isSubbed; passing false stores an explicit false rather than
     * removing the key.
     */
    public static void setSubbed(Context context, boolean subbed) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("subscription", subbed);
        editor.apply();

    }

    /**
     * Reads "AddFavoriteGuide", defaulting to false, so the guide counts as not yet done until
     * setAddFavoriteGuide runs.
     */
    public static boolean IsAddFavoriteGuide(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("AddFavoriteGuide",false);
    }
    /**
     * Writes only true; nothing shown here sets the flag back to false.
     */
    public static void setAddFavoriteGuide(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("AddFavoriteGuide",true);
        editor.apply();
    }


    /**
     * Reads "SearchGuide", defaulting to false until setSearchGuide is called.
     */
    public static boolean isSearchGuide(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("SearchGuide",false);
    }
    /**
     * One-way flag: only true is ever written to "SearchGuide" here.
     */
    public static void setSearchGuide(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("SearchGuide",true);
        editor.apply();
    }
    /**
     * Reads "FavoriteGuide", which is a separate key from "AddFavoriteGuide" above.
     */
    public static boolean isFavoriteGuide(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("FavoriteGuide",false);
    }
    /**
     * Sets "FavoriteGuide" to true with apply.
     */
    public static void setFavoriteGuide(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("FavoriteGuide",true);
        editor.apply();
    }

    /**
     * Reads the "GeneralGuide" flag, default false. It writes nothing.
     */
    public static boolean isGeneralGuide(Context context) {
        // The value is false unless some other writer has stored "GeneralGuide" in "apppref".
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("GeneralGuide",false);
    }

    /**
     * The key is spelled "LeadbordGuide"; the reader and setLeaderboardsGuide must keep the same
     * spelling or the flag never appears set.
     */
    public static boolean isLeaderboardsGuide(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("LeadbordGuide",false);
    }

    /**
     * Writes true under the same "LeadbordGuide" spelling that isLeaderboardsGuide reads.
     */
    public static void setLeaderboardsGuide(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("LeadbordGuide",true);
        editor.apply();
    }

    /**
     * Reads "ReLeadbordGuide", a separate flag from "LeadbordGuide", also defaulting to false.
     */
    public static boolean isLeaderboardsReloadGuide(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("ReLeadbordGuide",false);
    }

    /**
     * Sets the reload guide flag with the same key spelling its reader uses.
     */
    public static void setLeaderboardsReloadGuide(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("ReLeadbordGuide",true);
        editor.apply();
    }


    /**
     * Stores the given boolean under "Trialed", but isTrialed only tests whether the key exists,
     * so any call here, with true or false, makes isTrialed return false from then on.
     */
    public static void setTrialed(Context context, boolean firstTry) {

        SharedPreferences sharedPref = context.getSharedPreferences("apppref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("Trialed", firstTry);
        editor.apply();
    }
    /**
     * Returns true only while "Trialed" is absent from "apppref"; the stored boolean value itself
     * is never read.
     */
    public static boolean isTrialed(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return !sharedPref.contains("Trialed");
    }

    /**
     * Stores "firstStart"; IsFreshInstall reads it back with a default of false.
     */
    public static void setFreshInstall(Context context, boolean isFresh) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("firstStart", isFresh);
        editor.apply();
    }

    /**
     * Defaults to false, so it returns true only after setFreshInstall has stored true.
     */
    public static boolean IsFreshInstall(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("firstStart",false);
    }
    /**
     * Unlike the other flags this one defaults to true, so it reports a fresh state until
     * setFreshOpenAd stores false.
     */
    public static boolean IsFreshOpenAd(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("firstAd",true);
    }

    /**
     * Writes the "firstAd" flag that IsFreshOpenAd reads.
     */
    public static void setFreshOpenAd(Context context, boolean isFresh) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("firstAd", isFresh);
        editor.apply();
    }

    /**
     * Reads "Personalized"; true means personalised ads are not allowed, and the default false
     * means allowed.
     */
    public static boolean IsNotAllowedPersonalized(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("apppref",MODE_PRIVATE);
        return sharedPref.getBoolean("Personalized",false);
        }

        /**
         * Stores the not-allowed flag under "Personalized"; the meaning is inverted relative to
         * the key name, so true means not allowed.
         */
        public static void NotAllowedToShowPersonalizedAds(Context context, boolean isNotAllowed) {
        SharedPreferences sharedPref = context.getSharedPreferences("apppref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("Personalized", isNotAllowed);
        editor.apply();
        }

    /**
     * Reads "timecount" from the app's default SharedPreferences, not from "apppref"; returns 0
     * when the key has never been written or when genPrefs is null.
     */
    public static int AdmobCount(Context context){

        SharedPreferences genPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (genPrefs != null) {
            return genPrefs.getInt("timecount", 0);
        }
           return 0;
    }
    /**
     * Either resets "timecount" to 0 or stores the current count plus one, then saves with commit.
     * commit writes synchronously and returns whether the disk write succeeded, which is passed
     * back to the caller. Example: with a stored count of 3 and reset false, 4 is written and the
     * method returns the commit result. If genPrefs is null nothing is written and false is
     * returned.
     */
    public static boolean setAdmobCount(Context context, boolean reset){

        SharedPreferences genPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if(genPrefs != null){
        SharedPreferences.Editor editor = genPrefs.edit();
        if(reset){
            editor.putInt("timecount",0);
        }else {
            // AdmobCount reads the same default file, and the edit has not been committed yet, so
            // it still sees the old count.
            editor.putInt("timecount",(AdmobCount(context)+1));
        }
        return editor.commit();
        }
        return false;
    }


    // Mmr Layouts Visibility to handle all Mmr switch layouts visibility
    public static void MmrVisibility(TextView MmrTextView, TextView NoRankTextView, int whichTextView){
            // Code 1 shows the MMR text and removes the no-rank text from layout; code 2 reverses
            // that; other codes change neither view.
            switch (whichTextView){
            case 1: {
               MmrTextView.setVisibility(View.VISIBLE);
               // GONE rather than INVISIBLE, so the hidden view also gives up its space in the
               // layout.
               NoRankTextView.setVisibility(View.GONE);
            break;
            }
            case 2: {
                MmrTextView.setVisibility(View.GONE);
                NoRankTextView.setVisibility(View.VISIBLE);
            break;
            }

        }

    }
    /**
     * Tab 3 shows list and tab 4 shows notInternet, which is not the order of the
     * parameters. Any value outside 1 to 7 changes nothing.
     */
    public static void FavoriteLayoutsVisibility (LinearLayout loading,LinearLayout empty,LinearLayout notInternet,LinearLayout list,LinearLayout maintenance,LinearLayout failedToLoad,LinearLayout updating,int whichTab){

        // Each case writes all seven layouts, so whatever layout a previous call showed is hidden
        // again and exactly one stays visible.
        switch (whichTab){
            case 1: {
                // Code 1 shows loading; codes 2, 5, 6 and 7 show empty, maintenance, failedToLoad
                // and updating.
                loading.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                notInternet.setVisibility(View.GONE);
                list.setVisibility(View.GONE);
                maintenance.setVisibility(View.GONE);
                failedToLoad.setVisibility(View.GONE);
                updating.setVisibility(View.GONE);
                break;
            }
            case 2: {
                loading.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                notInternet.setVisibility(View.GONE);
                list.setVisibility(View.GONE);
                maintenance.setVisibility(View.GONE);
                failedToLoad.setVisibility(View.GONE);
                updating.setVisibility(View.GONE);
                break;
            }
            case 3: {
                loading.setVisibility(View.GONE);
                empty.setVisibility(View.GONE);
                notInternet.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                maintenance.setVisibility(View.GONE);
                failedToLoad.setVisibility(View.GONE);
                updating.setVisibility(View.GONE);
                break;
            }
            case 4: {
                loading.setVisibility(View.GONE);
                empty.setVisibility(View.GONE);
                notInternet.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
                maintenance.setVisibility(View.GONE);
                failedToLoad.setVisibility(View.GONE);
                updating.setVisibility(View.GONE);
                break;
            }
            case 5: {
                loading.setVisibility(View.GONE);
                empty.setVisibility(View.GONE);
                notInternet.setVisibility(View.GONE);
                list.setVisibility(View.GONE);
                maintenance.setVisibility(View.VISIBLE);
                failedToLoad.setVisibility(View.GONE);
                updating.setVisibility(View.GONE);
                break;
            }
            case 6: {
                loading.setVisibility(View.GONE);
                empty.setVisibility(View.GONE);
                notInternet.setVisibility(View.GONE);
                list.setVisibility(View.GONE);
                maintenance.setVisibility(View.GONE);
                failedToLoad.setVisibility(View.VISIBLE);
                updating.setVisibility(View.GONE);
                break;
            }
            case 7: {
                loading.setVisibility(View.GONE);
                empty.setVisibility(View.GONE);
                notInternet.setVisibility(View.GONE);
                list.setVisibility(View.GONE);
                maintenance.setVisibility(View.GONE);
                failedToLoad.setVisibility(View.GONE);
                updating.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Checks the radio button matching a platform label, "PC", "Xbox" or "PS4", the same labels
     * used as platformMap keys. A null label throws NullPointerException from the String switch,
     * and an unknown label checks nothing. Only setChecked(true) is called, so unchecking the
     * other buttons depends on how they are grouped in the layout.
     */
    public static void checkPlatformRadioButtons(String platform, RadioButton xboxButton, RadioButton ps4Radiobutton, RadioButton PC) {
        switch (platform) {
            case "PC":
                PC.setChecked(true);
                break;

            case "Xbox":
                xboxButton.setChecked(true);
                break;

            case "PS4":
                ps4Radiobutton.setChecked(true);
                break;

        }
    }



    /**
     * The "N-America" label, a key of RegionsMap, selects the button passed third.
     */
    public static void checkRegionsRadioButtons(String region, RadioButton all, RadioButton europe, RadioButton northAmerica, RadioButton asia) {
        // A null region throws NullPointerException from the String switch; any label other than
        // the four RegionsMap keys changes no button.
        switch (region) {
            case "All":
                all.setChecked(true);
                break;

            case "N-America":
                northAmerica.setChecked(true);
                break;

            case "Europe":
                europe.setChecked(true);
                break;

            case "Asia":
                asia.setChecked(true);
                break;

        }
    }


    /**
     * Reports whether a package is installed and enabled. getPackageInfo throws
     * NameNotFoundException when the package cannot be found, which lands in the catch and gives
     * false. A package that is present but disabled also gives false, because the result is the
     * enabled flag of its ApplicationInfo.
     */
    public static boolean isAppInstalled(String packagename,Context context){
        boolean installed = false;
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            // getApplicationInfo uses the same package name, so it would throw the same exception
            // that getPackageInfo already tested for.
            installed = pm.getApplicationInfo(packagename, 0).enabled;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            installed = false;
            e.printStackTrace();
        }
        return installed;
    }
    /**
     * Tab 1 shows updating, tab 2 playerItem and tab 3 failed. Other values change nothing.
     */
    public static void FavoriteItemsVisibility(LinearLayout updating, RelativeLayout playerItem, LinearLayout failed, int whichTab){

        // Each case writes all three views, so the previous state is fully replaced; only the
        // order of the calls differs between cases.
        switch (whichTab){
            case 1: {
                updating.setVisibility(View.VISIBLE);
                playerItem.setVisibility(View.GONE);
                failed.setVisibility(View.GONE);
                break;
            }
            case 2: {
                updating.setVisibility(View.GONE);
                failed.setVisibility(View.GONE);
                playerItem.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                updating.setVisibility(View.GONE);
                playerItem.setVisibility(View.GONE);
                failed.setVisibility(View.VISIBLE);
                break;

            }
        }
    }
    /**
     * Each tab from 1 to 7 shows exactly one of the seven layouts. Tab 7 shows noInternet. Other
     * values change nothing.
     */
    public static void SearchLayoutsVisibility(LinearLayout results, LinearLayout notFound, LinearLayout noResults,LinearLayout noHistory,LinearLayout loading,LinearLayout history,LinearLayout noInternet, int whichTab){

        // Every case writes all seven layouts, though in different orders. Each call only records
        // the new visibility, so the order does not change the final state.
        switch (whichTab){
            case 1: {
                results.setVisibility(View.VISIBLE);
                notFound.setVisibility(View.GONE);
                noInternet.setVisibility(View.GONE);
                noResults.setVisibility(View.GONE);
                noHistory.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                history.setVisibility(View.GONE);

                break;
            }
            case 2: {
                results.setVisibility(View.GONE);
                noInternet.setVisibility(View.GONE);
                noResults.setVisibility(View.GONE);
                noHistory.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                history.setVisibility(View.GONE);
                notFound.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                results.setVisibility(View.GONE);
                notFound.setVisibility(View.GONE);
                noInternet.setVisibility(View.GONE);
                noHistory.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                history.setVisibility(View.GONE);
                noResults.setVisibility(View.VISIBLE);
                break;

            }
            case 4: {
                results.setVisibility(View.GONE);
                notFound.setVisibility(View.GONE);
                noInternet.setVisibility(View.GONE);
                noResults.setVisibility(View.GONE);
                noHistory.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                history.setVisibility(View.GONE);
                break;
            }
            case 5: {
                results.setVisibility(View.GONE);
                noInternet.setVisibility(View.GONE);
                noResults.setVisibility(View.GONE);
                noHistory.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                history.setVisibility(View.GONE);
                notFound.setVisibility(View.GONE);
                break;
            }
            case 6: {
                results.setVisibility(View.GONE);
                noInternet.setVisibility(View.GONE);
                notFound.setVisibility(View.GONE);
                noResults.setVisibility(View.GONE);
                noHistory.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                history.setVisibility(View.VISIBLE);
                break;

            }
            case 7: {
                results.setVisibility(View.GONE);
                notFound.setVisibility(View.GONE);
                noResults.setVisibility(View.GONE);
                noHistory.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                history.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                break;

            }
        }
    }


    /**
     * setBackground exists only from API 16 (JELLY_BEAN), so older versions take the older
     * setBackgroundDrawable path; both set the same drawable. ContextCompat.getDrawable throws
     * Resources.NotFoundException for an id that is not a drawable resource.
     */
    public static void setLayoutBackground(RelativeLayout relativeLayout, Context context, int id) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            relativeLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, id));
        } else {
            relativeLayout.setBackground(ContextCompat.getDrawable(context, id));
        }
    }

    /**
     * Writes "Unranked" only when mmr is 0; for any other value the text view keeps whatever text
     * it already had, so the caller must set that text itself.
     */
    public static void IsRanked(int mmr,TextView textView){
            if(mmr == 0) {
                textView.setText("Unranked");
            }
    }

    /**
     * For the three seasons "steelwave", "shadowlegacy" and "neondawn" it labels the type as
     * "Worldwide" and hides both regional layouts. Any other value, or null, changes nothing, so
     * layouts hidden by an earlier call stay hidden. These three ids are not in the regional lists
     * of EU_seasons, NA_seasons or ASIA_seasons.
     */
    public static void global_seasons(String value, TextView type,LinearLayout europeLayout,LinearLayout asiaLayout){

        if(value !=null) {

            // Separate ifs rather than else-if; since each test is an exact equals, at most one
            // branch matches a given value.
            if (value.equals("steelwave")) {
                type.setText("Worldwide");
                europeLayout.setVisibility(View.GONE);
                asiaLayout.setVisibility(View.GONE);


            }

            if (value.equals("shadowlegacy")) {
                type.setText("Worldwide");
                europeLayout.setVisibility(View.GONE);
                asiaLayout.setVisibility(View.GONE);


            }
            if (value.equals("neondawn")) {
                type.setText("Worldwide");
                europeLayout.setVisibility(View.GONE);
                asiaLayout.setVisibility(View.GONE);


            }

        }
    }


    /**
     * For the eight regional seasons from "health" to "burnthorizon" it shows myLayout and hides
     * otherLayout; any other value, or null, leaves both unchanged. Together with the three ids in
     * global_seasons these are 11 of the 15 ids coloured by ColoringSeasons.
     */
    public static void EU_seasons(String value,LinearLayout myLayout,LinearLayout otherLayout){

        if(value !=null) {

            if (value.equals("health")) {
                // otherLayout is hidden before myLayout is shown; with two visibility writes in
                // the same call the order has no visible effect.
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }

            if (value.equals("bloodorchid")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("whitenoise")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("chimera")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("parabellum")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("grimsky")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("windbastion")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("burnthorizon")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Same eight ids and the same body as EU_seasons; only the layouts the caller passes differ.
     */
    public static void NA_seasons(String value,LinearLayout myLayout,LinearLayout otherLayout){

        if(value !=null) {

            if (value.equals("health")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }

            if (value.equals("bloodorchid")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("whitenoise")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("chimera")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);

            }
            if (value.equals("parabellum")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
               }
            if (value.equals("grimsky")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
                }
            if (value.equals("windbastion")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("burnthorizon")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Identical id list and body to EU_seasons and NA_seasons, used with the caller's Asia
     * layouts.
     */
    public static void ASIA_seasons(String value,LinearLayout myLayout,LinearLayout otherLayout){

        if(value !=null) {

            if (value.equals("health")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }

            if (value.equals("bloodorchid")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("whitenoise")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("chimera")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("parabellum")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("grimsky")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("windbastion")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }
            if (value.equals("burnthorizon")) {
                otherLayout.setVisibility(View.GONE);
                myLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * bar is hidden only in tab 4 and left alone in all other tabs. Tab 2 shows
     * content and topThree together. Tab 5 hides all five of the others.
     */
    public static void LeadboardLayoutsVisibility (LinearLayout loading, LinearLayout content , LinearLayout failed,RelativeLayout topThree,LinearLayout maintenance,LinearLayout bar,int whichTab){

            // Codes 1 and 3 show loading and failed alone, 4 shows maintenance, and any code above
            // 5 or below 1 changes nothing.
            switch (whichTab){
                case 1: {
                    loading.setVisibility(View.VISIBLE);
                    content.setVisibility(View.GONE);
                    failed.setVisibility(View.GONE);
                    topThree.setVisibility(View.GONE);
                    maintenance.setVisibility(View.GONE);
                    break;
                }
                case 2: {
                    loading.setVisibility(View.GONE);
                    content.setVisibility(View.VISIBLE);
                    failed.setVisibility(View.GONE);
                    topThree.setVisibility(View.VISIBLE);
                    maintenance.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    loading.setVisibility(View.GONE);
                    content.setVisibility(View.GONE);
                    failed.setVisibility(View.VISIBLE);
                    topThree.setVisibility(View.GONE);
                    maintenance.setVisibility(View.GONE);
                    break;
                }
                case 4: {
                    loading.setVisibility(View.GONE);
                    content.setVisibility(View.GONE);
                    failed.setVisibility(View.GONE);
                    topThree.setVisibility(View.GONE);
                    maintenance.setVisibility(View.VISIBLE);
                    bar.setVisibility(View.GONE);
                    break;
                }
                case 5: {
                    loading.setVisibility(View.GONE);
                    content.setVisibility(View.GONE);
                    failed.setVisibility(View.GONE);
                    topThree.setVisibility(View.GONE);
                    maintenance.setVisibility(View.GONE);
                    break;
                }
            }
        }
    /**
     * Double-brace initialisation builds an anonymous HashMap subclass holding "unix" set once,
     * when the class loads, to the time in milliseconds from Date.getTime. It is a public static
     * mutable map shared by the whole process with no synchronisation.
     */
    public static HashMap<String, Long> PlayerUnix = new HashMap<String, Long>() {{
        put("unix",new Date().getTime());
    }};



    /**
     * Every key starts as null, so readers must handle null values.
     */
    public static HashMap<String, String> PlayerCard = new HashMap<String, String>() {{
        // Public static and mutable: values written by one screen are visible to every later
        // reader until overwritten.
        put("p_user",null);
        put("name",null);
        put("id",null);
        put("avatar",null);
        put("level",null);
        put("kd",null);
        put("mmr",null);
        put("wl",null);
        put("verified",null);
        put("banned",null);
        put("p_platform",null);

    }};

    /**
     * Maps a platform code to its display label; platformMap below is its exact inverse, so a code
     * survives a round trip, e.g. "xbl" to "Xbox" and back to "xbl".
     */
    public static HashMap<String, String> MapPlatform = new HashMap<String, String>() {{
        put("uplay","PC");
        put("xbl","Xbox");
        put("psn","PS4");

    }};

    /**
     * A public static field with no initialiser, so it is null until some code assigns it.
     */
    public static String PushID;

    /**
     * Same codes as MapPlatform, but "xbl" maps to "XBOXONE"; the values here are exactly the keys
     * of Sandbox, so a code looked up here and then in Sandbox yields that platform's entry.
     */
    public static HashMap<String, String> PlayerPlatform = new HashMap<String, String>() {{
        put("uplay","PC");
        put("xbl","XBOXONE");
        put("psn","PS4");

    }};

    /**
     * Keyed by PlayerPlatform values, so a lookup with the "Xbox" label from MapPlatform returns
     * null; only "PC", "XBOXONE" and "PS4" are keys.
     */
    public static HashMap<String, String> Sandbox = new HashMap<String, String>() {{
        put("PC","5172a557-50b5-4665-b7db-e3f2e8c5041d");
        put("XBOXONE","98a601e5-ca91-4440-b1c5-753f601a2c90");
        put("PS4","05bfb3f7-6c21-4c42-be1f-97a33fb5cf66");

    }};
    /**
     * UI label to platform code, the inverse of MapPlatform; its keys are the labels that
     * checkPlatformRadioButtons switches on.
     */
    public static HashMap<String, String> platformMap = new HashMap<String, String>() {{
        put("PC","uplay");
        put("Xbox","xbl");
        put("PS4","psn");

    }};

    /**
     * UI region label to lower-case region value; the keys are the four labels
     * checkRegionsRadioButtons handles.
     */
    public static HashMap<String, String> RegionsMap = new HashMap<String, String>() {{
        put("N-America","america");
        put("Europe","europe");
        put("Asia","asia");
        put("All","all");

    }};

    /**
     * Takes the same three UI labels as platformMap but maps them to different lower-case values,
     * so the two maps are not interchangeable.
     */
    public static HashMap<String, String> platformMapLeaderboard = new HashMap<String, String>() {{
        put("PC","windows");
        put("Xbox","xbox");
        put("PS4","playstation");

    }};

    // MMR Helper
    public static int MMR_Helper(){

        // Twenty entries in which 80 and 90 each appear twice, so each of those two is returned
        // with probability 2/20 while every other value has 1/20.
        List<Integer> MmrList = Arrays.asList(5,10,20,30,40,50,60,70,80,90,15,25,35,45,55,65,75,80,85,90);
        // A new Random is made on every call, so results are not reproducible from a seed.
        Random randomizer = new Random();
        // nextInt(size) yields 0 to size-1, so the index is always inside the list.
        int RandomPosition = randomizer.nextInt(MmrList.size());
        return MmrList.get(RandomPosition);
    }

    // Kills and Deaths Helper
    public static int Kills_Deaths_Helper(){

        // Twenty distinct values from 2 to 38, so each is returned with probability 1/20.
        List<Integer> KillDeathsList = Arrays.asList(2,4,6,8,10,12,14,15,16,17,19,21,23,26,28,30,32,34,36,38);
        Random randomizer = new Random();
        int RandomPosition = randomizer.nextInt(KillDeathsList.size());
        return KillDeathsList.get(RandomPosition);
    }
    // Wins and Losses and Played Helper
    public static int Wins_Losses_Played_Helper(){

        // Seven values 1 to 7, each with probability 1/7; a new Random is made on each call, as in
        // the other helpers.
        List<Integer> Wins_Losses_PlayedList = Arrays.asList(1,2,3,4,5,6,7);
        Random randomizer = new Random();
        int RandomPosition = randomizer.nextInt(Wins_Losses_PlayedList.size());
        return Wins_Losses_PlayedList.get(RandomPosition);
    }
}
