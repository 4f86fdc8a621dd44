/*
 * Shows a paged, pull-to-refresh list of notification logs and turns a tap on a row into an
 * action: a profile screen, a video or snap viewer, a match detail screen, an external link, or a
 * follow/unfollow request sent to a background service. Dagger injects the presenter, adapter and
 * layout manager in onCreateView. setUp then wires the list, the refresh listener and the
 * NoPaginate scroll trigger. Both the refresh listener and the scroll trigger ask the presenter
 * for the page at the current offset, and the presenter hands results back through
 * updateNotification, which moves offset forward. The static isVisible flag is set when the view
 * is created and cleared on pause, detach and view teardown.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Notification;
import com.app.snapgoalapp.data.network.model.NotificationLogs;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.service.IntentServiceNotification;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailFragment;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment;
import com.app.snapgoalapp.ui.video.VideoActivity;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.facebook.FacebookSdk;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;
import ru.alexbykov.nopaginate.paginate.NoPaginate;

public class NotificationFragment extends BaseFragment implements NotificationMvpView, NotificationAdapter.Callback, NotificationAdapter.RecyclerViewClickListener {


    private static final String TAG = "NotificationFragment";
    /**
     * Action strings set on the IntentServiceNotification intent in openNoticationAction. The
     * row's current statusUser decides whether the follow or the unfollow action is sent.
     */
    public static final String ACTION_FOLLOW = "action_follow";
    public static final String ACTION_UNFOLLOW = "action_unfollow";
    /**
     * Static, so one value is shared by every instance and can be read without a reference to the
     * fragment.
     */
    public static boolean isVisible;

    @Inject
    NotificationPresenter<NotificationMvpView, NotificationMvpInteractor> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    NotificationAdapter notificationAdapter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.titleToolbar)
    TextView titleToolbar;

    @BindView(R.id.notificationList)
    RecyclerView notificationList;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * offset counts pages rather than items: it starts at 0, a refresh resets it to 0, and each
     * delivered page adds one. It is sent with limit 10, so after two non-empty pages the next
     * request is getNotification(2, 10).
     */
    int offset=0;
    int limit=10;
    /**
     * Built in setupPagination and unbound in onDestroyView; the pagination methods below check it
     * for null before using it.
     */
    private NoPaginate noPaginate;

    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ActivityComponent mActivityComponent = getActivityComponent();
        isVisible=true;
        if (mActivityComponent != null) {
            // Injection must come before ButterKnife binding and onAttach, because mPresenter and
            // notificationAdapter stay null until it runs.
            mActivityComponent.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            mPresenter.onAttach(this);

            // Row clicks come back into this fragment through the adapter listener, landing in
            // onClick.
            notificationAdapter.setListener(this);
        }
        // Applies the presenter's language code to the app-wide resources, so string lookups made
        // after this use that locale.
        setLanguageFile(mPresenter.getLanguage());
        ((MainActivity) getActivity()).setToolbarPadding(mToolbar);
        return view;
    }

    /**
     * With a threshold of 1, the load-more callback fires when scrolling comes within one item of
     * the list's end. Each call requests the page at the current offset, so updateNotification
     * must have advanced offset already, or the same page is fetched again.
     */
    private void setupPagination() {
        noPaginate = NoPaginate.with(notificationList)
                .setLoadingTriggerThreshold(1)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        mPresenter.getNotification(offset,limit);
                    }
                })
                .build();
    }

    /**
     * Sets up the toolbar first, then a vertical layout manager, an entrance animation, the
     * injected adapter and swipe-to-refresh. Pagination is attached last, after the adapter is in
     * place.
     */
    @Override
    protected void setUp(View view) {


        initToolbar(view);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        notificationList.setLayoutAnimation(animation);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        notificationList.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip re-measuring itself on each update.
        notificationList.setHasFixedSize(true);
        notificationList.setNestedScrollingEnabled(true);
        notificationList.setAdapter(notificationAdapter);
        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh restarts paging at the first page. updateNotification then
                        // sees the layout still refreshing and takes its refresh branch.
                        offset=0;
                        mPresenter.getNotification(offset,limit);
                    }
                }
        );
        setupPagination();

    }

    /**
     * Makes the toolbar the activity's action bar and picks the back arrow by layout direction:
     * ic_back for left-to-right, ic_back_ar for any other direction. Tapping the arrow pops the
     * fragment back stack instead of finishing the activity.
     */
    @SuppressLint("NewApi")
    private void initToolbar(View view) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow;

        if (this.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            upArrow = getResources().getDrawable(R.drawable.ic_back);
        } else {
            upArrow = getResources().getDrawable(R.drawable.ic_back_ar);
        }
        // Turns on menu callbacks so that onCreateOptionsMenu below can clear the activity's
        // existing items.
        setHasOptionsMenu(true);
        mToolbar.setNavigationIcon(upArrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        titleToolbar.setText(R.string.notification);

    }

    /**
     * Merges a page into the adapter, choosing the path by whether a swipe refresh is running.
     * Outside a refresh, a non-empty page goes to addItems and offset goes up by one. An empty
     * page hides the loading row and tells NoPaginate that no more data remains. During a refresh
     * the page goes to addItemsAndFree, the spinner stops and offset goes up even if the page is
     * empty. Example: a refresh sets offset to 0, page 0 arrives, offset becomes 1, and the next
     * scroll trigger asks for (1, 10).
     */
    @Override
    public void updateNotification(List<NotificationLogs> notifications) {
        if (!refreshLayout.isRefreshing()) {
            if(notifications.size()!=0) {
                notificationAdapter.addItems(notifications);
                offset++;
            }
            else {
                showPaginateLoading(false);
                setPaginateNoMoreData(true);
            }
            refreshLayout.setRefreshing(false);
        } else {
            notificationAdapter.addItemsAndFree(notifications);
            refreshLayout.setRefreshing(false);
            offset++;
        }
    }


    /**
     * Clearing the menu before calling super leaves this screen with no menu items.
     * onOptionsItemSelected returns false, so any selection passes on to other handlers.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    @Override
    public void onRepoEmptyViewRetryClick() {

    }

    @Override
    public void addItems(List<NotificationLogs> notifications) {

    }

    /**
     * Entry point for row clicks from the adapter. A tap on the avatar or name of a POPULARSNAP
     * row goes to the presenter's onNotificationClicked. Every other tap, including avatar or name
     * taps on other types, goes straight to openNoticationAction. The type check here ignores
     * case, while the switch in openNoticationAction does not.
     */
    @Override
    public void onClick(View view, int position, boolean lesson, NotificationLogs.Notification selectedItem) {
        if(view.getId()==R.id.userPic||view.getId()==R.id.userName){
            if(selectedItem.getType().equalsIgnoreCase("POPULARSNAP")){
                mPresenter.onNotificationClicked(view,position,lesson,selectedItem);
            }else
                openNoticationAction(view,position,lesson,selectedItem);
        }

        else
        openNoticationAction(view,position,lesson,selectedItem);
    }

    /**
     * Builds a minimal User from the row itself, using activityId as the user id. It then pushes a
     * ProfileFragment onto the main container's back stack with the Notification tab set as the
     * current tab.
     */
    private void openFollowNotification(NotificationLogs.Notification selectedItem) {
        User user=new User();
        user.setUserId(Long.valueOf(selectedItem.getActivityId()));
        user.setImage(selectedItem.getUserImage());
        user.setStatus(selectedItem.getStatusUser());
        user.setName(selectedItem.getUserName());
        ProfileFragment profileFragment=new ProfileFragment(user);
        profileFragment.currentTabName = ProfileFragment.TabName.Notification;
        ActivityUtils.addFragmentToActivityAndBackSack(getActivity()
                        .getSupportFragmentManager(), profileFragment, R.id.mainContainer,
                "HomeFragment");
        // Registers this fragment on the RxBus event bus each time a profile is opened from here.
        RxBus.get().register(this);
    }

    /**
     * Copies the row's fields into a Serializable Notification and starts VideoActivity with it
     * under the "notification" key, along with the type string. The receiving screen must read
     * these same key names.
     */
    private void openVideoNotification(NotificationLogs.Notification selectedItem) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        Notification notification=new Notification();
        notification.type = selectedItem.getType();
        notification.createdAt = selectedItem.getCreatedAt();
        notification.link = selectedItem.getLink();
        notification.activityId = selectedItem.getActivityId();
        notification.headline = selectedItem.getHeadLine();
        notification.body = selectedItem.getBody();
        notification.thumbnail = selectedItem.getThumbnail();
        Bundle bundle =new Bundle();
        bundle.putSerializable("notification",notification);
        bundle.putString("type",selectedItem.getType());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Starts FeedSnapMeActivity with a one-item SnapsResponse holding the row's snap. The extras
     * also carry the fixed type "NOTIFICATION", the row's own type under notification_type, and
     * the snap id. getSnapModel() must not be null, since its id is read.
     */
    private void openSnapNotification(NotificationLogs.Notification selectedItem) {
        Intent intent = new Intent(getActivity(), FeedSnapMeActivity.class);
        Notification notification=new Notification();
        notification.type = selectedItem.getType();
        notification.createdAt = selectedItem.getCreatedAt();
        notification.userImage = selectedItem.getUserImage();
        notification.activityId = selectedItem.getActivityId();
        notification.headline = selectedItem.getHeadLine();
        notification.body = selectedItem.getBody();
        notification.thumbnail = selectedItem.getThumbnail();
        Bundle bundle =new Bundle();
        SnapsResponse snaps=new SnapsResponse();
        ArrayList<SnapModel>snapModelArrayList=new ArrayList<>();
        snapModelArrayList.add(selectedItem.getSnapModel());
        snaps.setSnaps(snapModelArrayList);
        bundle.putSerializable("snaps",snaps);
        bundle.putString("type", "NOTIFICATION");
        bundle.putString("notification_type",notification.type);
        bundle.putLong("snapId",selectedItem.getSnapModel().getId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Shows the login dialog in SIGNIN mode on the activity's fragment manager. A new dialog
     * instance is created on each call.
     */
    @Override
    public void openSignInDialog() {
        LogInDFragment logInDFragment = new LogInDFragment();
        if (!logInDFragment.isAdded()) {
            logInDFragment.currentProcessName =  LogInDFragment.ProcessName.SIGNIN;
            logInDFragment.show(getActivity().getSupportFragmentManager(), "LogInDFragment");
        }
    }
    /**
     * Opens MatchDetailFragment for the row's activityId and adds it to the back stack, so
     * pressing back returns to this list.
     */
    private void openGuessNotification(NotificationLogs.Notification selectedItem) {
        ActivityUtils.addFragmentToActivityAndBackSack(getActivity()
                        .getSupportFragmentManager(), MatchDetailFragment.newInstance(selectedItem.getActivityId()), R.id.mainContainer,
                "MatchDetailFragment");

    }
    /**
     * For MATCH_EVENT rows, the id comes from the attached match's getUserId instead of
     * activityId, so getMatch() must not be null.
     */
    private void openMatchEventNotification(NotificationLogs.Notification selectedItem) {

        ActivityUtils.addFragmentToActivityAndBackSack(getActivity()
                        .getSupportFragmentManager(), MatchDetailFragment.newInstance(selectedItem.getMatch().getUserId().toString()), R.id.mainContainer,
                "MatchDetailFragment");

    }
    /**
     * Opens the link with ACTION_VIEW, so the system chooses an app to handle the URI. A row with
     * no link does nothing.
     */
    private void openExternalLink(NotificationLogs.Notification selectedItem) {

        if(selectedItem.getLink()!=null){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(selectedItem.getLink())));
        }

    }
    /**
     * Sets both the JVM default locale and the application resources' locale to the given language
     * code. The application context is reached through FacebookSdk, so the change applies
     * app-wide, not only to this fragment. Resources looked up after updateConfiguration use the
     * new locale.
     */
    @Override
    public void setLanguageFile(String lang) {
        Configuration config = FacebookSdk.getApplicationContext().getResources().getConfiguration();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        FacebookSdk.getApplicationContext().getResources().updateConfiguration(config, FacebookSdk.getApplicationContext().getResources().getDisplayMetrics());

    }
    /**
     * Each pagination method does nothing until setupPagination has built noPaginate.
     */
    @Override
    public void showPaginateLoading(boolean isLoading) {
        if(noPaginate!=null)
            noPaginate.showLoading(isLoading);
    }

    @Override
    public void showPaginateError(boolean show) {
        if(noPaginate!=null)
            noPaginate.showError(false);
    }

    /**
     * Passing true stops NoPaginate from firing further load-more callbacks while the flag stays
     * set.
     */
    @Override
    public void setPaginateNoMoreData(boolean show) {
        if(noPaginate!=null)
            noPaginate.setNoMoreItems(show);
    }

    /**
     * Routes a click by which view was tapped. The status button sends a follow or unfollow
     * request to IntentServiceNotification. The avatar opens the poster's profile. Any other view
     * is dispatched on the notification type.
     */
    @Override
    public void openNoticationAction(View view, int position, boolean lesson, NotificationLogs.Notification selectedItem) {

        if(view.getId()==R.id.statusContainer) {

            Intent intent=null;

            // Only an exact, case-sensitive match with "FOLLOW" sends ACTION_FOLLOW; every other
            // statusUser value sends ACTION_UNFOLLOW.
            if(selectedItem.getStatusUser().equals("FOLLOW")){
                intent = new Intent(FacebookSdk.getApplicationContext(), IntentServiceNotification.class)
                        .setAction(ACTION_FOLLOW);
            }else{
                intent = new Intent(FacebookSdk.getApplicationContext(), IntentServiceNotification.class)
                        .setAction(ACTION_UNFOLLOW);
            }
            Bundle bundle =new Bundle();


                // The service gets a Serializable copy of the row's user and text fields under the
                // "notification" key.
                Notification notification=new Notification();
                notification.type = selectedItem.getType();
                notification.createdAt = selectedItem.getCreatedAt();
                notification.statusUser = selectedItem.getStatusUser();
                notification.activityId = selectedItem.getActivityId();
                notification.headline = selectedItem.getHeadLine();
                notification.body = selectedItem.getBody();
                notification.userImage = selectedItem.getUserImage();
                notification.userName = selectedItem.getUserName();
                bundle.putSerializable("notification",notification);

            intent.putExtras(bundle);
            // The request runs in the service; this method does not change the list or the row.
            getActivity().startService(intent);

        }
        else if(view.getId()==R.id.userPic){
                User user=new User();
                // Uses the row's embedded user when there is one. Otherwise it falls back to the
                // snap's author, and returns without navigating if there is no snap either.
                NotificationLogs.UserNotification userNotification = selectedItem.getUser();
            if(userNotification!=null){
                user.setUserId(userNotification.getUserId());
                user.setImage(userNotification.getImage());
                user.setStatus(userNotification.getStatus());
                user.setName(userNotification.getName());
                ProfileFragment profileFragment=new ProfileFragment(user);
                profileFragment.currentTabName = ProfileFragment.TabName.Notification;
                ActivityUtils.addFragmentToActivityAndBackSack(getActivity()
                                .getSupportFragmentManager(), profileFragment, R.id.mainContainer,
                        "HomeFragment");
                RxBus.get().register(this);

            }else{
                SnapModel snapModel = selectedItem.getSnapModel();
                if(snapModel==null)return;
                user.setUserId(snapModel.getUserId());
                user.setImage(snapModel.getUserImage());
                user.setStatus(snapModel.getStatus());
                user.setName(snapModel.getName());
                ProfileFragment profileFragment=new ProfileFragment(user);
                profileFragment.currentTabName = ProfileFragment.TabName.Notification;
                ActivityUtils.addFragmentToActivityAndBackSack(getActivity()
                                .getSupportFragmentManager(), profileFragment, R.id.mainContainer,
                        "HomeFragment");
                RxBus.get().register(this);
            }


        }
        else {

            // Type strings must match exactly, including case. The four snap types share one
            // handler, and an unlisted type does nothing.
            switch (selectedItem.getType()) {

                case "FOLLOW":
                    openFollowNotification(selectedItem);
                    break;

                case "VIDEO":
                    openVideoNotification(selectedItem);
                    break;

                case "FRIENDSNAP":
                    openSnapNotification(selectedItem);
                    break;
                case "LIKESNAP":
                    openSnapNotification(selectedItem);
                    break;
                case "POPULARSNAP":
                    openSnapNotification(selectedItem);
                    break;
                case "COMMENTSNAP":
                    openSnapNotification(selectedItem);
                    break;
                case "EXTERNALLINK":

                    openExternalLink(selectedItem);
                    break;
                case "GUESS":
                    openGuessNotification(selectedItem);
                    break;
                case "MATCH_EVENT":
                    openMatchEventNotification(selectedItem);
                    break;

            }
        }
    }
    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        isVisible = false;
        // Drops the presenter reference once the fragment leaves its activity.
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isVisible = false;
        // Detaches NoPaginate from the RecyclerView when the view is torn down.
        noPaginate.unbind();
    }

}
