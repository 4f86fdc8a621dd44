/*
 * Shows one match's snaps as three swipeable pages under a toggle switch that is kept in step with
 * the pager. onCreateView inflates and binds the views, reads the match id from the arguments and
 * injects the presenter if an activity component exists. It then wires the adapter and both
 * listeners, so a swipe moves the toggle and a tap on the toggle moves the pager.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import javax.inject.Inject;

public class SnapMeFragment extends BaseFragment implements ToggleSwitch.OnChangeListener, ViewPager.OnPageChangeListener {

    @Inject
    SnapMePresenter<SnapMeMvpView, SnapMeMvpInteractor> mPresenter;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.segmented_group)
    ToggleSwitch segmentedGroup;

    PagerAdapter adapter;
    private String matchId;

    /**
     * No arguments are set, so matchId stays null and each page gets a null match id.
     */
    public static SnapMeFragment newInstance() {
        SnapMeFragment fragment = new SnapMeFragment();
        return fragment;
    }

    public static SnapMeFragment newInstance(String matchId) {
        SnapMeFragment fragment = new SnapMeFragment();
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_snap_me, container, false);

        ButterKnife.bind(this, view);

        // The id must be read before bindViewPagerAdapter, because the adapter copies matchId when
        // it is built.
        if (getArguments() != null) {
            matchId = getArguments().getString("matchId");
        }

        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // The views are bound again so that this binding's unbinder goes to setUnBinder. The
            // first bind keeps the views usable when no component is found.
            setUnBinder(ButterKnife.bind(this, view));
        }

        // The toggle starts on the first segment, which is also the pager's first item.
        segmentedGroup.setCheckedPosition(0);
        bindViewPagerAdapter();
        bindViewPagerTabs();

        return view;
    }

    @Override
    protected void setUp(View view) {
        // Mirror the pager and toggle for right-to-left layouts
        int layoutDirection = getLayoutDirection();
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            viewPager.setRotationY(180);
            segmentedGroup.setRotationY(180);
        } else {
            viewPager.setRotationY(0);
            segmentedGroup.setRotationY(0);
        }
    }

    public final void bindViewPagerAdapter() {
        adapter = new PagerAdapter(getChildFragmentManager(), matchId);
        viewPager.setAdapter(adapter);
        // A limit of 2 pages on each side of the current one keeps all three pages alive, so
        // switching pages does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
    }

    public final void bindViewPagerTabs() {
        segmentedGroup.setOnChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageSelected(int position) {
        segmentedGroup.setCheckedPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onToggleSwitchChanged(int position) {
        viewPager.setCurrentItem(position);
    }
}
