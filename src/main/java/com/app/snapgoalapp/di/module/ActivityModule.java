/*
 * Supplies the activity-level object graph for Dagger: one module instance wraps a single
 * AppCompatActivity and hands it out both as that type and as a Context marked @ActivityContext.
 * Unscoped providers build a new CompositeDisposable, SchedulerProvider, list adapter or
 * RecyclerView layout manager on each request, and every adapter starts from an empty list
 * (StoryAdapter from an empty StoryResponse). The remaining providers bind each screen's Mvp
 * presenter and Mvp interactor interface to its concrete class under @PerActivity, so Dagger
 * builds the concrete object and the module only narrows its type. The activity must be passed to
 * the constructor before the component is built, since the context, activity and list-layout
 * providers all read it.
 */
package com.app.snapgoalapp.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.di.ActivityContext;
import com.app.snapgoalapp.di.PerActivity;
import com.app.snapgoalapp.service.fcm.FcmInteractor;
import com.app.snapgoalapp.service.fcm.FcmMvpInteractor;
import com.app.snapgoalapp.service.fcm.FcmMvpPresenter;
import com.app.snapgoalapp.service.fcm.FcmMvpView;
import com.app.snapgoalapp.service.fcm.FcmPresenter;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.EventAdapter;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapAdapter;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapInteractor;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapMvpInteractor;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapMvpPresenter;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapMvpView;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapPresenter;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Interactor;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpInteractor;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpPresenter;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpView;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Presenter;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroInteractor;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpInteractor;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpPresenter;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpView;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroPresenter;
import com.app.snapgoalapp.ui.intro.IntroGetStartedInteractor;
import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpInteractor;
import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpPresenter;
import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpView;
import com.app.snapgoalapp.ui.intro.IntroGetStartedPresenter;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryAdapter;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryInteractor;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpInteractor;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpPresenter;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpView;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryPresenter;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDInteractor;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpInteractor;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpPresenter;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpView;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDPresenter;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionInteractor;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpInteractor;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpPresenter;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpView;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionPresenter;
import com.app.snapgoalapp.ui.intro.teamFragment.HorizontalTeamAdapter;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamInteractor;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpInteractor;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpPresenter;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpView;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamPresenter;
import com.app.snapgoalapp.ui.intro.teamFragment.VerticalTeamAdapter;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchAdapter;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchInteractor;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchMvpInteractor;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchMvpPresenter;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchMvpView;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchPresenter;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamInteractor;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpInteractor;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpPresenter;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpView;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamPresenter;
import com.app.snapgoalapp.ui.main.addTeamFragment.LeagueAdapter;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentAdapter;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDInteractor;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDMvpInteractor;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDMvpPresenter;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDMvpView;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDPresenter;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogInteractor;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogMvpPresenter;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogMvpView;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogPresenter;
import com.app.snapgoalapp.ui.main.contactUs.ContactMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpView;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedCommentAdapter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpView;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMePresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapFeedAdapter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListMvpView;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SuggestionUsersAdapter;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionInteractor;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpInteractor;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpPresenter;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpView;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionPresenter;
import com.app.snapgoalapp.ui.main.homeFragment.HomeInteractor;
import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpInteractor;
import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpPresenter;
import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpView;
import com.app.snapgoalapp.ui.main.homeFragment.HomePresenter;
import com.app.snapgoalapp.ui.main.homeFragment.MatchAdapter;
import com.app.snapgoalapp.ui.main.homeFragment.StoryAdapter;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeAdapter;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDInteractor;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDMvpInteractor;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDMvpPresenter;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDMvpView;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDPresenter;
import com.app.snapgoalapp.ui.main.mainActivity.MainInteractor;
import com.app.snapgoalapp.ui.main.mainActivity.MainMvpInteractor;
import com.app.snapgoalapp.ui.main.mainActivity.MainMvpPresenter;
import com.app.snapgoalapp.ui.main.mainActivity.MainMvpView;
import com.app.snapgoalapp.ui.main.mainActivity.MainPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.ChatAdapter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsAdapter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosAdapter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMePresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsAdapter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsPresenter;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationAdapter;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationInteractor;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationMvpInteractor;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationMvpPresenter;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationMvpView;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpView;
import com.app.snapgoalapp.ui.main.profileFragment.ProfilePresenter;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsAdapter;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsMvpInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsMvpPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsMvpView;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersAdapter;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersMvpInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersMvpPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersMvpView;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersPresenter;
import com.app.snapgoalapp.ui.main.rating.RatingDialogInteractor;
import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpInteractor;
import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpPresenter;
import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpView;
import com.app.snapgoalapp.ui.main.rating.RatingDialogPresenter;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsInteractor;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpInteractor;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpPresenter;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpView;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsPresenter;
import com.app.snapgoalapp.ui.splash.SplashInteractor;
import com.app.snapgoalapp.ui.splash.SplashMvpInteractor;
import com.app.snapgoalapp.ui.splash.SplashMvpPresenter;
import com.app.snapgoalapp.ui.splash.SplashMvpView;
import com.app.snapgoalapp.ui.splash.SplashPresenter;
import com.app.snapgoalapp.ui.video.VideoInteractor;
import com.app.snapgoalapp.ui.video.VideoMvpInteractor;
import com.app.snapgoalapp.ui.video.VideoMvpPresenter;
import com.app.snapgoalapp.ui.video.VideoMvpView;
import com.app.snapgoalapp.ui.video.VideoPresenter;
import com.app.snapgoalapp.utils.rx.AppSchedulerProvider;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

@Module
public class ActivityModule {

    /**
     * The single activity this module hands out; it is set once in the constructor and never
     * reassigned here, so the context and activity bindings always return this same object for the
     * life of the module.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activiy) {
        this.mActivity = activiy;
    }

    @ActivityContext
    @Provides
    Context prvoideContext() {
        // The value is the activity itself rather than its application context, so it carries the
        // activity's theme and is tied to the activity's lifecycle.
        return mActivity;
    }

    /**
     * Unqualified binding for the same activity object; provideLinearLayoutManager and
     * provideGridLayoutManager receive their AppCompatActivity parameter from this method.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so each injection point receives its own CompositeDisposable; subscriptions added
     * by one consumer are not cleared when another consumer clears or disposes its container.
     */
    @Provides
    CompositeDisposable provideCompositeDiaposable() {
        return new CompositeDisposable();
    }

    /**
     * Also unscoped, so each consumer gets a fresh AppSchedulerProvider; every request typed as
     * SchedulerProvider resolves to this class.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * The adapter providers that follow are unscoped, so two injection points of the same adapter
     * type get two separate adapter objects; data has to reach the instance that is actually
     * attached to the list on screen.
     */
    @Provides
    MatchVideosAdapter provideMatchVideosAdapter() {
        // A new ArrayList is created on every call, so no two adapters are ever handed the same
        // list object.
        return new MatchVideosAdapter(new ArrayList<>());
    }

    @Provides
    CountryAdapter provideCountryAdapter() {
        // Starts with zero entries, like every list-backed adapter in this module.
        return new CountryAdapter(new ArrayList<>());
    }

    @Provides
    HorizontalTeamAdapter provideHorizontalTeamAdapter() {
        // Horizontal and vertical team adapters are separate types with separate bindings, so
        // injecting one never yields the other.
        return new HorizontalTeamAdapter(new ArrayList<>());
    }

    @Provides
    SuggestionUsersAdapter provideSuggestionUsersAdapter() {
        return new SuggestionUsersAdapter(new ArrayList<>());
    }

    @Provides
    VerticalTeamAdapter provideVerticalTeamAdapter() {
        // Gets its own empty list, distinct from the one given to HorizontalTeamAdapter above.
        return new VerticalTeamAdapter(new ArrayList<>());
    }

    /**
     * Unlike the list-backed adapters, StoryAdapter's constructor takes a StoryResponse model, so
     * it is seeded with a new, empty StoryResponse instead of an ArrayList.
     */
    @Provides
    StoryAdapter provideStoryAdapter() {
        return new StoryAdapter(new StoryResponse());
    }

    @Provides
    MatchAdapter provideMatchAdapter() {
        return new MatchAdapter(new ArrayList<>());
    }

    @Provides
    LeagueAdapter provideLeagueAdapter() {
        // Each call yields a new LeagueAdapter with its own empty list, independent of any other
        // screen's adapter.
        return new LeagueAdapter(new ArrayList<>());
    }

    @Provides
    MySnapsAdapter provideMySnapsAdapter() {
        return new MySnapsAdapter(new ArrayList<>());
    }

    @Provides
    MatchSnapsAdapter provideMatchSnapsAdapter() {
        return new MatchSnapsAdapter(new ArrayList<>());
    }

    @Provides
    MatchPostsAdapter provideMatchPostsAdapter() {
        // Same pattern: one new adapter and one new empty list per injection point.
        return new MatchPostsAdapter(new ArrayList<>());
    }

    @Provides
    UsersAdapter provideUsersAdapter() {
        return new UsersAdapter(new ArrayList<>());
    }

    @Provides
    SearchAdapter provideSearchAdapter() {
        return new SearchAdapter(new ArrayList<>());
    }

    @Provides
    CommentAdapter provideCommentAdapter() {
        // A comment list built here starts empty; FeedCommentAdapter further down is a different
        // type with its own binding.
        return new CommentAdapter(new ArrayList<>());
    }

    @Provides
    LikeAdapter provideLikeAdapter() {
        return new LikeAdapter(new ArrayList<>());
    }

    @Provides
    ChatAdapter provideChatAdapter() {
        // Built with an empty list; requests for ChatAdapter resolve only to this method.
        return new ChatAdapter(new ArrayList<>());
    }

    @Provides
    NotificationAdapter provideNotificationAdapter() {
        return new NotificationAdapter(new ArrayList<>());
    }

    @Provides
    SendSnapAdapter provideSendSnapAdapter() {
        return new SendSnapAdapter(new ArrayList<>());
    }

    @Provides
    EventAdapter provideEventAdapter() {
        // EventAdapter and SendSnapAdapter are bound separately, each with its own empty list.
        return new EventAdapter(new ArrayList<>());
    }

    @Provides
    SnapFeedAdapter provideSnapFeedAdapter() {
        return new SnapFeedAdapter(new ArrayList<>());
    }

    /**
     * Unscoped, so each request builds a new manager; this matters because a RecyclerView layout
     * manager can be attached to only one RecyclerView at a time, and setting an already attached
     * manager on a second list throws.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        // Uses the activity from provideActivity as its context, with the library defaults of
        // vertical orientation and no reversed layout.
        return new LinearLayoutManager(activity);
    }

    /**
     * Two spans laid out vertically, so items fill two columns and the list scrolls up and down;
     * items in the same row may have different heights, which is what the staggered layout allows.
     */
    @Provides
    StaggeredGridLayoutManager provideGridLayoutManager(AppCompatActivity activity) {
        // Changing the first argument changes the column count for every screen that injects this
        // manager.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * The method name says snap comment but the bound type is FeedCommentAdapter; Dagger matches
     * on the return type only, so the name has no effect on injection.
     */
    @Provides
    FeedCommentAdapter provideSnapCommentAdapter() {
        return new FeedCommentAdapter(new ArrayList<>());
    }

    //MVP Presenters
    @Provides
    @PerActivity
    GuessMvpPresenter<GuessMvpView, GuessMvpInteractor> provideGuessPresenter(GuessPresenter<GuessMvpView, GuessMvpInteractor> presenter) {
        // Each presenter method takes the concrete presenter as its parameter and returns it typed
        // as the Mvp interface with view and interactor type arguments; Dagger must be able to
        // build that concrete class, and injection points must request exactly this parameterized
        // type, since a raw or differently parameterized request does not match this binding.
        return presenter;
    }

    @Provides
    @PerActivity
    IntroMvpPresenter<IntroMvpView, IntroMvpInteractor> provideIntroPresenter(IntroPresenter<IntroMvpView, IntroMvpInteractor> presenter) {
        return presenter;
    }

    /**
     * Intro2 has its own presenter and interactor types, separate from the Intro bindings just
     * above.
     */
    @Provides
    @PerActivity
    Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor> provideIntro2Presenter(Intro2Presenter<Intro2MvpView, Intro2MvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor> provideLoginDPresenter(LoginDPresenter<LoginDMvpView, LoginDMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    TeamMvpPresenter<TeamMvpView, TeamMvpInteractor> provideTeamPresenter(TeamPresenter<TeamMvpView, TeamMvpInteractor> presenter) {
        return presenter;
    }

    /**
     * The method name is spelled differently from the types it binds; only the IntroGetStarted
     * return type matters to Dagger.
     */
    @Provides
    @PerActivity
    IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor> provideIntoGetStartedPresenter(IntroGetStartedPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor> presenter) {
        return presenter;
    }

    /**
     * The returned object is the same instance Dagger passed in; the method adds no setup, so any
     * initialisation belongs in the presenter's own code.
     */
    @Provides
    @PerActivity
    FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> provideFeedSnapMePresenter(FeedSnapMePresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor> provideProfilePresenter(ProfilePresenter<ProfileMvpView, ProfileMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    UsersMvpPresenter<UsersMvpView, UsersMvpInteractor> provideUsersPresenter(UsersPresenter<UsersMvpView, UsersMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MySnapsMvpPresenter<MySnapsMvpView, MySnapsMvpInteractor> provideMySnapsPresenter(MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LikeDMvpPresenter<LikeDMvpView, LikeDMvpInteractor> provideLikeDPresenter(LikeDPresenter<LikeDMvpView, LikeDMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    CommentDMvpPresenter<CommentDMvpView, CommentDMvpInteractor> provideCommentDPresenter(CommentDPresenter<CommentDMvpView, CommentDMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MatchVideosMvpPresenter<MatchVideosMvpView, MatchVideosMvpInteractor> provideMatchVideosPresenter(MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MatchSnapsMvpPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor> provideMatchSnapsPresenter(MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MatchPostsMvpPresenter<MatchPostsMvpView, MatchPostsMvpInteractor> provideMatchPostsPresenter(MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    NotificationMvpPresenter<NotificationMvpView, NotificationMvpInteractor> provideNotificationPresenter(NotificationPresenter<NotificationMvpView, NotificationMvpInteractor> presenter) {
        return presenter;
    }

    /**
     * Bound at the same scope as the other presenters, so the send-snap screen and anything else
     * injected by the same component instance share one SendSnapPresenter.
     */
    @Provides
    @PerActivity
    SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor> provideSendSnapPresenter(SendSnapPresenter<SendSnapMvpView, SendSnapMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SnapListMvpPresenter<SnapListMvpView, SnapListMvpInteractor> provideSnapListPresenter(SnapListPresenter<SnapListMvpView, SnapListMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    VideoMvpPresenter<VideoMvpView, VideoMvpInteractor> provideVideoPresenter(VideoPresenter<VideoMvpView, VideoMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor> provideFeedSnapPresenter(FeedSnapPresenter<FeedSnapMvpView, FeedSnapMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SearchMvpPresenter<SearchMvpView, SearchMvpInteractor> provideSearchPresenter(SearchPresenter<SearchMvpView, SearchMvpInteractor> presenter) {
        return presenter;
    }

    /**
     * Here the interactor type argument is ContactMvpInteractor, not a ContactDialog-named
     * interface, which matches the interface bound by provideContactDialogMvpInteractor further
     * down.
     */
    @Provides
    @PerActivity
    ContactDialogMvpPresenter<ContactDialogMvpView, ContactMvpInteractor> provideContactUsPresenter(ContactDialogPresenter<ContactDialogMvpView, ContactMvpInteractor> presenter) {
        return presenter;
    }

    /**
     * The method name says rate us; the bound type is RatingDialogMvpPresenter, which is what
     * injection points must request.
     */
    @Provides
    @PerActivity
    RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor> provideRateUsPresenter(RatingDialogPresenter<RatingDialogMvpView, RatingDialogMvpInteractor> presenter) {
        return presenter;
    }

    /**
     * Bound in this activity module like the screen presenters, so only a component that includes
     * this module can supply it.
     */
    @Provides
    @PerActivity
    FcmMvpPresenter<FcmMvpView, FcmMvpInteractor> provideFcmPresenter(FcmPresenter<FcmMvpView, FcmMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor> provideSettingsPresenter(SettingsPresenter<SettingsMvpView, SettingsMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor> provideMatchDetailPresenter(MatchDetailPresenter<MatchDetailMvpView, MatchDetailMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor> provideGpsPermissionPresenter(GpsPermissionPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    HomeMvpPresenter<HomeMvpView, HomeMvpInteractor> provideHomePresenter(HomePresenter<HomeMvpView, HomeMvpInteractor> presenter) {
        return presenter;
    }

    /**
     * Post detail and match posts have separate presenter bindings, so requesting one never yields
     * the other.
     */
    @Provides
    @PerActivity
    PostDetailMvpPresenter<PostDetailMvpView, PostDetailMvpInteractor> providePostDetailPresenter(PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor> provideSuggestionPresenter(SuggestionPresenter<SuggestionMvpView, SuggestionMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor> provideAddTeamFragmentPresenter(AddTeamPresenter<AddTeamMvpView, AddTeamMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SplashMvpPresenter<SplashMvpView, SplashMvpInteractor> provideSplashPresenter(SplashPresenter<SplashMvpView, SplashMvpInteractor> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    CountryMvpPresenter<CountryMvpView, CountryMvpInteractor> provideCountryPresenter(CountryPresenter<CountryMvpView, CountryMvpInteractor> presenter) {
        return presenter;
    }

    /**
     * Because the return type carries both type arguments, a request for MainMvpPresenter with
     * other arguments finds no binding here.
     */
    @Provides
    @PerActivity
    MainMvpPresenter<MainMvpView, MainMvpInteractor> provideMainActivityPresenter(MainPresenter<MainMvpView, MainMvpInteractor> presenter) {
        return presenter;
    }

    @PerActivity
    SnapMeMvpPresenter<SnapMeMvpView, SnapMeMvpInteractor> provideSnapMePresenter(SnapMePresenter<SnapMeMvpView, SnapMeMvpInteractor> presenter) {
        return presenter;
    }

    //Mvp Interactors
    @Provides
    @PerActivity
    GuessMvpInteractor provideGuessMvpInteractor(GuessInteractor interactor) {
        // Each interactor method narrows a concrete interactor to the Mvp interface used as the
        // second type argument of the matching presenter binding above; requests for that
        // interface resolve here, while Dagger builds the concrete class itself.
        return interactor;
    }

    @Provides
    @PerActivity
    Intro2MvpInteractor provideIntro2MvpInteractor(Intro2Interactor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    IntroMvpInteractor provideIntroMvpInteractor(IntroInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    LoginDMvpInteractor provideLoginDMvpInteractor(LoginDInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    TeamMvpInteractor provideTeamMvpInteractor(TeamInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    IntroGetStartedMvpInteractor provideIntroGetStartedMvpInteractor(IntroGetStartedInteractor interactor) {
        return interactor;
    }

    /**
     * The interface returned here is the one named in provideFeedSnapMePresenter's type arguments.
     */
    @Provides
    @PerActivity
    FeedSnapMeMvpInteractor provideFeedSnapMeMvpInteractor(FeedSnapMeInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    ProfileMvpInteractor provideProfileMvpInteractor(ProfileInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    UsersMvpInteractor provideUsersMvpInteractor(UsersInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    LikeDMvpInteractor provideLikeDMvpInteractor(LikeDInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    MySnapsMvpInteractor provideMySnapsMvpInteractor(MySnapsInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    CommentDMvpInteractor provideCommentDMvpInteractor(CommentDInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    MatchVideosMvpInteractor provideMatchVideosMvpInteractor(MatchVideosInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    MatchSnapsMvpInteractor provideMatchSnapsMvpInteractor(MatchSnapsInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    MatchPostsMvpInteractor provideMatchPostsMvpInteractor(MatchPostsInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    NotificationMvpInteractor provideNotificationMvpInteractor(NotificationInteractor interactor) {
        return interactor;
    }

    /**
     * One SendSnapInteractor per component instance, matching the scope of its presenter binding.
     */
    @Provides
    @PerActivity
    SendSnapMvpInteractor provideSendSnapMvpInteractor(SendSnapInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    SnapListMvpInteractor provideSnapListMvpInteractor(SnapListInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    VideoMvpInteractor provideVideoMvpInteractor(VideoInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    FeedSnapMvpInteractor provideFeedSnapMvpInteractor(FeedSnapInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    SearchMvpInteractor provideSearchMvpInteractor(SearchInteractor interactor) {
        return interactor;
    }

    /**
     * Binds ContactMvpInteractor, the type argument used by the contact dialog presenter binding,
     * to the concrete ContactDialogInteractor.
     */
    @Provides
    @PerActivity
    ContactMvpInteractor provideContactDialogMvpInteractor(ContactDialogInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    RatingDialogMvpInteractor provideRatingDialogMvpInteractor(RatingDialogInteractor interactor) {
        return interactor;
    }

    /**
     * As with its presenter, the FCM interactor is available only from a component that includes
     * this module.
     */
    @Provides
    @PerActivity
    FcmMvpInteractor provideFcmMvpInteractor(FcmInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    SettingsMvpInteractor provideSettingsMvpInteractor(SettingsInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    MatchDetailMvpInteractor provideMatchDetailMvpInteractor(MatchDetailInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    HomeMvpInteractor provideHomeMvpInteractor(HomeInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    GpsPermissionMvpInteractor provideGpsPermissionMvpInteractor(GpsPermissionInteractor interactor) {
        return interactor;
    }

    /**
     * Kept separate from provideMatchPostsMvpInteractor, so the post detail and match posts
     * screens each receive their own interactor type.
     */
    @Provides
    @PerActivity
    PostDetailMvpInteractor providePostDetailMvpInteractor(PostDetailInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    SuggestionMvpInteractor provideSuggestionMvpInteractor(SuggestionInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    AddTeamMvpInteractor provideAddTeamMvpInteractor(AddTeamInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    SplashMvpInteractor provideSplashMvpInteractor(SplashInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerActivity
    CountryMvpInteractor provideCountryMvpInteractor(CountryInteractor interactor) {
        return interactor;
    }

    /**
     * The main screen's interactor is bound at the same scope as every other interactor in this
     * module.
     */
    @Provides
    @PerActivity
    MainMvpInteractor provideMainMvpInteractor(MainInteractor interactor) {
        return interactor;
    }

    /**
     * SnapMeMvpInteractor requests resolve to SnapMeInteractor through this method, scoped like
     * the other interactors.
     */
    @Provides
    @PerActivity
    SnapMeMvpInteractor provideSnapMeMvpInteractor(SnapMeInteractor interactor) {
        return interactor;
    }

}
