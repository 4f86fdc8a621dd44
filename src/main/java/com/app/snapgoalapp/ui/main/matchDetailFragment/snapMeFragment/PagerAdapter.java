/*
 * Supplies the three snap pages of one match. Each pager position maps to a feed type string, and
 * that type and the stored match id build a MatchSnapsFragment.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsFragment;

public class PagerAdapter extends FragmentPagerAdapter {

    private String matchId;
    private String type;

    public PagerAdapter(FragmentManager fm, String id) {
        super(fm);

        this.matchId = id;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    private Fragment getFragment(int position) {

        // type is a field, so a position other than 0, 1 or 2 would reuse the type from the
        // previous call, or null before any call. getCount keeps the pager within 0 to 2.
        switch (position) {
            case 0:
                type = "featured";
                break;
            case 1:
                type = "recent";
                break;
            case 2:
                type = "following";
                break;
            default:
                break;
        }

        return MatchSnapsFragment.newInstance(matchId, type);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No titles are given, so the pages carry no tab labels of their own.
        return null;

    }

}
