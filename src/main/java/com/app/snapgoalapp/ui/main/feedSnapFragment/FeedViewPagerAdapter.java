/*
 * Pager adapter for three snap-list tabs: TEAM, FOLLOW and POPULAR. It builds a new
 * SnapListFragment for each position and registers itself as that fragment's listener. Search and
 * add-team clicks from the tabs are forwarded to one HandlingListener set through setListener.
 * Page titles come from the list filled by addFragment, while the fragments given to the pager
 * come from getFragmentObject.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListFragment;

import java.util.ArrayList;
import java.util.List;

public class FeedViewPagerAdapter extends FragmentPagerAdapter implements SnapListFragment.HandlingListener {

    /**
     * Receives forwarded clicks; it stays null until setListener is called, and both forwarding
     * methods dereference it.
     */
    private HandlingListener handlingListener;
    /**
     * Parallel to mFragmentList, so a title's index equals its page position.
     */
    private final List<Fragment>mFragmentList=new ArrayList<>();
    private final  List<String>mFragmentTitleList=new ArrayList<>();
    int position;

    public FeedViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView((TextView)object);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return getFragmentObject(position);
    }

    /**
     * Appends to both lists, so titles must be added in tab order: TEAM, FOLLOW, POPULAR.
     */
    public void  addFragment(Fragment fragment,String title){

        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);


    }

    /**
     * Fixed at three whatever was added, so getPageTitle throws IndexOutOfBoundsException if fewer
     * than three titles were added.
     */
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
     * rebuild it.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;

    }
    /**
     * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so these
     * instances are created lazily. Positions 0 to 2 map to the three tabs.
     */
    private Fragment getFragmentObject(int position) {
        SnapListFragment snapListFragment;
        switch (position) {
            case 0:{
                snapListFragment= new SnapListFragment(SnapListFragment.TabName.TEAM);
                snapListFragment.setListener(this);
                return snapListFragment;
            }
            case 1:{

                snapListFragment= new SnapListFragment(SnapListFragment.TabName.FOLLOW);
                snapListFragment.setListener(this);
                return snapListFragment;
            }
            case 2:{

                SnapListFragment popular= new SnapListFragment(SnapListFragment.TabName.POPULAR);
                popular.setListener(this);
                return popular;
            }

            // A plain fragment with no listener set; with a count of three this branch is not
            // reached.
            default:
                return new SnapListFragment();

        }
    }


    /**
     * Clicks from every tab go to the same outer listener.
     */
    @Override
    public void onSearchClick() {
        handlingListener.onSearchClick();
    }

    @Override
    public void onAddTeamClick() {
        handlingListener.onAddTeamClick();
    }

    public void setListener(HandlingListener handlingListener) {
        this.handlingListener = handlingListener;
    }

    public interface HandlingListener{
        void onSearchClick();

        void onAddTeamClick();
    }
}
