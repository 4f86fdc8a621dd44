/*
 * Supplies the four pages of the match detail pager. getItem builds a fragment for each position:
 * 0 and 1 are keyed by the match id, 2 by the whole Match, and 3 by the teams id. getTabView
 * inflates a custom tab for the same position, taking its icon from tabIcons and its text from
 * setTitle. getCount fixes the page count at four, so tabIcons, setTitle and getFragment must stay
 * in the same order. getPageTitle returns null, so tab labels come only from the custom tab views.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeFragment;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private Context mContext;
    private String matchId,teamsId;
    private Match match;
    TextView text;
    ImageView icon;
    private String[] tabTitles = new String[]{"MY SNAPS", "VIDEOS", "GUESS", "POSTS"};
    /**
     * Indexed by page position. A position of 4 or more makes getTabView throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] tabIcons = {
            R.drawable.ic_snapme,
            R.drawable.ic_videos_tab,
            R.drawable.ic_guess_tab,
            R.drawable.ic_posts_tab
    };


    public PagerAdapter(Context context, FragmentManager fm, String id,String teamid,Match match) {
        super(fm);

        // The application context is kept, so the adapter holds no Activity. Tab views are
        // inflated with it.
        mContext = context.getApplicationContext();
        matchId=id;
        teamsId=teamid;
        this.match=match;
    }

    public View getTabView(int position) {
        // With a null root, layout params declared on the layout's root element are not applied
        // until the view is added to a parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.match_detail_tab, null);
        text = (TextView) view.findViewById(R.id.text);
        icon = (ImageView) view.findViewById(R.id.image);
        setTitle(position, text);
        icon.setImageResource(tabIcons[position]);
        return view;
    }


    /**
     * Positions outside 0 to 3 match no case and leave the text unchanged.
     */
    public void setTitle(int position, TextView text) {
        switch (position) {
            case 0: {
                text.setText(R.string.snapme);
                break;
            }

            case 1: {
                text.setText(R.string.videos);
                break;
            }
            case 2: {
                text.setText(R.string.guess);
                break;
            }
            case 3: {
                text.setText(R.string.posts);
                break;
            }
        }
    }


    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    private Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return SnapMeFragment.newInstance(matchId);
            case 1:
                return MatchVideosFragment.newInstance(matchId);
            case 2:
                return GuessFragment.newInstance(match);
            case 3:
                return MatchPostsFragment.newInstance(teamsId);
            default:
                // Reached only for positions beyond the four counted by getCount.
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
