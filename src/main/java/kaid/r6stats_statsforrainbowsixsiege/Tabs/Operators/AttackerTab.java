/*
 * Fragment that shows attacker operator statistics for the first entry of ApiService.getSmalluser
 * in a one-column list. onCreateView inflates the layout, finds its views and starts getList,
 * which shows the loading bar and asks ApiService for the operators. When the request answers, the
 * list from getOperatorAtk is sorted by kills, highest first, wrapped in an OperatorsAdapter and
 * shown. An empty list or an error shows the failed bar instead.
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
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitInterface;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.VolleyResponseListener;

public class AttackerTab extends Fragment {
    private static final String TAG = "AttackerTab";
    private static ArrayList<Operator> temp = new ArrayList<>();
    private static ArrayList<Operator> tempSorted = new ArrayList<>();
    private LinearLayout failed_bar;
    OperatorsAdapter operatorsAdapter;
    private LinearLayout loading_bar;
    RecyclerView rvOperators;
    View view;
    private RetrofitInterface api;


    public AttackerTab() {

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.attaker, container, false);
        rvOperators = view.findViewById(R.id.recyclerview_id);


        api = RetrofitUtility.getAPIService();
        loading_bar = view.findViewById(R.id.loading_bar);
        failed_bar = view.findViewById(R.id.failed_bar);
        // getList sets the visibility of the loading and failed bars at once, so both must be
        // found before this call.
        getList();

        rvOperators.setHasFixedSize(true);
        rvOperators.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // operatorsAdapter is assigned only in the response callback, and that callback sets the
        // adapter and layout manager again itself, so the list fills whether or not the callback
        // has run by this point.
        rvOperators.setAdapter(operatorsAdapter);
        return view;

    }

    private void getList() {

        loading_bar.setVisibility(View.VISIBLE);
        failed_bar.setVisibility(View.GONE);
        // Reads element 0 of getSmalluser twice, so that list must hold at least one entry; false
        // is passed here, while DefenderTab passes true and reads getOperatorDef instead.
        ApiService.getUserOperator(false, ApiService.getSmalluser().get(0).getPlatform(), ApiService.getSmalluser().get(0).getUser_name(), api, new VolleyResponseListener() {
            @Override
            public void onResponse() {
                // Most kills first
                Collections.sort(ApiService.getOperatorAtk(), new Comparator<Operator>() {
                    @Override
                    public int compare(Operator o1, Operator o2) {
                        // The arguments are swapped to sort in descending order: comparing an
                        // operator with 30 kills to one with 12 gives Integer.compare(12, 30),
                        // which is negative, so the 30-kill operator goes first. Integer.compare
                        // also avoids the overflow a subtraction could hit.
                        return Integer.compare(o2.getKills(), o1.getKills());
                    }
                });

                operatorsAdapter = new OperatorsAdapter(ApiService.getOperatorAtk(), getActivity());
                rvOperators.setLayoutManager(new GridLayoutManager(getContext(), 1));
                rvOperators.setAdapter(operatorsAdapter);
                rvOperators.setVisibility(View.VISIBLE);

                // An empty result is shown the same way as a failed request.
                if (ApiService.getOperatorAtk().size() == 0) {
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
                failed_bar.setVisibility(View.VISIBLE);
                loading_bar.setVisibility(View.GONE);
            }
        });


    }
}
