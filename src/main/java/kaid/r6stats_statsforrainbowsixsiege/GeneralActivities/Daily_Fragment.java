/*
 * Builds the daily-stats tab: setUI caches the inflated layout's views, isMaintenance swaps the
 * content for a maintenance panel when the remote "Daily" flag is set, and an async request for
 * the user's daily stats fills a RecyclerView through DailyStatsAdapter when it answers. setUI
 * must run first, because the maintenance check and both request callbacks use the views it looks
 * up. The progress bar shows while the request is pending and is hidden on either outcome.
 */
package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;

import kaid.r6stats_statsforrainbowsixsiege.API.ApiService;
import kaid.r6stats_statsforrainbowsixsiege.API.BaseFragment;
import kaid.r6stats_statsforrainbowsixsiege.API.Data.Stat;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.FirebaseConstants;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.VolleyResponseListener;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Daily_Stats.DailyStatsAdapter;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Daily_Stats.DailyStatsModel;

public class Daily_Fragment extends BaseFragment {

    private RecyclerView.Adapter adapter;
    private ArrayList<Stat> statResult = new ArrayList<>();
    private DatabaseReference mDatabaseRef;
    private LinearLayoutManager linearLayoutManager;
    private DividerItemDecoration dividerItemDecoration;
    private TextView no_daily_data;
    private ProgressBar progressBar;
    private ArrayList<DailyStatsModel> dailyStatsModels;
    private boolean isRunning;
    private LinearLayout IsMaintenance;
    RelativeLayout daily;
    View view;
    LinearLayout maintenance;
    RecyclerView recyclerView;
    SharedPreferences preferences;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.daily_tab,container,false);
        setUI(view);
        isMaintenance();
        progressBar.setVisibility(View.VISIBLE);
        // The user id comes from the first entry of ApiService.getSmalluser(), so that list must
        // hold at least one user before this tab is created, or get(0) throws
        // IndexOutOfBoundsException.
        ApiService.getUserDaily(ApiService.getSmalluser().get(0).getUser_id(), RetrofitUtility.getAPIService(), new VolleyResponseListener() {
            @Override
            public void onResponse() {
                // The rows are read from ApiService after the callback fires, and copied into a
                // new list so the adapter holds its own list instance.
                dailyStatsModels = new ArrayList<>(ApiService.getDaily());
                linearLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(linearLayoutManager);
                adapter = new DailyStatsAdapter(dailyStatsModels, getActivity());
                recyclerView.setAdapter(adapter);
                // The "no data" label shows only when the response produced zero rows, for example
                // an empty day gives an empty list and the label appears over an empty list.
                no_daily_data.setVisibility(dailyStatsModels.isEmpty() ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(String message) {
                // On failure no adapter is set, so the list stays empty and only the label is
                // shown.
                no_daily_data.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    public void isMaintenance(){
        // The map's Boolean is unboxed here, so the "Daily" key must be present; a missing key
        // yields null and throws on unboxing.
        if (FirebaseConstants.maintenanceMap.get("Daily")){
            maintenance.setVisibility(View.VISIBLE);
            daily.setVisibility(View.GONE);
        }
    }


    public void setUI(View view){
        // Resets the row list to empty before the request refills it in onResponse.
        dailyStatsModels = new ArrayList<>();
        daily = view.findViewById(R.id.daily_tab);
        maintenance = view.findViewById(R.id.IsMaintenance);
        recyclerView = view.findViewById(R.id.recyclerview);
        no_daily_data = view.findViewById(R.id.no_daily_data);
        progressBar = view.findViewById(R.id.daily_loading);
        // Same view id as maintenance, so both fields point at one view.
        IsMaintenance = view.findViewById(R.id.IsMaintenance);

    }

    public void checkForMaintenance(){
        // Works like isMaintenance but reads the "Seasonal" flag.
        if (FirebaseConstants.maintenanceMap.get("Seasonal")){
            maintenance.setVisibility(View.VISIBLE);
            daily.setVisibility(View.GONE);
        }
    }

}
