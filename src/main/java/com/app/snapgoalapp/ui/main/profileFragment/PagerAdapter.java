/*
 * Supplies the three profile tabs (the user's snaps, followers and following) to a pager through
 * FragmentPagerAdapter. Each tab fragment carries the optional userId and reports count changes
 * back to this adapter. The adapter relays those callbacks to the CounterViewListener registered
 * for the matching tab. It also builds custom tab views whose title comes from the list given to
 * setTitles and whose number is shortened by format. Callers must call setTitles and the three
 * listener setters before tab views are built or counters change, because those fields are used
 * without null or range checks.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.ui.main.MainFragment;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsFragment;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class PagerAdapter extends FragmentPagerAdapter implements UsersFragment.CounterViewListener, MySnapsFragment.CounterSnapListener {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private Context mContext;
    TextView titleTxt;
    TextView numTxt;
    private CounterViewListener counterViewListenerFollowing;
    private CounterViewListener counterViewListenerFollowers;
    private CounterViewListener counterViewListenerSnapCount;
    String userId=null;
      private String[] tabTitles = new String[]{"My Snaps", "Followers", "Following"};
      private String[] tabTitlesAr = new String[]{"سناباتي", "المتابِعين", "الاصدقاء"};
    private String[] tabNumbers = new String[]{"20550", "1250", "500"};
    private  ArrayList<String> titles =new ArrayList<>();
    /**
     * Thresholds for format, keyed by the smallest value that takes each suffix; floorEntry picks
     * the largest threshold not above the value.
     */
    private final NavigableMap<Long, String> suffixes = new TreeMap<>();

    public PagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        suffixes.put(1_000L, "K");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
        // Keeps the application context so that inflating tab views does not hold on to the
        // caller's activity.
        mContext = context.getApplicationContext();

    }
    /**
     * Same setup as the other constructor, plus the userId handed to every tab fragment; with the
     * two-argument constructor it stays null.
     */
    public PagerAdapter(Context context, FragmentManager fm, String userId) {
        super(fm);
        suffixes.put(1_000L, "K");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
        mContext = context.getApplicationContext();
        this.userId = userId;
    }
    public void setTitles(ArrayList<String> titles){
        this.titles = titles;
    }
    @Override
    public int getCount() {
        return 3;
    }
    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }
    /**
     * titles must hold an entry for position. If number is not a valid long, the parse failure is
     * swallowed and numTxt keeps whatever the layout defines.
     */
    public View getTabView(int position,String number) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.profile_tab, null);
        titleTxt = view.findViewById(R.id.titleTxt);
        numTxt = view.findViewById(R.id.numTxt);
        titleTxt.setText(titles.get(position));
        try{
            numTxt.setText(format(Long.parseLong(number)));
        }catch (Exception e){}

        return view;
    }
    /**
     * Shortens a count to a few digits plus a suffix, keeping one decimal only below ten units.
     * For 1500, truncated is 1500/100 = 15 and 1.5 differs from 1, giving "1.5K". For 1000,
     * truncated is 10, giving "1K". For 123456, truncated is 1234, which is not below 100, so the
     * result is 1234/10 = "123K".
     */
    public String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // The decimal is dropped both when there are two or more digits before the suffix and when
        // the tenth is zero; for example, truncated 20 gives 2.0 == 2.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }
    public void setTitle(int pos, TextView view) {
        switch (pos) {
            case 0:
                view.setText(R.string.snapme);
                break;
            case 1:
                view.setText(R.string.followers);
                break;
            case 2:
                view.setText(R.string.following);
                break;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Each call builds a fresh fragment. Positions outside 0-2 fall back to MainFragment, which
     * the fixed count of 3 keeps the pager from requesting.
     */
    private Fragment getFragment(int pos) {
        LayoutInflater.from(mContext).inflate(R.layout.profile_tab, null);


        UsersFragment usersFragment=null;
        switch (pos){

            case 0:
                MySnapsFragment mySnapsFragment = new MySnapsFragment();
                mySnapsFragment.setListener(this);
                mySnapsFragment.userId=userId;
                return mySnapsFragment;

            case 1:
                UsersFragment.TabName name1 = UsersFragment.TabName.FOLLOWERS;
                usersFragment = new UsersFragment(name1);
                usersFragment.userId=userId;
                usersFragment.setListener(this);
                return usersFragment;

            case 2:
                UsersFragment.TabName name = UsersFragment.TabName.FOLLOWING;
                usersFragment = new UsersFragment(name);
                usersFragment.userId=userId;
                usersFragment.setListener(this);
                return usersFragment;

            default:
                return new MainFragment();
        }
    }

    @Override
    public void onCounterIncreased(UsersFragment.TabName type) {
        if (type== UsersFragment.TabName.FOLLOWERS)
            counterViewListenerFollowers.onCounterIncreased();

        else
            counterViewListenerFollowing.onCounterIncreased();

    }

    @Override
    public void onCounterDecreased(UsersFragment.TabName type) {
        if (type== UsersFragment.TabName.FOLLOWERS)
            counterViewListenerFollowers.onCounterDecreased();

        else
            counterViewListenerFollowing.onCounterDecreased();
    }

    @Override
    public void onSnapDecreased() {
        counterViewListenerSnapCount.onSnapCountDecreased();
    }

    public void setListenerFollowing(CounterViewListener counterViewListenerFollowing) {
        this.counterViewListenerFollowing = counterViewListenerFollowing;
    }

    public void setListenerFollowers(CounterViewListener counterViewListenerFollowers) {
        this.counterViewListenerFollowers = counterViewListenerFollowers;
    }
    public void setListenerSnapCounts(CounterViewListener counterViewListenerSnapCount) {
        this.counterViewListenerSnapCount = counterViewListenerSnapCount;
    }

    /**
     * One interface serves all three tabs; each registered instance receives only the callbacks of
     * its own tab.
     */
    public interface CounterViewListener {
        void onCounterIncreased();

        void onCounterDecreased();

        void onSnapCountDecreased();
    }
}
