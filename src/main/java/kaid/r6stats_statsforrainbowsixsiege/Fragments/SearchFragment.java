/*
 * Builds the player-search screen. On view creation it binds the layout widgets, builds a left
 * sliding drawer menu, attaches the search box listener and applies the maintenance flag. On every
 * resume it rebuilds the history list from the local HistoryDatabase. Submitting a query and
 * tapping a history row both call ApiService.UsernameIdentifiant with a platform and a name, take
 * the first entry of ApiService.getSmalluser(), save it to history if its user id is new, ask
 * FirebaseServices whether the player is updated, and open GeneralActivity with the player's
 * fields as extras. Swiping a history row right deletes it from the database and reloads the list.
 */
package kaid.r6stats_statsforrainbowsixsiege.Fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ValueEventListener;
import com.yarolegovich.slidingrootnav.SlideGravity;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.zhangqiang.visiblehelper.OnVisibilityChangeListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kaid.r6stats_statsforrainbowsixsiege.API.ApiService;
import kaid.r6stats_statsforrainbowsixsiege.API.BaseFragment;
import kaid.r6stats_statsforrainbowsixsiege.API.Data.SearchLoading;
import kaid.r6stats_statsforrainbowsixsiege.API.OperatorList;
import kaid.r6stats_statsforrainbowsixsiege.API.SearchModel;
import kaid.r6stats_statsforrainbowsixsiege.API.SearchVolleyResponseListener;
import kaid.r6stats_statsforrainbowsixsiege.API.SmallPlayer;
import kaid.r6stats_statsforrainbowsixsiege.API.UbisoftService;
import kaid.r6stats_statsforrainbowsixsiege.App.FirebaseServices;
import kaid.r6stats_statsforrainbowsixsiege.App.UpdatePlayer;
import kaid.r6stats_statsforrainbowsixsiege.Dialog.BackupRestoreProgress;
import kaid.r6stats_statsforrainbowsixsiege.Feedback.FeedbackActivity;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.Firebase;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.FirebaseConstants;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Auth.Sign_up_Activity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Contact_us.Contact_Activity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.GeneralActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.SplashActivity;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitInterface;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Search.PlayersAdapter;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchClick;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory.HistoryAdapter;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory.HistoryDatabase;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory.HistoryModel;
import kaid.r6stats_statsforrainbowsixsiege.Subscriptions.SubscriptionsActivity;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;
import kaid.r6stats_statsforrainbowsixsiege.Utils.Guide;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Extends BaseFragment, whose getVisibleHelper is used by the swipe callback to wait until the
 * fragment is visible before showing a guide.
 */
public class SearchFragment extends BaseFragment {
    private RelativeLayout button_box;
    /**
     * Static, so one instance is shared by every SearchFragment; it is replaced in onCreateView
     * and dismissed in onResume if still showing.
     */
    private static BackupRestoreProgress backupRestoreProgress;
    public RequestManager requestManager;
    public RecyclerView bodyList;
    /**
     * Static result list shared across instances; the clear button empties it and refreshes
     * searchListViewAdapter.
     */
    public static ArrayList<SearchModel> searchResults;
    public SearchView searchView;
    private SlidingRootNav slidingRootNav;
    public PlayersAdapter searchListViewAdapter;
    /**
     * Bound to the HistoryList view and backed by historyAdapter; it is distinct from bodyList,
     * which is bound to the bodyList view.
     */
    public RecyclerView body_List;
    FirebaseUser currentUser;
    private FirebaseAuth mAuth;
    public TextView body_title;
    /**
     * These panels are toggled together by AppUtils.SearchLayoutsVisibility, which takes a mode
     * number chosen in getHistory.
     */
    public LinearLayout body_results, not_found, body_history, no_res, loading, clear_btn, not_internet, no_history;
    private Toolbar mToolbar;
    private LinearLayout IsMaintenance;
    public RetrofitInterface api;
    public RetrofitInterface ubiService;
    private static ValueEventListener mDBListener;
    private Typeface medium, regular;
    private TextView no_ads_text;
    /**
     * Only read in onActivityResult, where it gets the first chance to consume a result.
     */
    private BillingProcessor bp;
    private static final String TAG = "SearchFragment";
    private IInAppBillingService billingService;
    private static String globalCreds = "user@mail.example:PASSWORD_PLACEHOLDER";
    private LinearLayout line1;
    public RadioGroup radioGroup;
    public HistoryAdapter historyAdapter;
    public HistoryDatabase historyDatabase;
    /**
     * Rows backing historyAdapter; the swipe callback indexes it by adapter position, so it must
     * stay in the same order as the adapter's list.
     */
    public ArrayList<HistoryModel> allNotes = new ArrayList<>();
    SearchLoading searchLoading;
    /**
     * Holds the last player looked up; each search or history tap overwrites it, and the Firebase
     * callbacks read it to fill the intent extras.
     */
    SmallPlayer smallPlayer;
    /**
     * Replaced in onCreateView with the operator map returned by
     * UbisoftService.getOperatorFinalResult.
     */
    HashMap<String, OperatorList> temp = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, container, false);
        // With adjust-resize the window shrinks when the keyboard opens, so the search box and
        // list stay on screen instead of being covered.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Both typefaces are loaded here because the swipe callback's GuideView uses them for its
        // title and content text.
        medium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/google_sans_medium.ttf");
        regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/googlesansregular.ttf");
        ImageView goButton = view.findViewById(R.id.go);
        goButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.tween));
        // Ui must run first: every following step reads view fields that it assigns, and a null
        // field would throw.
        Ui(view);
        // Must precede initDrawer, which reads currentUser to choose between the signed-in and
        // signed-out drawer state.
        getFirebaseAuth();
        // Subscribers see neither the animated subscription button nor the no-ads text.
        if (AppUtils.isSubbed(getActivity())) {
            goButton.setVisibility(View.GONE);
            no_ads_text.setVisibility(View.GONE);
        }
        // Created on each view creation; onResume later dismisses it if it is still showing.
        backupRestoreProgress = new BackupRestoreProgress(getActivity());
        searchLoading = new SearchLoading(getActivity());
        requestManager = Glide.with(getActivity());
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        initDrawer();
        // setupSearch wires searchView and clear_btn, so it depends on Ui having bound them.
        setupSearch();
        Maintenance();
        // This API instance is passed to every UsernameIdentifiant call from the search box and
        // the history list.
        api = RetrofitUtility.getAPIService();
        ubiService = RetrofitUtility.getUbiService();
        temp = UbisoftService.getOperatorFinalResult();
        System.out.print(temp.entrySet().toArray());
        mToolbar.setNavigationIcon(R.drawable.menu_main_icon);
        // The toolbar's navigation icon opens the drawer built by initDrawer.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });
        // Sends the user to SubscriptionsActivity with source "back", then closes the drawer in
        // case it was open.
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SubscriptionsActivity.class);
                intent.putExtra("source", "back");
                startActivity(intent);
                slidingRootNav.closeMenu(true);
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor is offered the result first; only results it reports as unhandled
        // reach the default fragment handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void IsMenuOpen() {
        slidingRootNav.isMenuOpened();
    }

    /**
     * Takes a snapshot of the signed-in user when the view is created; the drawer and profile
     * handler keep using this value and do not re-read it.
     */
    private void getFirebaseAuth() {
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
    }

    /**
     * Opens the drawer with animation; it is triggered by the toolbar navigation icon.
     */
    protected void openDrawer() {

        slidingRootNav.openMenu(true);
    }

    private void initDrawer() {
        // inject() wraps the activity content with the drawer layout. The menu starts closed, and
        // the content does not take clicks while the menu is open, so a tap outside the menu does
        // not reach the search screen.
        slidingRootNav = new SlidingRootNavBuilder(getActivity())
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withGravity(SlideGravity.LEFT)
                .withMenuLayout(R.layout.drawer_layout)
                .inject();
        TextView profile = slidingRootNav.getLayout().findViewById(R.id.profile);
        // When signed in, Firebase.getUser fills in the profile text and both log-out views are
        // made visible. When signed out, the profile row shows a fixed label and the log-out views
        // keep their layout visibility.
        if (currentUser != null) {
            Firebase.getUser(currentUser.getUid(), profile);
            slidingRootNav.getLayout().findViewById(R.id.log_out).setVisibility(View.VISIBLE);
            slidingRootNav.getLayout().findViewById(R.id.log_out_btn).setVisibility(View.VISIBLE);
        } else {
            profile.setText("My profile");
        }
        // Signs out of Firebase, restarts the flow at SplashActivity and then shows the success
        // toast.
        slidingRootNav.getLayout().findViewById(R.id.log_out_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAuth.getInstance().signOut();
                startActivity(new Intent(getActivity(), SplashActivity.class));
                Toasty.success(getActivity(), "You have successfully logged out!", Toast.LENGTH_LONG, true).show();
            }
        });
        // Reads the currentUser snapshot: signed-in users get an info toast, and signed-out users
        // are sent to Sign_up_Activity.
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentUser != null) {
                    Toasty.info(getActivity(), "Profile Page Coming Soon !", Toast.LENGTH_LONG, true).show();
                } else {
                    startActivity(new Intent(getActivity(), Sign_up_Activity.class));
                }
            }
        });
        // Checks the subscription again on each tap, so a purchase made after the drawer was built
        // is detected. Both branches close the menu.
        slidingRootNav.getLayout().findViewById(R.id.premium_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isSubbed(Objects.requireNonNull(getActivity()))) {
                    Toasty.info(getActivity(), "You already have a subscription", Toast.LENGTH_LONG, true).show();
                    slidingRootNav.closeMenu(true);
                } else {
                    Intent intent = new Intent(getActivity(), SubscriptionsActivity.class);
                    intent.putExtra("source", "back");
                    startActivity(intent);
                    slidingRootNav.closeMenu(true);
                }
            }
        });
        // The home entry only closes the drawer, because the search screen is already showing.
        slidingRootNav.getLayout().findViewById(R.id.menuHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingRootNav.closeMenu(true);
            }
        });
        slidingRootNav.getLayout().findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                slidingRootNav.closeMenu(true);
            }
        });
        // The contact entry and the report-issue entry below both open Contact_Activity.
        slidingRootNav.getLayout().findViewById(R.id.contact_us_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Contact_Activity.class));
                slidingRootNav.closeMenu(true);
            }
        });
        slidingRootNav.getLayout().findViewById(R.id.report_issue_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Contact_Activity.class));
                slidingRootNav.closeMenu(true);
            }
        });
        // Casts the host activity to HomeActivity, so this entry works only when the fragment is
        // hosted there; any other host throws ClassCastException.
        slidingRootNav.getLayout().findViewById(R.id.restore_subscription_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity activity = (HomeActivity) getActivity();
                activity.restoreSub();
                slidingRootNav.closeMenu(true);
            }
        });
        slidingRootNav.getLayout().findViewById(R.id.twitter_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchTwitterProfile();
                slidingRootNav.closeMenu(true);
            }
        });
        slidingRootNav.getLayout().findViewById(R.id.instagram_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchInstagramProfile();
                slidingRootNav.closeMenu(true);
            }
        });
        // Opens the page in whatever app handles ACTION_VIEW for web URIs, usually a browser.
        slidingRootNav.getLayout().findViewById(R.id.dev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri webpage = Uri.parse("http://developer.example/about");
                Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(myIntent);
                slidingRootNav.closeMenu(true);
            }
        });
        slidingRootNav.getLayout().findViewById(R.id.menuPrivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri webpage = Uri.parse("https://www.iubenda.com/privacy-policy/PRIVACY_POLICY_ID");
                Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(myIntent);
                slidingRootNav.closeMenu(true);
            }
        });
    }


    /**
     * getPackageInfo throws when the package is not installed. That makes the catch block the
     * fallback to the web profile, and the NEW_TASK flag is added only on the in-app branch.
     */
    public final void launchTwitterProfile() {
        Intent intent;
        try {
            getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=ExampleAccount"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            // No twitter app, revert to browser
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleAccount"));
        }

        startActivity(intent);
    }

    /**
     * Chooses between two profile URIs depending on AppUtils.isAppInstalled; both are opened with
     * a plain ACTION_VIEW intent.
     */
    public final void launchInstagramProfile() {
        if (AppUtils.isAppInstalled("com.instagram.android", getActivity())) {
            Uri uri = Uri.parse("http://instagram.com/_u/exampleprofile");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(likeIng);

        } else {
            Uri uri = Uri.parse("http://instagram.com/exampleprofile");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(likeIng);

        }
    }

    private void Maintenance() {
        // The map value is a Boolean that is unboxed here, so a missing "Search" key throws
        // NullPointerException. When the value is true, the maintenance panel replaces button_box;
        // nothing here reverses that while the view exists.
        if (FirebaseConstants.maintenanceMap.get("Search")) {
            IsMaintenance.setVisibility(View.VISIBLE);
            button_box.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume lets rows added by a search appear when the user comes back
        // from GeneralActivity.
        getHistory();
        // Keeps the search box expanded but without focus, so the keyboard does not pop up each
        // time the screen resumes.
        searchView.setFocusable(false);
        searchView.setIconified(false);
        searchView.clearFocus();
        // Closes a progress dialog left open from earlier work, so it does not cover the screen
        // after returning.
        if (backupRestoreProgress.isShowing()) {
            backupRestoreProgress.dismissDialog();
        }
    }

    private void setupSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                int radioId;
                // Connectivity is checked before the length rule. When offline, the loading
                // overlay is dismissed and an error toast is shown.
                if (AppUtils.IsConnected(getActivity())) {
                    // Queries under three characters only show the hint toast: "ab" sends no
                    // request, while "abc" goes on to the lookup.
                    if (newText.length() < 3) {
                        Toasty.info(getActivity(), getString(R.string.search_condi), Toast.LENGTH_SHORT, true).show();
                    } else {
                        // The overlay shown here is dismissed on every exit path below: error, not
                        // found, and both Firebase callbacks.
                        SearchLoading.Show("Searching");

                        // The label of the checked radio button is used as the platform string. A
                        // button must be checked, because with no id findViewById returns null and
                        // getText would throw.
                        radioId = radioGroup.getCheckedRadioButtonId();
                        RadioButton radioButton = radioGroup.findViewById(radioId);
                        // Both search paths reset ApiService through cleanAPI before each lookup,
                        // and then read the lookup's outcome from ApiService.getSmalluser().
                        ApiService.cleanAPI();
                        ApiService.UsernameIdentifiant(true, radioButton.getText().toString(), newText, api, new SearchVolleyResponseListener() {
                            @Override
                            public void onError(final String message) {
                                // Only this path reports failures through
                                // Firebase.issuesApiReport, tagging the method and fragment names;
                                // the history path shows only the toast.
                                Firebase.issuesApiReport(message, "UsernameIdentifiant", "Non", "SearchFragment");
                                Toasty.error(getActivity(), getString(R.string.unable_reach), R.drawable.ic_network_cable).show();
                                SearchLoading.Dismiss();
                            }

                            @Override
                            public void onResponse(boolean success) {
                                if (success) {
                                    // On success the first result is taken as the found player, so
                                    // success assumes getSmalluser() holds at least one entry.
                                    smallPlayer = ApiService.getSmalluser().get(0);
                                    // The result is written to history only if that user id is not
                                    // already in history, so a saved entry is not
                                    // duplicated.
                                    if (!historyDatabase.isInHistory(ApiService.getSmalluser().get(0).getUser_id())) {

                                        AppUtils.PushToSql(ApiService.getSmalluser(), historyDatabase);
                                    }

                                    // The update check decides which hasChild value feeds getMmr
                                    // and which extras are sent. Navigation happens only inside
                                    // these callbacks, so the next screen waits for Firebase to
                                    // answer.
                                    FirebaseServices.isPlayerUpdated(smallPlayer.getUser_id(), new UpdatePlayer() {
                                        @Override
                                        public void onChecked(boolean b) {
                                            Log.v(TAG, "Value is :" + b);
                                            // smallPlayer is the same object as
                                            // getSmalluser().get(0), so the getMmr argument below
                                            // reads the value just set. For example, b=true leads
                                            // to getMmr(true).
                                            smallPlayer.setHasChild(b);
                                            Intent intent = new Intent(getActivity(), GeneralActivity.class);
                                            intent.putExtra("p_id", smallPlayer.getUser_id());
                                            intent.putExtra("p_name", smallPlayer.getUser_name());
                                            intent.putExtra("p_level", smallPlayer.getLevel());
                                            intent.putExtra("p_platform", smallPlayer.getPlatform());
                                            // The MMR extra depends on hasChild, so setHasChild
                                            // must run before this line.
                                            intent.putExtra("p_mmr", smallPlayer.getMmr(ApiService.getSmalluser().get(0).getHasChild()));
                                            intent.putExtra("p_xp", smallPlayer.getXp());
                                            intent.putExtra("p_avatar", smallPlayer.getUserPicture());
                                            startActivity(intent);
                                            Log.i("getUser", String.valueOf(smallPlayer.getLootbox_probability()));
                                            Toasty.success(getActivity(), "Player founded", R.drawable.ic_not_found_icon).show();
                                            SearchLoading.Dismiss();
                                        }

                                        @Override
                                        public void onFailedToCheck(String message) {
                                            // When the check fails, this path assumes the player
                                            // is updated, setting hasChild to true and the
                                            // "update" extra to true. The onChecked branch above
                                            // sends no "update" extra.
                                            smallPlayer.setHasChild(true);
                                            Intent intent = new Intent(getActivity(), GeneralActivity.class);
                                            intent.putExtra("p_id", smallPlayer.getUser_id());
                                            intent.putExtra("p_name", smallPlayer.getUser_name());
                                            intent.putExtra("p_level", smallPlayer.getLevel());
                                            intent.putExtra("p_platform", smallPlayer.getPlatform());
                                            intent.putExtra("p_mmr", smallPlayer.getMmr(ApiService.getSmalluser().get(0).getHasChild()));
                                            intent.putExtra("p_xp", smallPlayer.getXp());
                                            intent.putExtra("p_avatar", smallPlayer.getUserPicture());
                                            intent.putExtra("update", true);
                                            startActivity(intent);
                                            Log.i("getUser", String.valueOf(smallPlayer.getLootbox_probability()));
                                            Toasty.success(getActivity(), "Player founded", R.drawable.ic_not_found_icon).show();
                                            SearchLoading.Dismiss();
                                        }
                                    });

                                } else {
                                    SearchLoading.Dismiss();
                                    Toasty.error(getActivity(), "Player not found", R.drawable.ic_not_found_icon).show();
                                }
                            }
                        });

                    }
                } else {
                    SearchLoading.Dismiss();
                    Toasty.error(getActivity(), "No internet connection", R.drawable.ic_network_cable).show();
                }
                // Returning false lets SearchView also perform its default submit action after
                // this listener.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing triggers nothing; a lookup runs only on submit.
                return false;
            }


        });
        // Resets the label, empties the shared result list, reloads history into its panel and
        // then hides the clear button itself.
        clear_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear_text_view.setText("History");
                searchResults.clear();
                searchListViewAdapter.notifyDataSetChanged();
                getHistory();
                clear_btn.setVisibility(View.GONE);
            }
        });
    }

    private void getHistory() {
        // Opens a fresh HistoryDatabase on each call, and swipe and tap handlers use it through
        // the field. Because the list and adapter are rebuilt, positions always refer to the
        // latest query.
        historyDatabase = new HistoryDatabase(getActivity());
        allNotes = historyDatabase.getAllNotes();
        body_List.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyAdapter = new HistoryAdapter(getActivity(), allNotes, new SearchClick() {
            @Override
            public void goClick(int position) {
                // Unlike the submit path, the overlay is shown before the connectivity check, so
                // the offline branch below must dismiss it.
                SearchLoading.Show("Getting Stats");


                if (AppUtils.IsConnected(getActivity())) {
                    ApiService.cleanAPI();
                    // Looks the player up again using the platform and name stored in the tapped
                    // history row, not the radio selection.
                    ApiService.UsernameIdentifiant(true, allNotes.get(position).getPlatform(), allNotes.get(position).getName(), api, new SearchVolleyResponseListener() {
                        @Override
                        public void onError(String message) {
                            Toasty.error(getActivity(), getString(R.string.unable_reach), R.drawable.ic_network_cable).show();
                            SearchLoading.Dismiss();
                        }

                        @Override
                        public void onResponse(boolean success) {
                            if (success) {
                                smallPlayer = ApiService.getSmalluser().get(0);

                                // A re-lookup can return a different id for a stored name; only an
                                // id not yet in history adds a new row.
                                if (!historyDatabase.isInHistory(ApiService.getSmalluser().get(0).getUser_id())) {

                                    AppUtils.PushToSql(ApiService.getSmalluser(), historyDatabase);
                                }

                                FirebaseServices.isPlayerUpdated(ApiService.getSmalluser().get(0).getUser_id(), new UpdatePlayer() {
                                    @Override
                                    public void onChecked(boolean b) {
                                        Log.v(TAG, "Value is :" + b);
                                        smallPlayer.setHasChild(b);
                                        Intent intent = new Intent(getActivity(), GeneralActivity.class);
                                        intent.putExtra("p_id", smallPlayer.getUser_id());
                                        intent.putExtra("p_name", smallPlayer.getUser_name());
                                        intent.putExtra("p_level", smallPlayer.getLevel());
                                        intent.putExtra("p_platform", smallPlayer.getPlatform());
                                        intent.putExtra("p_mmr", smallPlayer.getMmr(ApiService.getSmalluser().get(0).getHasChild()));
                                        intent.putExtra("p_xp", smallPlayer.getXp());
                                        intent.putExtra("p_avatar", smallPlayer.getUserPicture());
                                        // In this path the "update" extra mirrors the Firebase
                                        // answer: b=true sends true and b=false sends false.
                                        intent.putExtra("update", b);
                                        startActivity(intent);
                                        Log.i("getUser", String.valueOf(smallPlayer.getLootbox_probability()));
                                        Toasty.success(getActivity(), "Player founded", R.drawable.ic_not_found_icon).show();
                                        SearchLoading.Dismiss();

                                    }

                                    @Override
                                    public void onFailedToCheck(String message) {
                                        // When the check fails, this path assumes the player is
                                        // not updated: hasChild is false and "update" is false,
                                        // the opposite of the submit path's fallback.
                                        smallPlayer.setHasChild(false);
                                        Intent intent = new Intent(getActivity(), GeneralActivity.class);
                                        intent.putExtra("p_id", smallPlayer.getUser_id());
                                        intent.putExtra("p_name", smallPlayer.getUser_name());
                                        intent.putExtra("p_level", smallPlayer.getLevel());
                                        intent.putExtra("p_platform", smallPlayer.getPlatform());
                                        intent.putExtra("p_mmr", smallPlayer.getMmr(ApiService.getSmalluser().get(0).getHasChild()));
                                        intent.putExtra("p_xp", smallPlayer.getXp());
                                        intent.putExtra("p_avatar", smallPlayer.getUserPicture());
                                        intent.putExtra("update", false);
                                        startActivity(intent);
                                        Log.i("getUser", String.valueOf(smallPlayer.getLootbox_probability()));
                                        Toasty.success(getActivity(), "Player founded", R.drawable.ic_not_found_icon).show();
                                        SearchLoading.Dismiss();
                                    }
                                });

                            } else {
                                SearchLoading.Dismiss();
                                Toasty.error(getActivity(), "Player not found", R.drawable.ic_not_found_icon).show();
                            }
                        }
                    });
                } else {
                    SearchLoading.Dismiss();
                    Toasty.error(getActivity(), "No internet connection", R.drawable.ic_network_cable).show();
                }
            }
        });
        // The one ItemTouchHelper stays attached to this list across rebuilds.
        itemTouchHelper.attachToRecyclerView(body_List);
        body_List.setAdapter(historyAdapter);

        // An empty history selects mode 4 for the panel layout. Otherwise mode 6 is used, and the
        // history showcase is anchored on line1.
        if (allNotes.isEmpty()) {
            AppUtils.SearchLayoutsVisibility(body_results, not_found, no_res, no_history, loading, body_history, not_internet, 4);
        } else {
            AppUtils.SearchLayoutsVisibility(body_results, not_found, no_res, no_history, loading, body_history, not_internet, 6);
            Guide.HistoryShowcase(getActivity(), line1);
        }
    }

    /**
     * A drag-direction flag of 0 disables reordering; only a right swipe is handled.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Returning false rejects every move, matching the disabled drag directions.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // The position is read before anything changes, so the database row removed matches
            // the swiped item.
            int position = viewHolder.getAdapterPosition();
            HistoryModel item = allNotes.get(position);
            // The database row is deleted for every swipe, whatever the position.
            historyDatabase.deleteNote(item.getId());
            // Only rows after the first are removed from allNotes here and register the guide
            // listener. For position 0 the row is already gone from the database, and the reload
            // at the end drops it from the list.
            if (viewHolder.getAdapterPosition() > 0) {
                allNotes.remove(viewHolder.getAdapterPosition());
                historyAdapter.notifyDataSetChanged();

                // A new listener is added on each qualifying swipe. The guide appears when the
                // fragment becomes visible and the search guide is not yet marked as seen.
                getVisibleHelper().addVisibilityChangeListener(new OnVisibilityChangeListener() {
                    @Override
                    public void onVisibilityChange(boolean isVisible) {
                        if (isVisible && !AppUtils.isSearchGuide(getActivity())) {
                            new GuideView.Builder(getActivity())
                                    .setTitle("Leaderboard")
                                    .setContentText("Click on this icon to filter leaderboard list")
                                    .setTargetView(line1)
                                    .setTitleTypeFace(medium)
                                    .setContentTypeFace(regular)
                                    .setDismissType(DismissType.outside)
                                    .setGuideListener(new GuideListener() {
                                        @Override
                                        public void onDismiss(View view) {
                                            // Dismissing the guide marks it as seen, so the
                                            // isSearchGuide check above stops it from appearing
                                            // again.
                                            AppUtils.setSearchGuide(getActivity());
                                        }
                                    }).build()

                                    .show();
                        }
                    }
                });
            }
            // Rebuilds allNotes and the adapter from the database, so the list matches stored
            // history on both branches above.
            getHistory();

        }
    };
    /**
     * Must stay declared after simpleCallback: field initializers run in order, and an earlier
     * position would pass a null callback.
     */
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);

    /**
     * Binds every view the fragment uses, shows the results panel and sets its title to the
     * history label.
     */
    private void Ui(View view) {
        mToolbar = view.findViewById(R.id.mToolbar);
        radioGroup = view.findViewById(R.id.radio_group);
        searchView = view.findViewById(R.id.search_main);
        bodyList = view.findViewById(R.id.bodyList);
        body_title = view.findViewById(R.id.body_title);
        body_results = view.findViewById(R.id.body_results);
        not_found = view.findViewById(R.id.not_found);
        no_res = view.findViewById(R.id.api_not_response);
        no_history = view.findViewById(R.id.no_history_found);
        loading = view.findViewById(R.id.loading);
        body_results.setVisibility(View.VISIBLE);
        body_title.setText(getString(R.string.history));
        body_history = view.findViewById(R.id.body_history);
        body_List = view.findViewById(R.id.HistoryList);
        clear_btn = view.findViewById(R.id.clear);
        not_internet = view.findViewById(R.id.not_internet);
        IsMaintenance = view.findViewById(R.id.IsMaintenance);
        button_box = view.findViewById(R.id.button_box);
        clear_text_view = view.findViewById(R.id.clear_text_view);
        line1 = view.findViewById(R.id.line1);
        no_ads_text = view.findViewById(R.id.no_ads_text);
    }

    /**
     * Assigned in Ui and used by the clear button to reset its label.
     */
    TextView clear_text_view;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Hands a new result list to searchListViewAdapter through its updateSearchList method.
     */
    public void updateListView(ArrayList<SearchModel> newList) {
        searchListViewAdapter.updateSearchList(newList);
    }

}
