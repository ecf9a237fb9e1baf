/*
 * Shows the signed-in user's saved favorite players in a swipeable list backed by the Firebase
 * Realtime Database, under uploads and keyed by the user's uid. onCreateView binds the views,
 * reads the current user, starts loading and then applies the maintenance switch. A value listener
 * refills the static mUploads list that the adapter displays, and it switches the status layouts
 * through AppUtils.FavoriteLayoutsVisibility. Tapping an entry looks the player up through
 * ApiService, asks FirebaseServices whether that player is updated, and opens GeneralActivity with
 * the player's details. Swiping right deletes the entry from the database and the list, and
 * onDestroyView detaches the listener.
 */
package kaid.r6stats_statsforrainbowsixsiege.Fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zhangqiang.visiblehelper.OnVisibilityChangeListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import kaid.r6stats_statsforrainbowsixsiege.API.ApiService;
import kaid.r6stats_statsforrainbowsixsiege.API.BaseFragment;
import kaid.r6stats_statsforrainbowsixsiege.API.SearchVolleyResponseListener;
import kaid.r6stats_statsforrainbowsixsiege.API.SmallPlayer;
import kaid.r6stats_statsforrainbowsixsiege.App.FirebaseServices;
import kaid.r6stats_statsforrainbowsixsiege.App.UpdatePlayer;
import kaid.r6stats_statsforrainbowsixsiege.Favorite_p.Favorite_Adapter;
import kaid.r6stats_statsforrainbowsixsiege.Favorite_p.Favorite_Model;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.Firebase;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.FirebaseConstants;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.GeneralActivity;
import kaid.r6stats_statsforrainbowsixsiege.API.Data.SearchLoading;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitInterface;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchClick;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;
import kaid.r6stats_statsforrainbowsixsiege.Utils.WrapContentLinearLayoutManager;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Fragment for the favorites tab; its state is the view fields bound in getUi, the database
 * reference and listener pair, and the static favorites list.
 */
public class FavoriteFragment extends BaseFragment {
    public static final int TAB_POSITION = 2;
    public static int size;
    /**
     * Static, so the list outlives any one fragment instance; the same list object is handed to
     * each adapter, and both the value listener and the swipe handler change it in place.
     */
    public static ArrayList<Favorite_Model> mUploads = new ArrayList<>();
    private RelativeLayout favorite_content;
    private RecyclerView recyclerView;
    LinearLayout maintenance, loading, empty, list_favorite, failed_to_load, updating_loading;
    private LinearLayout not_internet, guide_fav, ad_favorite;
    /**
     * The reference and mDBListener are kept together so the listener can be removed from the
     * reference it was added to, both on refresh and in onDestroyView.
     */
    private DatabaseReference mDatabaseRef;
    FirebaseUser currentUser;
    private ValueEventListener mDBListener;
    private int ListSize = 0;
    public RequestManager requestManager;
    public ImageView update;
    private FirebaseAuth mAuth;
    private Favorite_Adapter mAdapter;
    private Typeface medium, regular;
    public RetrofitInterface api;
    private SearchLoading searchLoading;
    SmallPlayer smallPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.favorite_fragment, container, false);

        medium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/google_sans_medium.ttf");
        regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/googlesansregular.ttf");
        // Glide request manager tied to the host activity, handed to each adapter the fragment
        // creates.
        requestManager = Glide.with(getActivity());
        api = RetrofitUtility.getAPIService();


        // getUi and getFirebaseAuth must run before getFavoriteList, which reads the bound views
        // and currentUser.
        getUi(view);
        getFirebaseAuth();
        getFavoriteList(false);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UpdateList();
            }
        });
        // Runs after getFavoriteList so maintenance mode can override the layout set by the
        // loading state; the list's later answers leave it in place.
        getMaintenance();

        // Built after the adapter exists, but it is only used inside the click callback, which
        // cannot run before this method returns.
        searchLoading = new SearchLoading(getActivity());

        return view;
    }

    /**
     * A refresh rebuilds the adapter and replaces the database listener, with updateRequest set to
     * true.
     */
    private void UpdateList() {
        getFavoriteList(true);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Loads the favorites of the signed-in user and wires up the list. With no connection or no
     * user, only the status layout changes and no listener is registered. updateRequest is passed
     * to the adapter and, on a failed update check, forwarded to the stats screen.
     */
    public void getFavoriteList(boolean updateRequest) {
        if (AppUtils.IsConnected(getActivity())) {
            // This status is applied before the user check, so each branch below replaces it with
            // its own.
            AppUtils.FavoriteLayoutsVisibility(loading, empty, not_internet, list_favorite, maintenance, failed_to_load, updating_loading, 1);

            if (currentUser != null) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                mAdapter = new Favorite_Adapter(requestManager, mUploads, updateRequest, mDatabaseRef, new SearchClick() {
                    @Override
                    public void goClick(final int position) {
                        // The connection is checked again at tap time, since it may have dropped
                        // after the list loaded.
                        if (AppUtils.IsConnected(getActivity())) {
                            searchLoading.Show("Getting Stats");
                            ApiService.cleanAPI();
                            // Looks the player up by the platform and name stored in the tapped
                            // favorite; position indexes mUploads, the same list the adapter
                            // shows.
                            ApiService.UsernameIdentifiant(false, mUploads.get(position).getP_platform(),
                                    mUploads.get(position).getP_name(), api, new SearchVolleyResponseListener() {
                                        @Override
                                        public void onError(String message) {
                                            Toasty.error(getActivity(), getString(R.string.unable_reach), R.drawable.ic_network_cable).show();
                                            searchLoading.Dismiss();
                                            // Reports the failed call to Firebase, tagged with the
                                            // call name and this fragment.
                                            Firebase.issuesApiReport(message, "UsernameIdentifiant", "non", "FavoriteFragment");
                                        }

                                        @Override
                                        public void onResponse(boolean FoundPlayer) {
                                            if (FoundPlayer) {
                                                // When FoundPlayer is true, only the first entry of
                                                // the search results is used.
                                                smallPlayer = ApiService.getSmalluser().get(0);

                                                // Both callbacks build the same GeneralActivity
                                                // intent and differ only in the hasChild value and
                                                // the update extra.
                                                FirebaseServices.isPlayerUpdated(ApiService.getSmalluser().get(0).getUser_id(), new UpdatePlayer() {
                                                    @Override
                                                    public void onChecked(boolean UpdatedPlayer) {
                                                        // hasChild is set before the intent is built because
                                                        // getMmr below is passed the hasChild of the first
                                                        // search result, the entry smallPlayer was taken
                                                        // from.
                                                        smallPlayer.setHasChild(UpdatedPlayer);


                                                        Intent intent = new Intent(getActivity(), GeneralActivity.class);
                                                        intent.putExtra("p_id", smallPlayer.getUser_id());
                                                        intent.putExtra("p_name", smallPlayer.getUser_name());
                                                        intent.putExtra("p_level", smallPlayer.getLevel());
                                                        intent.putExtra("p_platform", smallPlayer.getPlatform());
                                                        intent.putExtra("p_mmr", smallPlayer.getMmr(ApiService.getSmalluser().get(0).getHasChild()));
                                                        intent.putExtra("p_xp", smallPlayer.getXp());
                                                        intent.putExtra("p_avatar", smallPlayer.getUserPicture());
                                                        intent.putExtra("update", UpdatedPlayer);

                                                        startActivity(intent);

                                                        Log.i("getUser", String.valueOf(smallPlayer.getLootbox_probability()));
                                                        Toasty.success(getActivity(), "Player founded", R.drawable.ic_not_found_icon).show();
                                                        searchLoading.Dismiss();

                                                    }

                                                    @Override
                                                    public void onFailedToCheck(String ErrorMessage) {
                                                        // A failed check counts as not updated for hasChild,
                                                        // which feeds getMmr below.
                                                        smallPlayer.setHasChild(false);


                                                        Intent intent = new Intent(getActivity(), GeneralActivity.class);
                                                        intent.putExtra("p_id", smallPlayer.getUser_id());
                                                        intent.putExtra("p_name", smallPlayer.getUser_name());
                                                        intent.putExtra("p_level", smallPlayer.getLevel());
                                                        intent.putExtra("p_platform", smallPlayer.getPlatform());
                                                        intent.putExtra("p_mmr", smallPlayer.getMmr(ApiService.getSmalluser().get(0).getHasChild()));
                                                        intent.putExtra("p_xp", smallPlayer.getXp());
                                                        intent.putExtra("p_avatar", smallPlayer.getUserPicture());
                                                        // This path sends the fragment's updateRequest flag,
                                                        // whereas the success path sends the result of the
                                                        // check.
                                                        intent.putExtra("update", updateRequest);

                                                        startActivity(intent);

                                                        Log.i("getUser", String.valueOf(smallPlayer.getLootbox_probability()));
                                                        Toasty.success(getActivity(), "Player founded", R.drawable.ic_not_found_icon).show();
                                                        searchLoading.Dismiss();

                                                    }
                                                });

                                            } else {
                                                // No player found: the spinner closes and no screen
                                                // is opened.
                                                searchLoading.Dismiss();
                                                Toasty.error(getActivity(), "Player not found", R.drawable.ic_not_found_icon).show();
                                            }

                                        }
                                    });


                        } else {
                            Toasty.warning(getActivity(), getString(R.string.no_internet_connection), R.drawable.ic_not_found_icon).show();
                        }
                    }
                });

                // The swipe helper is attached before the adapter is set; the one helper stays on
                // this list however often getFavoriteList creates a new adapter.
                itemTouchHelper.attachToRecyclerView(recyclerView);
                recyclerView.setAdapter(mAdapter);



                // The adapter above was built with whatever mDatabaseRef held before this
                // assignment, so on the first call it received the value from before any list was
                // loaded; the swipe handler reads the field itself and sees this new reference.
                // The earlier listener is removed first, so only one rebuilds the list.
                if (mDBListener != null) mDatabaseRef.removeEventListener(mDBListener);
                mDatabaseRef = FirebaseDatabase.getInstance().getReference("uploads").child(currentUser.getUid());
                // This listener fires once now and again on every change under the signed-in
                // user's node until the view is destroyed, so each change rebuilds the whole list.
                mDBListener = mDatabaseRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Under maintenance the panel shown by getMaintenance stays.
                        if (FirebaseConstants.maintenanceMap.get("Favorite")) {
                            return;
                        }
                        // The list is cleared and refilled in place, not replaced, because the
                        // adapter holds this same list object.
                        mUploads.clear();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            Favorite_Model model = postSnapshot.getValue(Favorite_Model.class);
                            // The snapshot key is kept as the push id so a swipe can delete
                            // exactly this child.
                            model.setPush_id(postSnapshot.getKey());
                            mUploads.add(model);


                            // Runs once per child after it is added, showing the update button and
                            // setting ListSize to the count so far; when the snapshot has no
                            // children the loop body never runs and Empty below hides the button.
                            if (mUploads.size() == 0) {
                                ListSize = 0;
                                update.setVisibility(View.GONE);
                            } else {
                                ListSize = mUploads.size();
                                update.setVisibility(View.VISIBLE);
                            }

                        }

                        mAdapter.notifyDataSetChanged();
                        // This status is applied first; Empty then overrides it with the
                        // empty-list status when the adapter has no items.
                        AppUtils.FavoriteLayoutsVisibility(loading, empty, not_internet, list_favorite, maintenance, failed_to_load, updating_loading, 3);

                        Empty();



                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // A cancelled read leaves mUploads as it was and only switches the status
                        // layout.
                        AppUtils.FavoriteLayoutsVisibility(loading, empty, not_internet, list_favorite, maintenance, failed_to_load, updating_loading, 6);
                    }
                });


            } else {
                // No signed-in user: no adapter or listener is created.
                AppUtils.FavoriteLayoutsVisibility(loading, empty, not_internet, list_favorite, maintenance, failed_to_load, updating_loading, 2);
            }
        } else {
            // No connection: only the status layout changes.
            AppUtils.FavoriteLayoutsVisibility(loading, empty, not_internet, list_favorite, maintenance, failed_to_load, updating_loading, 4);
        }
    }

    /**
     * Swipe-only callback with no drag directions, where only a right swipe dismisses an item;
     * onMove returns false, so items never reorder.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The position is read when the swipe completes and indexes mUploads, the list the
            // adapter shows.
            final int position = viewHolder.getAdapterPosition();
            // Deletes the child keyed by the stored push id under the current user's node; this
            // write also reaches the value listener, which rebuilds the list from the remaining
            // children.
            mDatabaseRef.child(mUploads.get(position).getPush_id()).removeValue();
            // The local removal updates the view at once, and Empty then shows the empty state if
            // this was the last item.
            mUploads.remove(viewHolder.getAdapterPosition());
            mAdapter.notifyDataSetChanged();
            Empty();
        }
    };
    /**
     * Declared after simpleCallback so that field is already set when this initializer runs, since
     * Java runs instance initializers in textual order.
     */
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);

    /**
     * Adds a new visibility listener on each call; the guide appears only when the tab is visible
     * to the user and the favorite guide has not yet been recorded as seen.
     */
    private void Showcase() {
        getVisibleHelper().addVisibilityChangeListener(new OnVisibilityChangeListener() {
            @Override
            public void onVisibilityChange(boolean isVisibleToUser) {
                if (isVisibleToUser && !AppUtils.isFavoriteGuide(getActivity())) {
                    GuideView guideView = new GuideView.Builder(getActivity())
                            .setTitle("Favorite")
                            .setContentText("Delete favorite players by swiping to the right")
                            .setTargetView(guide_fav)
                            .setTitleTypeFace(medium)
                            .setContentTypeFace(regular)
                            .setDismissType(DismissType.outside)
                            .setGuideListener(new GuideListener() {
                                @Override
                                public void onDismiss(View view) {
                                    // The guide is recorded as seen only on dismissal, so it shows
                                    // again on later visibility changes until the user taps
                                    // outside it.
                                    AppUtils.setFavoriteGuide(getActivity());
                                }
                            })
                            .build();

                    guideView.show();
                }

            }
        });


    }

    /**
     * Needs mAdapter to be set, and acts only when the adapter is empty; with items left it
     * changes nothing, so the caller's layout stays. Runs after every rebuild and every swipe.
     */
    public void Empty() {
        if (mAdapter.getItemCount() == 0) {
            update.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            AppUtils.FavoriteLayoutsVisibility(loading, empty, not_internet, list_favorite, maintenance, failed_to_load, updating_loading, 2);

        }
    }

    /**
     * Binds each layout that FavoriteLayoutsVisibility switches between, plus the list, the
     * refresh button and the guide target; this must run before anything else touches these
     * fields.
     */
    private void getUi(View view) {

        maintenance = view.findViewById(R.id.FavMaintenance);
        loading = view.findViewById(R.id.loading);
        empty = view.findViewById(R.id.empty);
        list_favorite = view.findViewById(R.id.list_favorite);
        recyclerView = view.findViewById(R.id.recycler_view);
        failed_to_load = view.findViewById(R.id.failed_to_load);
        update = view.findViewById(R.id.update);
        updating_loading = view.findViewById(R.id.updating_loading);
        favorite_content = view.findViewById(R.id.favorite_content);
        not_internet = view.findViewById(R.id.not_internet);
        guide_fav = view.findViewById(R.id.guide_fav);


    }

    /**
     * The current user is read only here, so a sign-in made later is seen only when a new view
     * calls this again.
     */
    private void getFirebaseAuth() {

        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener so database changes no longer reach the views of a destroyed
        // layout.
        if (mDBListener != null) mDatabaseRef.removeEventListener(mDBListener);
    }

    public void getMaintenance() {
        // Maintenance hides the content and the refresh button and shows the maintenance panel;
        // otherwise the swipe guide is offered, but only when mUploads already has entries.
        if (FirebaseConstants.maintenanceMap.get("Favorite")) {
            update.setVisibility(View.GONE);
            maintenance.setVisibility(View.VISIBLE);
            favorite_content.setVisibility(View.GONE);
        } else {
            // mUploads is static, so this sees whatever it holds when onCreateView runs, which can
            // include entries from an earlier view of this fragment.
            if (mUploads.size() != 0) {
                Showcase();
            }
        }

    }



}
