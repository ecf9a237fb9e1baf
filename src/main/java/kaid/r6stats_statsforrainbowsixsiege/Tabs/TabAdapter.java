/*
 * Feeds a pager from two parallel lists: addFragment appends a fragment and its title at the same
 * index, so position i maps to both.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the fragments added to it, in the order added, with their titles as tab labels.
 */
public class TabAdapter extends FragmentPagerAdapter {
    /**
     * Private and written only by addFragment together with mFragmentTitleList, so both stay the
     * same length and getPageTitle never runs past getItem's range.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
