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

import kaid.r6stats_statsforrainbowsixsiege.API.BaseFragment;
import kaid.r6stats_statsforrainbowsixsiege.API.Data.Stat;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.FirebaseConstants;
import kaid.r6stats_statsforrainbowsixsiege.R;

/**
 * Fragment for the seasonal tab; it inflates its layout and can swap the list for a maintenance
 * panel.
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
    // Keeps the inflated root in view so later lookups of child views can use it.
    return view = inflater.inflate(R.layout.seasonal, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();

  }

  @Override
  public void onPause() {
    super.onPause();

  }

  private void UI(View view) {
    maintenance = view.findViewById(R.id.IsMaintenance);
    recyclerView = view.findViewById(R.id.seasonal_recyclerview);
  }

  /**
   * Requires recyclerView and maintenance to be bound first. It only ever hides the list and shows
   * the panel; it never switches them back, so a later false flag changes nothing on screen.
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
