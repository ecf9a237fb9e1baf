/*
 * Fragment that pages between the attacker and defender operator lists and switches between them
 * from two text buttons. onCreateView finds the views first, since the later steps use them. It
 * then hides the content when maintenance is flagged, builds the pager and wires up the buttons.
 * Each page fetches its own data when its view is created.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.Operators;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kaid.r6stats_statsforrainbowsixsiege.API.BaseFragment;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.FirebaseConstants;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.TabAdapter;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

public class OperatorsTab extends BaseFragment {

    private TabLayout tabLayout;
    private ViewPager mViewpager;
    private TextView attacke, defence;
    private AttackerTab attacker;
    private DefenderTab defender;
    private LinearLayout maintenance, operators;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.operators, container, false);
        UI(view);
        CheckForMaintenance();
        setupViewPager();
        TabController();
       return view;
    }

    private void TabController() {
        defence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 is the defender tab, the order in which setupViewPager adds the fragments.
                mViewpager.setCurrentItem(1);
                AppUtils.OperatorTabsVisibility(defence, attacke, 1);
            }
        });
        attacke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 is AttackerTab, the first fragment added in setupViewPager.
                mViewpager.setCurrentItem(0);
                AppUtils.OperatorTabsVisibility(defence, attacke, 2);
            }
        });
    }

    private  void CheckForMaintenance(){
        // get returns a Boolean that is unboxed here, so the map must hold an Operators entry,
        // because a missing key gives null and a NullPointerException. The pager is still built
        // afterwards, even when maintenance is shown.
        if(FirebaseConstants.maintenanceMap.get("Operators")){
            maintenance.setVisibility(View.VISIBLE);
            operators.setVisibility(View.GONE);
        }
    }

    private void UI(View view) {
        operators = view.findViewById(R.id.operators);
        maintenance = view.findViewById(R.id.IsMaintenance);
        mViewpager=view.findViewById(R.id.container6);
        tabLayout = view.findViewById(R.id.tabLayout);
        defence = view.findViewById(R.id.defence);
        attacke = view.findViewById(R.id.attacke);
    }

    public void setupViewPager(){

        // Uses the child fragment manager because the pages live inside this fragment.
        TabAdapter tabAdapter= new TabAdapter(getChildFragmentManager());
        attacker = new AttackerTab();
        defender = new DefenderTab();

        tabAdapter.addFragment(attacker, "Attackers");
        tabAdapter.addFragment(defender, "Defenders");
        mViewpager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(mViewpager);
        // A limit of 3 is more than the two pages need, so both stay created, and switching tabs
        // does not rebuild a page and repeat its request.
        mViewpager.setOffscreenPageLimit(3);


    }
}
