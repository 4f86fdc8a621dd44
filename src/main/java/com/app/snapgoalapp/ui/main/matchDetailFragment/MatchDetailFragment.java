/*
 * Shows one match as a toolbar title, a result subtitle and a tabbed pager, building its whole
 * view in code. It starts from either a serialized Match or a match id in its arguments; setUp
 * hands the Match to the presenter or asks it to load by id, and the presenter answers through
 * updateMatch, showProgress and hideProgress. The presenter is injected and attached in
 * onCreateView and detached in onDestroyView.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class MatchDetailFragment extends BaseFragment implements MatchDetailMvpView {

    // read by GuessFragment, set before the tabs are built
    public static String matchStatus = "";

    @Inject
    MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor> mPresenter;

    private Toolbar toolbar;
    private ProgressBar progressBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Id-only entry; setUp then finds no "match" argument and takes the server lookup path.
     */
    public static MatchDetailFragment newInstance(String matchId) {
        MatchDetailFragment fragment = new MatchDetailFragment();
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full-match entry; setUp passes this object to getMatchDetail instead of loading by id.
     */
    public static MatchDetailFragment newInstance(Match match) {
        MatchDetailFragment fragment = new MatchDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("match", match);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Child order is toolbar, hidden progress bar, tabs, then the pager.
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setLayoutDirection(getLayoutDirection());
        // Reads the theme's windowBackground into a one-entry TypedArray; it is recycled once the
        // drawable has been taken.
        TypedArray theme = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        view.setBackground(theme.getDrawable(0)); // opaque, over the screen it is added on
        theme.recycle();
        // Being clickable makes this view consume touches, so they do not reach views underneath.
        view.setClickable(true);
        toolbar = new Toolbar(getContext());
        // Picks the mirrored back icon when the layout runs right to left.
        toolbar.setNavigationIcon(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? R.drawable.ic_back_ar : R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        progressBar = new ProgressBar(getContext());
        progressBar.setVisibility(View.GONE);
        tabLayout = new TabLayout(getContext());
        viewPager = new ViewPager(getContext());
        // The pager's adapter places page fragments by the pager's id, so it needs one; a
        // generated id avoids clashing with ids in the host layout.
        viewPager.setId(View.generateViewId());
        view.addView(toolbar);
        view.addView(progressBar);
        view.addView(tabLayout);
        // Height 0 with weight 1 makes the pager take all height the other three views leave.
        view.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Injection and attach run only when the base class supplies a component; setUp and
        // onDestroyView call mPresenter and rely on it being set here.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
        }
        // The toolbar padding is adjusted only when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolbarPadding(toolbar);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // A null "match" argument means the fragment was created from an id.
        Match match = (Match) getArguments().getSerializable("match");
        if (match != null) {
            mPresenter.getMatchDetail(match);
        } else {
            mPresenter.getMatchDetailFromServer(getArguments().getString("matchId"));
        }
    }

    @Override
    public void updateMatch(Match match) {
        // Written before the adapter is built, so tab fragments created from it read this match's
        // status.
        matchStatus = match.getStatus();
        toolbar.setTitle(match.getOwnerTeam().getName() + " - " + match.getOppositeTeam().getName());
        toolbar.setSubtitle(match.getResult());
        String matchId = String.valueOf(match.getUserId());
        PagerAdapter adapter = new PagerAdapter(getContext(), getChildFragmentManager(), matchId, matchId, match);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be
        // applied after it, one per tab position.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Paired with the attach in onCreateView and done before the base class tears the view
        // down.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
