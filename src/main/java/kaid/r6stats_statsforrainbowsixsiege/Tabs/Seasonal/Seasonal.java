/*
 * Shows a player's ranked seasons as a vertical list, or a maintenance panel in its place.
 * onCreateView inflates the layout, binds the list and panel views, applies the remote "Seasonal"
 * flag, then requests season data for the first stored user. The adapter is created only in the
 * success callback, so the list stays empty until a response arrives, and stays empty if the
 * request fails.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.Seasonal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kaid.r6stats_statsforrainbowsixsiege.API.ApiService;
import kaid.r6stats_statsforrainbowsixsiege.API.BaseFragment;
import kaid.r6stats_statsforrainbowsixsiege.API.Data.Stat;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.FirebaseConstants;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.VolleyResponseListener;

/**
 * Fragment for the seasonal tab; it lists the player's seasons and can swap the list for a
 * maintenance panel.
 */
public class Seasonal extends BaseFragment {
  RecyclerView recyclerView;
  LinearLayout maintenance;
  private View view;
  private ArrayList<Stat> statResult = new ArrayList<>();
  private Seasonal_Adapter seasonalAdapter;
  private DividerItemDecoration dividerItemDecoration;
  private LinearLayoutManager linearLayoutManager;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The order is fixed: UI must fill the view fields before isMaintenance reads them, or it
    // would dereference null.
    view = inflater.inflate(R.layout.seasonal, container, false);
    UI(view);
    isMaintenance();
    linearLayoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(linearLayoutManager);
    // The player screen shows the player of the last lookup.
    ApiService.getUserSeasonal(ApiService.getSmalluser().get(0).getUser_id(), RetrofitUtility.getAPIService(), new VolleyResponseListener() {
      @Override
      public void onResponse() {
        // Copies the shared season list, so later changes to ApiService's list do not reach the
        // adapter. Each response builds a fresh adapter instead of updating the old one.
        seasonalAdapter = new Seasonal_Adapter(new ArrayList<>(ApiService.getSeasonal()), getActivity());
        recyclerView.setAdapter(seasonalAdapter);
      }

      @Override
      public void onError(String message) {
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

  /**
   * Fills the two view fields from this fragment's own inflated layout.
   */
  private void UI(View view) {
    maintenance = view.findViewById(R.id.IsMaintenance);
    recyclerView = view.findViewById(R.id.seasonal_recyclerview);
  }

  /**
   * The boxed map value is unboxed here. Only true changes anything: the list is hidden and the
   * panel shown. False leaves both at their layout defaults.
   */
  public void isMaintenance() {
    if (FirebaseConstants.maintenanceMap.get("Seasonal")) {
      recyclerView.setVisibility(View.GONE);
      maintenance.setVisibility(View.VISIBLE);
    }
  }


  @Override
  public void onStart() {
    super.onStart();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

}
