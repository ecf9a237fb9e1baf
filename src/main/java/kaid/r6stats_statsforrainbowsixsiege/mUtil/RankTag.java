/*
 * Turns an integer MMR into a rank badge image, a rank name and a numeric label, and writes all
 * three into views the caller passes. GetRankTag is a chain of independent inclusive range tests
 * on the value, and no two ranges overlap, so one call updates the views at most once. Images load
 * through the caller's Glide RequestManager, so each request follows whatever lifecycle that
 * manager was created with. The placeholder drawable shows until the badge arrives.
 */
package kaid.r6stats_statsforrainbowsixsiege.mUtil;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import kaid.r6stats_statsforrainbowsixsiege.R;

public class RankTag {
    /**
     * The ranges are contiguous from 1 to 20000. Copper, Bronze and Silver steps are 100 points
     * wide, Gold steps 200 and Platinum steps 400. Diamond is a single 600-point band, and
     * Champions runs from 5000 up to 20000. For example, 2750 fails every test until 2600..2799,
     * so it gets the Gold 3 badge with '2750' as the MMR text. Negative values and values above
     * 20000 match no branch, so the three views keep whatever they showed before.
     */
    public static void GetRankTag(RequestManager mRequest, ImageView mImageView, TextView mMmrText, TextView mRankText, int mMMr) {
        // Copper 5 is the widest Copper band, so any value from 1 to 1199 lands here.
        if (mMMr >= 1 && mMMr <= 1199) {
            mRequest.load(R.drawable.copper_5).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            // The MMR is shown as plain digits; only the zero branch replaces it with a word.
            mMmrText.setText(String.valueOf(mMMr));
            // The Copper and Bronze labels end with a trailing space, while the Silver and higher
            // labels do not.
            mRankText.setText("Copper 5 ");
        }
        if (mMMr >= 1200 && mMMr <= 1299) {
            mRequest.load(R.drawable.copper_4).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Copper 4 ");
        }
        if (mMMr >= 1300 && mMMr <= 1399) {
            mRequest.load(R.drawable.copper_3).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Copper 3 ");
        }
        if (mMMr >= 1400 && mMMr <= 1499) {
            mRequest.load(R.drawable.copper_2).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Copper 2 ");
        }
        if (mMMr >= 1500 && mMMr <= 1599) {
            mRequest.load(R.drawable.copper_1).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Copper 1 ");
        }
        /*Bronz*/
        if (mMMr >= 1600 && mMMr <= 1699) {
            mRequest.load(R.drawable.bronz_5).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Bronze 5 ");
        }
        if (mMMr >= 1700 && mMMr <= 1799) {
            mRequest.load(R.drawable.bronz_4).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Bronze 4 ");
        }
        if (mMMr >= 1800 && mMMr <= 1899) {
            mRequest.load(R.drawable.bronz_3).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Bronze 3 ");
        }
        if (mMMr >= 1900 && mMMr <= 1999) {
            mRequest.load(R.drawable.bronz_2).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Bronze 2 ");
        }
        if (mMMr >= 2000 && mMMr <= 2099) {
            mRequest.load(R.drawable.bronz_1).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Bronze 1 ");
        }
        /*Silver*/
        if (mMMr >= 2100 && mMMr <= 2199) {
            mRequest.load(R.drawable.silver_5).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Silver 5");
        }
        if (mMMr >= 2200 && mMMr <= 2299) {
            mRequest.load(R.drawable.silver_4).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Silver 4");
        }
        if (mMMr >= 2300 && mMMr <= 2399) {
            mRequest.load(R.drawable.silver_3).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Silver 3");
        }
        if (mMMr >= 2400 && mMMr <= 2499) {
            mRequest.load(R.drawable.silver_2).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Silver 2");
        }
        if (mMMr >= 2500 && mMMr <= 2599) {
            mRequest.load(R.drawable.silver_1).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Silver 1");
        }
        /*Gold*/
        if (mMMr >= 2600 && mMMr <= 2799) {
            // From Gold on, each tier has three steps and the bands widen. Gold steps are 200
            // points, so 3000..3199 is Gold 1 and 3200 starts Platinum.
            mRequest.load(R.drawable.gold_3).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Gold 3");
        }
        if (mMMr >= 2800 && mMMr <= 2999) {
            mRequest.load(R.drawable.gold_2).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Gold 2");
        }
        if (mMMr >= 3000 && mMMr <= 3199) {
            mRequest.load(R.drawable.gold_1).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Gold 1");
        }
        /*Platinum*/
        if (mMMr >= 3200 && mMMr <= 3599) {
            // Platinum steps are 400 points each: 3200..3599 is Plat 3, 3600..3999 is Plat 2 and
            // 4000..4399 is Plat 1.
            mRequest.load(R.drawable.plat_3).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Plat 3");
        }
        if (mMMr >= 3600 && mMMr <= 3999) {
            mRequest.load(R.drawable.plat_2).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Plat 2");
        }
        if (mMMr >= 4000 && mMMr <= 4399) {
            mRequest.load(R.drawable.plat_1).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Plat 1");
        }
        /*Diamond*/
        if (mMMr >= 4400 && mMMr <= 4999) {
            // Diamond has no numbered steps and covers 4400..4999 as one band.
            mRequest.load(R.drawable.diamond).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Diamond");
        }
        /*Champion*/
        if (mMMr >= 5000 && mMMr <= 20000) {
            // 20000 is an inclusive upper bound, so 20001 or more falls through every branch.
            mRequest.load(R.drawable.champion).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mMmrText.setText(String.valueOf(mMMr));
            mRankText.setText("Champions");
        }
        /*Unranked*/
        if (mMMr == 0) {
            // Zero is the only value treated as unranked. Here the MMR view shows the word
            // 'Unranked' instead of '0', and the badge switches to the unranked drawable.
            mMmrText.setText("Unranked");
            mRequest.load(R.drawable.unrank).centerCrop().fitCenter()
                    .placeholder(R.drawable.custom_progress_bar).into(mImageView);
            mRankText.setText("Unranked");
        }

    }

}
