package kaid.r6stats_statsforrainbowsixsiege.API;

import androidx.fragment.app.Fragment;

import com.zhangqiang.visiblehelper.VisibleHelper;

/**
 * Base of the app's tab fragments: tells its VisibleHelper whether the fragment is on screen, that
 * is resumed and the selected page of its pager.
 */
public class BaseFragment extends Fragment {
    private final VisibleHelper visibleHelper = new VisibleHelper();

    public VisibleHelper getVisibleHelper() {
        return visibleHelper;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    // FragmentPagerAdapter sets the hint when its page is selected or left.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    /**
     * Visible needs both conditions: a selected page that is paused, or a resumed page off screen,
     * counts as hidden. All three hooks call this because either condition can change on its own.
     */
    private void updateVisible() {
        visibleHelper.setVisible(isResumed() && getUserVisibleHint());
    }
}
