/*
 * Fragment that shows defender operator statistics for the first entry of ApiService.getSmalluser.
 * onCreateView finds the views and calls getList, which shows the loading bar and asks ApiService
 * for the operators with true as the first argument. Only the response callback gives the
 * RecyclerView its layout manager and adapter, after sorting the getOperatorDef list by kills,
 * highest first. An empty result or an error hides the loading bar and shows the failed bar.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.Operators;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import kaid.r6stats_statsforrainbowsixsiege.API.ApiService;
import kaid.r6stats_statsforrainbowsixsiege.API.Data.Operator;
import kaid.r6stats_statsforrainbowsixsiege.API.Data.Stat;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitInterface;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.VolleyResponseListener;

public class DefenderTab extends Fragment {
    private static ArrayList<Operator> temp = new ArrayList<>();
    private static ArrayList<Operator> tempSorted = new ArrayList<>();
    private LinearLayout failed_bar;
    private OperatorsAdapter operatorsAdapter;
    private RecyclerView rvOperators;
    private LinearLayout loading_bar;
    private ArrayList<Operator> operators;
    private RetrofitInterface api;
    private ArrayList<Stat> statResult = new ArrayList<>();

    public DefenderTab() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.defender, container, false);
        rvOperators = view.findViewById(R.id.recyclerview_id);
        api = RetrofitUtility.getAPIService();
        loading_bar = view.findViewById(R.id.loading_bar);
        failed_bar = view.findViewById(R.id.failed_bar);
        operators = new ArrayList<>();


        // Must come after the lookups of loading_bar and failed_bar, because getList sets their
        // visibility straight away.
        getList();

        return view;
    }

    private void getList() {

        loading_bar.setVisibility(View.VISIBLE);
        failed_bar.setVisibility(View.GONE);

        // Reads element 0 of getSmalluser for the platform and user name, so that list must not be
        // empty when the view is created.
        ApiService.getUserOperator(true, ApiService.getSmalluser().get(0).getPlatform(), ApiService.getSmalluser().get(0).getUser_name(), api, new VolleyResponseListener() {
            @Override
            public void onResponse() {
                // Most kills first
                Collections.sort(ApiService.getOperatorDef(), new Comparator<Operator>() {
                    @Override
                    public int compare(Operator o1, Operator o2) {
                        // The reversed arguments sort in descending order: with o1 at 8 kills and
                        // o2 at 20, the result is Integer.compare(20, 8), which is positive, so
                        // the 20-kill operator goes first.
                        return Integer.compare(o2.getKills(), o1.getKills());
                    }
                });
                operatorsAdapter = new OperatorsAdapter(ApiService.getOperatorDef(), getActivity());
                rvOperators.setLayoutManager(new GridLayoutManager(getContext(), 1));
                rvOperators.setAdapter(operatorsAdapter);
                // An empty list is reported through the failed bar, the same way as an error.
                if (ApiService.getOperatorDef().size() == 0) {
                    failed_bar.setVisibility(View.VISIBLE);
                    loading_bar.setVisibility(View.GONE);
                } else {

                    failed_bar.setVisibility(View.GONE);
                    loading_bar.setVisibility(View.GONE);
                    rvOperators.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                // An error arrives before any adapter is set here, so the RecyclerView stays
                // without rows.
                failed_bar.setVisibility(View.VISIBLE);
                loading_bar.setVisibility(View.GONE);
            }
        });


    }


}
