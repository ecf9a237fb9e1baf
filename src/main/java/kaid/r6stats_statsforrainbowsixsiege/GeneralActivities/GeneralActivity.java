/*
 * Shows one player's screen, built from the extras that the opening screen put in the intent. The
 * header, avatar, platform and rank come only from those extras. K/D for a favourite comes from
 * ApiService.getSmalluser(), so that list must still hold the player. Liking the player writes a
 * favourite under the signed-in user. A player that is not yet tracked is added through
 * FirebaseServices. Three tab fragments are then placed in a ViewPager.
 */
package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.like.LikeButton;
import com.like.OnLikeListener;

import es.dmoral.toasty.Toasty;

import kaid.r6stats_statsforrainbowsixsiege.API.ApiService;
import kaid.r6stats_statsforrainbowsixsiege.App.FirebaseServices;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.Firebase;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Auth.Sign_in_Activity;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Operators.OperatorsTab;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Seasonal.Seasonal;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.TabAdapter;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;
import kaid.r6stats_statsforrainbowsixsiege.Utils.Guide;
import kaid.r6stats_statsforrainbowsixsiege.mUtil.PlatformTags;
import kaid.r6stats_statsforrainbowsixsiege.mUtil.RankTag;

/**
 * Player screen: the header of the player found by the last lookup, the favourite button and the
 * Seasonal, Operators and Daily tabs. The tabs read the player from ApiService.getSmalluser().
 */
public class GeneralActivity extends AppCompatActivity {

    private String p_id, p_name, p_platform, p_avatar;
    private int p_level, p_mmr, p_xp;
    private boolean update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);

        Intent intent = getIntent();
        p_id = intent.getStringExtra("p_id");
        p_name = intent.getStringExtra("p_name");
        // Missing int extras fall back to 0, so a header with no level or MMR shows zeros.
        p_level = intent.getIntExtra("p_level", 0);
        p_platform = intent.getStringExtra("p_platform");
        p_mmr = intent.getIntExtra("p_mmr", 0);
        p_xp = intent.getIntExtra("p_xp", 0);
        p_avatar = intent.getStringExtra("p_avatar");
        // The search path sends no "update" extra; such a player counts as not yet tracked.
        update = intent.getBooleanExtra("update", false);

        RequestManager requestManager = Glide.with(this);
        AppUtils.getAvatar(findViewById(R.id.general_avatar), p_avatar, requestManager);
        ((TextView) findViewById(R.id.general_name)).setText(p_name);
        ((TextView) findViewById(R.id.general_level)).setText("Level " + p_level);
        PlatformTags.GetPlatform(this, findViewById(R.id.general_platform_icon), p_platform, findViewById(R.id.general_platform_name));
        // The rank icon and name are chosen from the MMR extra.
        RankTag.GetRankTag(requestManager, findViewById(R.id.general_rank_icon), findViewById(R.id.general_mmr), findViewById(R.id.general_rank_name), p_mmr);

        findViewById(R.id.general_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LikeButton likeButton = findViewById(R.id.like_button);
        likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                // With no signed-in user, the like is undone and the sign-in screen is opened, so
                // nothing is written.
                if (user != null) {
                    // Stored under uploads/<uid>/<push id>, the node FavoriteFragment lists.
                    DatabaseReference ref = FirebaseDatabase.getInstance().getReference("uploads").child(user.getUid());
                    // push() gives a new unique key, so liking the same player again stores a
                    // second entry.
                    String push_id = ref.push().getKey();
                    // Only K/D is read from the first search result; MMR, level and name come from
                    // the extras.
                    Firebase.AddToFavorite(String.valueOf(p_mmr), String.valueOf(ApiService.getSmalluser().get(0).getKd()), String.valueOf(p_level), p_name, push_id, ref);
                    // These three fields are written as separate children next to what
                    // AddToFavorite stored. p_user and p_id both receive the player id.
                    ref.child(push_id).child("p_platform").setValue(p_platform);
                    ref.child(push_id).child("p_user").setValue(p_id);
                    ref.child(push_id).child("p_id").setValue(p_id);
                    Toasty.success(GeneralActivity.this, p_name + " added to favorites", Toast.LENGTH_SHORT, true).show();
                } else {
                    likeButton.setLiked(false);
                    Toasty.info(GeneralActivity.this, "Sign in to add favorite players", Toast.LENGTH_SHORT, true).show();
                    startActivity(new Intent(GeneralActivity.this, Sign_in_Activity.class));
                }
            }

            // Unliking removes nothing from the database.
            @Override
            public void unLiked(LikeButton likeButton) {
            }
        });
        Guide.AddFavoriteShowcase(this, likeButton);

        // Runs once per screen opening; a player already tracked is not added again.
        if (!update) {
            FirebaseServices.AddPlayer(p_id);
        }

        // The tab order here sets the page order: Seasonal, Operators, Daily.
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(new Seasonal(), "Seasonal");
        tabAdapter.addFragment(new OperatorsTab(), "Operators");
        tabAdapter.addFragment(new Daily_Fragment(), "Daily");
        ViewPager viewPager = findViewById(R.id.general_pager);
        viewPager.setAdapter(tabAdapter);
        // All three tabs stay loaded.
        viewPager.setOffscreenPageLimit(2);
        ((TabLayout) findViewById(R.id.general_tabs)).setupWithViewPager(viewPager);
    }
}
