/*
 * Shows the leaderboard tab and opens a player's screen from a row. onCreateView binds the views,
 * creates the Retrofit API and wires the filter and reload buttons. Unless the maintenance flag is
 * set, it then calls load, which turns the label pair into service codes and asks ApiService for
 * the rows. When they arrive, load copies them and builds a LeaderbordAdapter with this fragment
 * as its TopThreePlayer. The adapter fills the podium through getTop3 and reports row taps through
 * onClick. onClick looks the row's player up, asks FirebaseServices whether the player is tracked,
 * and only then starts GeneralActivity through openPlayer.
 */
package kaid.r6stats_statsforrainbowsixsiege.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zhangqiang.visiblehelper.OnVisibilityChangeListener;

import de.hdodenhof.circleimageview.CircleImageView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import kaid.r6stats_statsforrainbowsixsiege.API.ApiService;
import kaid.r6stats_statsforrainbowsixsiege.API.BaseFragment;
import kaid.r6stats_statsforrainbowsixsiege.API.Data.SearchLoading;
import kaid.r6stats_statsforrainbowsixsiege.API.Leadboard;
import kaid.r6stats_statsforrainbowsixsiege.API.SearchVolleyResponseListener;
import kaid.r6stats_statsforrainbowsixsiege.API.SmallPlayer;
import kaid.r6stats_statsforrainbowsixsiege.API.TopThreePlayer;
import kaid.r6stats_statsforrainbowsixsiege.App.FirebaseServices;
import kaid.r6stats_statsforrainbowsixsiege.App.UpdatePlayer;
import kaid.r6stats_statsforrainbowsixsiege.Dialog.BackupRestoreProgress;
import kaid.r6stats_statsforrainbowsixsiege.Dialogs.FilterInt;
import kaid.r6stats_statsforrainbowsixsiege.Dialogs.FilterLeaderboard;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.FirebaseConstants;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.GeneralActivity;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitInterface;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;
import kaid.r6stats_statsforrainbowsixsiege.Utils.Guide;
import kaid.r6stats_statsforrainbowsixsiege.leaderboards.LeaderBoard;
import kaid.r6stats_statsforrainbowsixsiege.leaderboards.LeaderbordAdapter;
import kaid.r6stats_statsforrainbowsixsiege.mUtil.PlatformTags;
import kaid.r6stats_statsforrainbowsixsiege.mUtil.Region;

/**
 * Leaderboard tab: the players of one platform and region by MMR, the top three shown apart, a
 * filter dialog and a reload icon. A row opens that player's screen.
 */
public class LeaderboardFragment extends BaseFragment implements TopThreePlayer {
    // Labels as the filter dialog shows them; AppUtils maps them to the service's codes.
    private String platformLabel = "PC", regionLabel = "All";
    /**
     * These views are bound once in onCreateView and reused by every load, getTop3 and layouts
     * call.
     */
    private TextView platformView, regionView, top1_name, top2_name, top3_name;
    private CircleImageView top1_avatar, top2_avatar, top3_avatar;
    private LinearLayout loading, content, failed, maintenance, bar;
    private RelativeLayout topThree;
    private RecyclerView recyclerView;
    // A copy of the loaded rows: ApiService.cleanAPI(), run before every lookup, empties the
    // service's own list.
    private ArrayList<LeaderBoard> leaderBoards = new ArrayList<>();
    /**
     * Created with Glide.with(this), so image loads follow this fragment's lifecycle.
     */
    private RequestManager requestManager;
    /**
     * The same API instance is used for the leaderboard, for each adapter and for the player
     * lookup in onClick.
     */
    private RetrofitInterface api;

    public LeaderboardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.leaderboard_fragment, container, false);
        platformView = view.findViewById(R.id.lb_platform);
        regionView = view.findViewById(R.id.lb_region);
        top1_name = view.findViewById(R.id.top1_name);
        top2_name = view.findViewById(R.id.top2_name);
        top3_name = view.findViewById(R.id.top3_name);
        top1_avatar = view.findViewById(R.id.top1_avatar);
        top2_avatar = view.findViewById(R.id.top2_avatar);
        top3_avatar = view.findViewById(R.id.top3_avatar);
        loading = view.findViewById(R.id.lb_loading);
        content = view.findViewById(R.id.lb_content);
        failed = view.findViewById(R.id.lb_failed);
        maintenance = view.findViewById(R.id.lb_maintenance);
        bar = view.findViewById(R.id.lb_bar);
        topThree = view.findViewById(R.id.lb_top_three);
        recyclerView = view.findViewById(R.id.leaderboard_list);
        // The list gets its layout manager here because the adapter is only set later, once the
        // first load succeeds.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        requestManager = Glide.with(this);
        api = RetrofitUtility.getAPIService();

        view.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current labels selected.
                FilterLeaderboard.Filter(getActivity(), regionLabel, platformLabel, new FilterInt() {
                    @Override
                    public void onOk(String Platform, String Regions) {
                        // The labels are saved before load is called, because load reads them from
                        // these fields.
                        platformLabel = Platform;
                        regionLabel = Regions;
                        load();
                    }

                    // Closing the dialog keeps the previous filter and starts no request.
                    @Override
                    public void onClose() {
                    }
                });
            }
        });
        final ImageView reload = view.findViewById(R.id.reload);
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload repeats the request with the labels already chosen.
                load();
            }
        });
        // The helper reports every change in visibility; the reload showcase is asked for only
        // when the tab becomes visible.
        getVisibleHelper().addVisibilityChangeListener(new OnVisibilityChangeListener() {
            @Override
            public void onVisibilityChange(boolean isVisible) {
                if (isVisible) {
                    Guide.ReloadShowcase(getActivity(), reload);
                }
            }
        });

        // While the leaderboard maintenance flag is set, no request is made and the filter bar
        // stays hidden.
        if (FirebaseConstants.maintenanceMap.get("LeadBord")) {
            layouts(4);
        } else {
            load();
        }
        return view;
    }

    // 1 loading, 2 top three and list, 3 failed, 4 maintenance (also hides the filter bar).
    private void layouts(int which) {
        AppUtils.LeadboardLayoutsVisibility(loading, content, failed, topThree, maintenance, bar, which);
    }

    private void load() {
        // Both labels go through AppUtils maps to become the codes that getLeaderBoard expects.
        String platform = AppUtils.platformMapLeaderboard.get(platformLabel);
        String region = AppUtils.RegionsMap.get(regionLabel);
        // The header tags are updated before the request, so they show the chosen filter even if
        // the load then fails.
        PlatformTags.Leader_board_Platform(platform, platformView);
        Region.Leader_board_Region(region, regionView);
        layouts(1);
        ApiService.getLeaderBoard(platform, region, api, new Leadboard() {
            @Override
            public void onLoaded() {
                // The rows are copied so that the list shown here and the indexes that onClick
                // uses no longer depend on ApiService's list.
                leaderBoards = new ArrayList<>(ApiService.getLeaderBoards());
                // A new adapter is built on every successful load and receives this fragment for
                // its top-three and click callbacks.
                recyclerView.setAdapter(new LeaderbordAdapter(new BackupRestoreProgress(getActivity()), getActivity(), leaderBoards, api, LeaderboardFragment.this));
                layouts(2);
            }

            @Override
            public void onError(String error_message) {
                // The error text is not shown; any failure switches to the failed layout.
                layouts(3);
            }
        });
    }

    /**
     * Called by the adapter with the first three rows' names and avatar addresses.
     */
    @Override
    public void getTop3(String name1, String name2, String name3, String avatar1, String avatar2, String avatar3) {
        top1_name.setText(name1);
        top2_name.setText(name2);
        top3_name.setText(name3);
        AppUtils.getAvatar(top1_avatar, avatar1, requestManager);
        AppUtils.getAvatar(top2_avatar, avatar2, requestManager);
        AppUtils.getAvatar(top3_avatar, avatar3, requestManager);
    }

    /**
     * Looks the row's player up and opens the player screen, as a favourite row does.
     */
    @Override
    public void onClick(int position) {
        // position indexes the same copied list that the adapter shows, so a tapped row and its
        // data match.
        LeaderBoard row = leaderBoards.get(position);
        // SearchLoading is constructed with the activity before its static Show and Dismiss are
        // used.
        new SearchLoading(getActivity());
        SearchLoading.Show("Getting Stats");
        // Every list is emptied before the lookup, so the player screen's tabs start without the
        // previous player's data.
        ApiService.cleanAPI();
        // isLabel is false because the row already holds the service's platform code.
        ApiService.UsernameIdentifiant(false, row.getP_platform(), row.getP_name(), api, new SearchVolleyResponseListener() {
            @Override
            public void onError(String message) {
                SearchLoading.Dismiss();
                // Any failure, whether HTTP or network, shows the same unable-to-reach message.
                Toasty.error(getActivity(), getString(R.string.unable_reach), R.drawable.ic_network_cable).show();
            }

            @Override
            public void onResponse(boolean FoundPlayer) {
                if (!FoundPlayer) {
                    SearchLoading.Dismiss();
                    Toasty.error(getActivity(), "Player not found", R.drawable.ic_not_found_icon).show();
                    return;
                }
                // Only the first match's id is checked.
                FirebaseServices.isPlayerUpdated(ApiService.getSmalluser().get(0).getUser_id(), new UpdatePlayer() {
                    @Override
                    public void onChecked(boolean check) {
                        openPlayer(check);
                    }

                    @Override
                    public void onFailedToCheck(String error) {
                        // If the check fails, the player is treated as untracked, so
                        // GeneralActivity will add the player.
                        openPlayer(false);
                    }
                });
            }
        });
    }

    /**
     * Reads the first search result again and sends its fields as extras. update becomes both
     * hasChild and the "update" extra that GeneralActivity reads.
     */
    private void openPlayer(boolean update) {
        SmallPlayer smallPlayer = ApiService.getSmalluser().get(0);
        smallPlayer.setHasChild(update);
        Intent intent = new Intent(getActivity(), GeneralActivity.class);
        intent.putExtra("p_id", smallPlayer.getUser_id());
        intent.putExtra("p_name", smallPlayer.getUser_name());
        intent.putExtra("p_level", smallPlayer.getLevel());
        intent.putExtra("p_platform", smallPlayer.getPlatform());
        intent.putExtra("p_mmr", smallPlayer.getMmr(update));
        intent.putExtra("p_xp", smallPlayer.getXp());
        intent.putExtra("p_avatar", smallPlayer.getUserPicture());
        intent.putExtra("update", update);
        startActivity(intent);
        // The loading dialog is dismissed only after the activity has been started, and on every
        // path through this method.
        SearchLoading.Dismiss();
    }
}
