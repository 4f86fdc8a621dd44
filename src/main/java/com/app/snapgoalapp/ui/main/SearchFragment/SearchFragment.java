/*
 * Runs a user search screen with a toolbar search field, a three-column grid of suggested users
 * and a list of search results, and sends every user action to an injected presenter. onCreateView
 * binds the views, injects dependencies when an activity component exists, attaches itself as the
 * presenter's view, wires adapters and listeners, builds the toolbar and search field, and asks
 * for the first page of featured users. The presenter replies through the SearchMvpView callbacks:
 * updateSuggestionUsers fills the grid, updateUserList fills the results list, and the progress
 * and sign-in callbacks react to loading and to a missing login. Queries are sent only while
 * currentTabName is FOLLOWERS or FOLLOWING; in SNAPME every query just shows a message.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SuggestionUsersAdapter;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileActivity;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as listener and callback of the results adapter; both adapter
 * registrations happen in onCreateView, and only when injection succeeds.
 */
public class SearchFragment extends BaseFragment implements SearchMvpView, SearchAdapter.RecyclerViewClickListener, SearchAdapter.Callback {
    /**
     * Static, so the last typed or submitted query is shared by every instance of this fragment;
     * each query listener overwrites it before calling the presenter.
     */
    private static String term;
    @BindView(R.id.dataList)
    RecyclerView dataList;
    /**
     * Read once for the toolbar title during onCreateView and again on every query, so a change
     * made after the view exists alters searching but not the title.
     */
    public TabName currentTabName = TabName.SNAPME;
    @Inject
    SearchAdapter searchAdapter;
    @BindView(R.id.titleToolbar)
    TextView titleToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.pb_loading)
    ProgressBar progressLoading;
    @Inject
    LinearLayoutManager mLayoutManager;
    /**
     * Copy of the latest search results, replaced as a whole by updateUserList.
     */
    List<User> users;
    @BindView(R.id.rvSuggestedUsers)
    RecyclerView rvSuggestedUsers;
    @Inject
    SuggestionUsersAdapter suggestionUsersAdapter;
    @BindView(R.id.layoutSuggestedUsers)
    LinearLayout layoutSuggestedUsers;
    /**
     * Paging values for the featured-users request, sent as text, so the first request asks for
     * offset "0" and limit "10".
     */
    int offset = 0;
    int limit = 10;
    @Inject
    SearchPresenter<SearchMvpView, SearchMvpInteractor> mPresenter;

    /**
     * Returns a new fragment whose arguments bundle is empty.
     */
    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        ActivityComponent component = getActivityComponent();
        // The hosting activity must supply a component, because mPresenter and
        // suggestionUsersAdapter are used below whether or not injection ran.
        if (component != null) {
            component.inject(this);
            // Binds again to obtain an Unbinder and hands it to the base class.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            searchAdapter.setCallback(this);
            searchAdapter.setListener(this);
        }
        // Suggested users are laid out three per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvSuggestedUsers.setLayoutManager(layoutManager);
        rvSuggestedUsers.setAdapter(suggestionUsersAdapter);

        initToolbar(view);
        suggestionUsersAdapter.setListener(new SuggestionUsersAdapter.RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick, FeaturedUserModel user, SuggestionUsersAdapter.RecyclerViewFaildClickListener recyclerViewFaildClickListener) {
                switch (view.getId()) {
                    case R.id.cardItem:
                        // Opening a profile requires a logged-in user; otherwise the sign-in
                        // dialog opens instead.
                        if (!mPresenter.getLoginStatus()) {
                            mPresenter.getMvpView().openSignInDialog();
                            return;
                        }
                        // Copies status, id, name and image from the featured user into a User and
                        // passes it to ProfileActivity as a serializable extra under the key
                        // "user".
                        Intent intent = new Intent(getContext(), ProfileActivity.class);
                        Bundle bundle = new Bundle();
                        User u = new User();
                        u.setStatus(user.getStatus());
                        u.setUserId(user.getId());
                        u.setName(user.getName());
                        u.setImage(user.getImage());
                        bundle.putSerializable("user", u);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.statusContainer:
                        // Without a login, the adapter's failure callback runs as well as the
                        // sign-in dialog, so the adapter learns the status tap did not go through.
                        if (!mPresenter.getLoginStatus()) {
                            mPresenter.getMvpView().openSignInDialog();
                            recyclerViewFaildClickListener.onFaildClick();
                            return;
                        }
                        // changeStatus gets a User in which only the user id is set.
                        User userModel = new User();
                        userModel.setUserId(user.getId());
                        mPresenter.changeStatus(userModel);
                        break;
                }
            }
        });
        // Asks for the first page (offset 0, limit 10); the results come back through
        // updateSuggestionUsers.
        mPresenter.getFeaturedUser(String.valueOf(offset), String.valueOf(limit));
        rvSuggestedUsers.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Prepares the results list: a layout animation from the bottom, a vertical linear layout,
     * fixed size, nested scrolling and searchAdapter as its adapter.
     */
    @Override
    protected void setUp(View view) {

        // Replaces the injected layout manager with one built for this list.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        dataList.setLayoutAnimation(controller);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        dataList.setLayoutManager(mLayoutManager);
        dataList.setHasFixedSize(true);
        dataList.setNestedScrollingEnabled(true);
        dataList.setAdapter(searchAdapter);

    }

    /**
     * Requires an AppCompatActivity host; it makes this fragment's toolbar the action bar and
     * turns on the options menu, so onCreateOptionsMenu later connects the search view.
     */
    private void initToolbar(View view) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(mToolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = null;
        // Right-to-left layouts get the mirrored back icon.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            drawable = getResources().getDrawable(R.drawable.ic_back_ar);
        else
            drawable = getResources().getDrawable(R.drawable.ic_back);

        setHasOptionsMenu(true);
        mToolbar.setNavigationIcon(drawable);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow behaves like the system Back button.
                getActivity().onBackPressed();
            }
        });
        setUpTitle();
        setUpSearchView();
    }

    private void setUpSearchView() {

        // Voice search in the search view is switched off.
        searchView.setVoiceSearch(false);
        searchView.setHint(getResources().getString(R.string.search));
        Drawable drawable = null;
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            drawable = getResources().getDrawable(R.drawable.ic_arrow_ar);
        else
            drawable = getResources().getDrawable(R.drawable.ic_arrow_en);
        searchView.setBackIcon(drawable);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                term = query;

                // A search is sent only in FOLLOWERS or FOLLOWING mode and only for non-blank
                // text; for example "  " is ignored with no message, while any query in SNAPME
                // shows "no data found".
                if (currentTabName == TabName.FOLLOWERS || currentTabName == TabName.FOLLOWING) {
                    if (!query.trim().isEmpty()) {
                        // The suggestions panel is hidden once a real search starts.
                        layoutSuggestedUsers.setVisibility(View.GONE);
                        mPresenter.doSearchApiCall(term);
                    }
                } else {
                    showMessage("no data found");
                }

                // Returns false, so the listener does not report the submit as handled.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                term = newText;

                // Applies the same checks on every text change, so each non-blank edit sends a new
                // search request.
                if (currentTabName == TabName.FOLLOWERS || currentTabName == TabName.FOLLOWING) {
                    if (!newText.trim().isEmpty()) {
                        layoutSuggestedUsers.setVisibility(View.GONE);
                        mPresenter.doSearchApiCall(term);
                    }
                } else {
                    showMessage("no data found");
                }
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }
        });
    }

    private void setUpTitle() {
        // SNAPME shows its own title; both follow modes show the search title.
        if (currentTabName == TabName.SNAPME)
            titleToolbar.setText(R.string.snapme);
        if (currentTabName == TabName.FOLLOWERS) {
            titleToolbar.setText(R.string.search);
        }
        if (currentTabName == TabName.FOLLOWING) {
            titleToolbar.setText(R.string.search);
        }
    }


    @Override
    public void onRepoEmptyViewRetryClick() {

    }

    /**
     * Keeps a private copy of the results, then passes the list and the current user id to the
     * results adapter.
     */
    @Override
    public void updateUserList(List<User> users) {
        this.users = null;
        this.users = new ArrayList<>();
        this.users.addAll(users);
        searchAdapter.addItemsAndFree(users, mPresenter.getUserId());
    }

    @Override
    public void showProgressBar() {
        // The null check covers calls that arrive after the views were unbound.
        if (progressLoading != null)
            progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        if (progressLoading != null)
            progressLoading.setVisibility(View.GONE);
    }

    @Override
    public void openSignInDialog() {
        // Opens the login dialog in sign-in mode on the activity's fragment manager under the tag
        // "LogInDFragment".
        LogInDFragment logInDFragment = new LogInDFragment();
        if (!logInDFragment.isAdded()) {
            logInDFragment.currentProcessName = LogInDFragment.ProcessName.SIGNIN;
            logInDFragment.show(getActivity().getSupportFragmentManager(), "LogInDFragment");
        }
    }

    @Override
    public void updateSuggestionUsers(List<FeaturedUserModel> featuredUsers) {
        // An empty list leaves the grid as it is.
        if (featuredUsers.size() != 0) {
            rvSuggestedUsers.setVisibility(View.VISIBLE);
            suggestionUsersAdapter.addItems(featuredUsers);
        }
    }

    @Override
    public void onClick(View v, int position, boolean isUnReadMsgLongClick, User user) {

        switch (v.getId()) {
            // A status tap goes straight to the presenter with the tapped user.
            case R.id.statusContainer:
                getActivityComponent();
                mPresenter.changeStatus(user);
                break;
            case R.id.cardItem:

                // Hides the keyboard before opening the profile so it does not cover the new
                // screen.
                InputMethodManager inputManager = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                        0);
                ProfileFragment profileFragment = new ProfileFragment(user);
                // Compares the tapped user's id as text with the logged-in user id; a match opens
                // the profile in MyProfile mode, and any other user opens in SearchProfile mode.
                if (user.getUserId().toString().equals(mPresenter.getUserId()))
                    profileFragment.currentTabName = ProfileFragment.TabName.MyProfile;
                else
                    profileFragment.currentTabName = ProfileFragment.TabName.SearchProfile;
                // Adds the profile over mainContainer and onto the back stack, so Back returns to
                // the search screen.
                ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), profileFragment, R.id.mainContainer, "ProfileFragment");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false, so menu selections are left to other handlers.
        return false;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items added by others before inflating the profile menu.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.profile_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search_profile);
        // Links the search view to the search menu item.
        searchView.setMenuItem(item);

        // Triggers the search item at once, so the search field opens as soon as the menu is
        // built.
        menu.performIdentifierAction(R.id.action_search_profile, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9999: voice search request
        if (requestCode == 9999
                && resultCode == Activity.RESULT_OK) {
            ArrayList<String> textMatchList = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Uses the first recognition match; a missing or empty list, or blank text, leaves the
            // query unchanged.
            if (textMatchList != null && textMatchList.size() > 0) {
                String searchWrd = textMatchList.get(0);
                if (!TextUtils.isEmpty(searchWrd))
                    searchView.setQuery(searchWrd, false);
            }
        } else {
            // Any other request code, or a cancelled result, goes to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Search modes; only FOLLOWERS and FOLLOWING allow queries to be sent.
     */
    public enum TabName {
        FOLLOWING, FOLLOWERS, SNAPME
    }

}
