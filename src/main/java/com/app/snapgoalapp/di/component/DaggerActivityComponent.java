/*
 * Connects the app's activities, fragments, dialogs and messaging service to their presenters,
 * interactors, adapters and layout managers for one activity scope. The Builder takes an
 * ActivityModule and an ApplicationComponent. The constructor then builds a graph of providers:
 * application-backed context, preferences and API helpers feed interactor factories, and
 * interactors feed presenter factories together with the module's scheduler and disposable
 * providers, with many links cached through DoubleCheck. Most inject overloads hand their target
 * to a private helper. The helper writes the target's fields either from a cached provider, reused
 * on later calls, or with objects made on the spot from direct module calls.
 */
package com.app.snapgoalapp.di.component;

import android.content.Context;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.di.module.ActivityModule;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideActivityFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideAddTeamFragmentPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideAddTeamMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideChatAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideCommentAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideCommentDMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideCompositeDiaposableFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideContactDialogMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideContactUsPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideCountryAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideCountryMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideCountryPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideEventAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideFcmMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideFcmPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideFeedSnapMeMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideFeedSnapMePresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideFeedSnapMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideFeedSnapPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideGpsPermissionMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideGpsPermissionPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideGridLayoutManagerFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideGuessMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideHomeMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideIntoGetStartedPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideIntro2MvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideIntro2PresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideIntroGetStartedMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideIntroMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideIntroPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideLeagueAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideLikeAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideLikeDMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideLoginDMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideLoginDPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMainActivityPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMainMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMatchAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMatchDetailMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMatchPostsAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMatchPostsMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMatchSnapsAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMatchSnapsMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMatchVideosAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMatchVideosMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMySnapsAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideMySnapsMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideNotificationAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideNotificationMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvidePostDetailMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideProfileMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideProfilePresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideRateUsPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideRatingDialogMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSearchAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSearchMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSendSnapAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSendSnapMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSettingsMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSettingsPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSnapCommentAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSnapFeedAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSnapListMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSnapMeMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSplashMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideStoryAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSuggestionMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSuggestionPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideSuggestionUsersAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideTeamMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideTeamPresenterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideUsersAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideUsersMvpInteractorFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideVerticalTeamAdapterFactory;
import com.app.snapgoalapp.di.module.ActivityModule_ProvideVideoMvpInteractorFactory;
import com.app.snapgoalapp.service.fcm.FcmInteractor;
import com.app.snapgoalapp.service.fcm.FcmInteractor_Factory;
import com.app.snapgoalapp.service.fcm.FcmMvpInteractor;
import com.app.snapgoalapp.service.fcm.FcmMvpPresenter;
import com.app.snapgoalapp.service.fcm.FcmMvpView;
import com.app.snapgoalapp.service.fcm.FcmPresenter;
import com.app.snapgoalapp.service.fcm.FcmPresenter_Factory;
import com.app.snapgoalapp.service.fcm.MyFirebaseMessagingService;
import com.app.snapgoalapp.service.fcm.MyFirebaseMessagingService_MembersInjector;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.camera.CameraActivity;
import com.app.snapgoalapp.ui.camera.CameraActivity_MembersInjector;
import com.app.snapgoalapp.ui.camera.PreviewActivity;
import com.app.snapgoalapp.ui.camera.PreviewActivity_MembersInjector;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapActivity;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapActivity_MembersInjector;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapInteractor;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapInteractor_Factory;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapMvpInteractor;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapPresenter;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Fragment;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Fragment_MembersInjector;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Interactor;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Interactor_Factory;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpInteractor;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpPresenter;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpView;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Presenter;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Presenter_Factory;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroFragment;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroFragment_MembersInjector;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroInteractor;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroInteractor_Factory;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpInteractor;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpPresenter;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpView;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroPresenter;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroPresenter_Factory;
import com.app.snapgoalapp.ui.intro.IntroGetStartedActivity;
import com.app.snapgoalapp.ui.intro.IntroGetStartedActivity_MembersInjector;
import com.app.snapgoalapp.ui.intro.IntroGetStartedInteractor;
import com.app.snapgoalapp.ui.intro.IntroGetStartedInteractor_Factory;
import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpInteractor;
import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpPresenter;
import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpView;
import com.app.snapgoalapp.ui.intro.IntroGetStartedPresenter;
import com.app.snapgoalapp.ui.intro.IntroGetStartedPresenter_Factory;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryFragment;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryFragment_MembersInjector;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryInteractor;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryInteractor_Factory;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpInteractor;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpPresenter;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpView;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryPresenter;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryPresenter_Factory;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment_MembersInjector;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDInteractor;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDInteractor_Factory;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpInteractor;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpPresenter;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpView;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDPresenter;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDPresenter_Factory;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionFragment;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionFragment_MembersInjector;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionInteractor;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionInteractor_Factory;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpInteractor;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpPresenter;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpView;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionPresenter;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionPresenter_Factory;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamFragment;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamFragment_MembersInjector;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamInteractor;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamInteractor_Factory;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpInteractor;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpPresenter;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpView;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamPresenter;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamPresenter_Factory;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchFragment;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchInteractor;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchInteractor_Factory;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchMvpInteractor;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchPresenter;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamFragment;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamInteractor;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamInteractor_Factory;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpInteractor;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpPresenter;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpView;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamPresenter;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamPresenter_Factory;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDFragment;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDInteractor;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDInteractor_Factory;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDMvpInteractor;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDPresenter;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogInteractor;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogInteractor_Factory;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogMvpPresenter;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogMvpView;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogPresenter;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogPresenter_Factory;
import com.app.snapgoalapp.ui.main.contactUs.ContactMvpInteractor;
import com.app.snapgoalapp.ui.main.contactUs.ContactUsDialog;
import com.app.snapgoalapp.ui.main.contactUs.ContactUsDialog_MembersInjector;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapInteractor_Factory;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpView;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapPresenter_Factory;
import com.app.snapgoalapp.ui.main.feedSnapFragment.TeamSnapActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.TeamSnapActivity_MembersInjector;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity_MembersInjector;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeInteractor_Factory;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpView;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMePresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMePresenter_Factory;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListInteractor_Factory;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListPresenter;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionActivity;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionActivity_MembersInjector;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionInteractor;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionInteractor_Factory;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpInteractor;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpPresenter;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpView;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionPresenter;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionPresenter_Factory;
import com.app.snapgoalapp.ui.main.homeFragment.HomeFragment;
import com.app.snapgoalapp.ui.main.homeFragment.HomeFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.homeFragment.HomeInteractor;
import com.app.snapgoalapp.ui.main.homeFragment.HomeInteractor_Factory;
import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpInteractor;
import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpPresenter;
import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpView;
import com.app.snapgoalapp.ui.main.homeFragment.HomePresenter;
import com.app.snapgoalapp.ui.main.homeFragment.HomePresenter_Factory;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDFragment;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDInteractor;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDInteractor_Factory;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDMvpInteractor;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDPresenter;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity_MembersInjector;
import com.app.snapgoalapp.ui.main.mainActivity.MainInteractor;
import com.app.snapgoalapp.ui.main.mainActivity.MainInteractor_Factory;
import com.app.snapgoalapp.ui.main.mainActivity.MainMvpInteractor;
import com.app.snapgoalapp.ui.main.mainActivity.MainMvpPresenter;
import com.app.snapgoalapp.ui.main.mainActivity.MainMvpView;
import com.app.snapgoalapp.ui.main.mainActivity.MainPresenter;
import com.app.snapgoalapp.ui.main.mainActivity.MainPresenter_Factory;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailInteractor_Factory;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessInteractor_Factory;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsInteractor_Factory;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDeatilActivity;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDeatilActivity_MembersInjector;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailInteractor_Factory;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosInteractor_Factory;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeInteractor_Factory;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMePresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsInteractor_Factory;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsPresenter;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationFragment;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationInteractor;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationInteractor_Factory;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationMvpInteractor;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileActivity;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileActivity_MembersInjector;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileInteractor_Factory;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpView;
import com.app.snapgoalapp.ui.main.profileFragment.ProfilePresenter;
import com.app.snapgoalapp.ui.main.profileFragment.ProfilePresenter_Factory;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsFragment;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsInteractor_Factory;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsMvpInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersFragment;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersInteractor_Factory;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersMvpInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersPresenter;
import com.app.snapgoalapp.ui.main.rating.RateUsDialog;
import com.app.snapgoalapp.ui.main.rating.RateUsDialog_MembersInjector;
import com.app.snapgoalapp.ui.main.rating.RatingDialogInteractor;
import com.app.snapgoalapp.ui.main.rating.RatingDialogInteractor_Factory;
import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpInteractor;
import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpPresenter;
import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpView;
import com.app.snapgoalapp.ui.main.rating.RatingDialogPresenter;
import com.app.snapgoalapp.ui.main.rating.RatingDialogPresenter_Factory;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsFragment;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsFragment_MembersInjector;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsInteractor;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsInteractor_Factory;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpInteractor;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpPresenter;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpView;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsPresenter;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsPresenter_Factory;
import com.app.snapgoalapp.ui.splash.SplashActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity_MembersInjector;
import com.app.snapgoalapp.ui.splash.SplashInteractor;
import com.app.snapgoalapp.ui.splash.SplashInteractor_Factory;
import com.app.snapgoalapp.ui.splash.SplashMvpInteractor;
import com.app.snapgoalapp.ui.splash.SplashMvpPresenter;
import com.app.snapgoalapp.ui.splash.SplashMvpView;
import com.app.snapgoalapp.ui.splash.SplashPresenter;
import com.app.snapgoalapp.ui.splash.SplashPresenter_Factory;
import com.app.snapgoalapp.ui.video.VideoActivity;
import com.app.snapgoalapp.ui.video.VideoActivity_MembersInjector;
import com.app.snapgoalapp.ui.video.VideoInteractor;
import com.app.snapgoalapp.ui.video.VideoInteractor_Factory;
import com.app.snapgoalapp.ui.video.VideoMvpInteractor;
import com.app.snapgoalapp.ui.video.VideoPresenter;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one provider field per binding it serves. Fields whose names start with provide are mostly
 * the DoubleCheck-cached wrappers that the inject helpers read. The plain-named fields are
 * unwrapped factories read only while the constructor wires the cached ones. An instance can only
 * come from Builder.build(), which has already checked that both inputs are non-null, so
 * initialize can read them without further checks.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Asks the application component for apiHelper() on every get() and keeps nothing itself. Every
   * interactor factory in initialize and initialize2 receives this provider, so whether all
   * interactors share one ApiHelper object is decided by the application component, not here.
   */
  private Provider<ApiHelper> apiHelperProvider;

  /**
   * Unwrapped add-team interactor factory. It is passed once, during initialize, into the cached
   * interactor wrapper below, and no inject helper reads it directly.
   */
  private Provider<AddTeamInteractor> addTeamInteractorProvider;

  /**
   * Raw add-team presenter factory, built from the cached interactor plus the module's scheduler
   * and disposable providers. Only the cached presenter wrapper holds a reference to it, so it
   * runs at most once per component.
   */
  private Provider<AddTeamPresenter<AddTeamMvpView, AddTeamMvpInteractor>> addTeamPresenterProvider;

  /**
   * Caching wrapper over the add-team interactor. Every add-team presenter this component builds
   * therefore talks to one interactor object, and the preferences and API helpers are fetched for
   * it at most once.
   */
  private Provider<AddTeamMvpInteractor> provideAddTeamMvpInteractorProvider;

  /**
   * The one add-team presenter per component instance. Two AddTeamFragment injections through the
   * same component receive the same presenter object, so any state it keeps carries over between
   * them.
   */
  private Provider<AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor>>
      provideAddTeamFragmentPresenterProvider;

  /**
   * Copy of the builder's module kept for the inject helpers, which call the module's proxy
   * methods directly for adapters, layout managers, schedulers and disposables. It is assigned
   * partway through initialize, but only code that runs after construction reads it.
   */
  private ActivityModule activityModule;

  /**
   * Start of the intro chain. A raw interactor factory feeds a cached interactor, which feeds a
   * raw presenter factory, which feeds a cached presenter. Only IntroFragment reads the last link.
   */
  private Provider<IntroInteractor> introInteractorProvider;

  private Provider<IntroMvpInteractor> provideIntroMvpInteractorProvider;

  private Provider<IntroPresenter<IntroMvpView, IntroMvpInteractor>> introPresenterProvider;

  /**
   * Cached, so repeated IntroFragment injections on one component share a single presenter and,
   * beneath it, a single interactor.
   */
  private Provider<IntroMvpPresenter<IntroMvpView, IntroMvpInteractor>> provideIntroPresenterProvider;

  /**
   * Country chain with the same four-link shape as the intro one. CountryFragment is its only
   * reader, and it also takes an adapter and a layout manager straight from the module.
   */
  private Provider<CountryInteractor> countryInteractorProvider;

  private Provider<CountryMvpInteractor> provideCountryMvpInteractorProvider;

  private Provider<CountryPresenter<CountryMvpView, CountryMvpInteractor>> countryPresenterProvider;

  private Provider<CountryMvpPresenter<CountryMvpView, CountryMvpInteractor>>
      provideCountryPresenterProvider;

  /**
   * Login chain for LogInDFragment. Its presenter is cached like the intro and country ones, so
   * one component hands out one login presenter.
   */
  private Provider<LoginDInteractor> loginDInteractorProvider;

  private Provider<LoginDMvpInteractor> provideLoginDMvpInteractorProvider;

  private Provider<LoginDPresenter<LoginDMvpView, LoginDMvpInteractor>> loginDPresenterProvider;

  private Provider<LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor>>
      provideLoginDPresenterProvider;

  /**
   * Team chain. TeamFragment receives the cached presenter at the end of it, alongside an adapter
   * and a layout manager that are not cached.
   */
  private Provider<TeamInteractor> teamInteractorProvider;

  private Provider<TeamMvpInteractor> provideTeamMvpInteractorProvider;

  private Provider<TeamPresenter<TeamMvpView, TeamMvpInteractor>> teamPresenterProvider;

  private Provider<TeamMvpPresenter<TeamMvpView, TeamMvpInteractor>> provideTeamPresenterProvider;

  /**
   * Home chain. HomeFragment is its only reader, and the presenter it receives is built once per
   * component.
   */
  private Provider<HomeInteractor> homeInteractorProvider;

  private Provider<HomeMvpInteractor> provideHomeMvpInteractorProvider;

  private Provider<HomePresenter<HomeMvpView, HomeMvpInteractor>> homePresenterProvider;

  private Provider<HomeMvpPresenter<HomeMvpView, HomeMvpInteractor>> provideHomePresenterProvider;

  /**
   * The profile interactor has two readers. profilePresenterProvider, assigned in initialize2,
   * builds the cached presenter for ProfileActivity. injectProfileFragment passes the cached
   * interactor into a presenter it constructs itself on each call.
   */
  private Provider<ProfileInteractor> profileInteractorProvider;

  private Provider<ProfileMvpInteractor> provideProfileMvpInteractorProvider;

  /**
   * SnapMe has only an interactor pair here. injectSnapMeFragment builds the presenter with new on
   * each call, so the presenter differs per injection while the interactor is shared across them.
   */
  private Provider<SnapMeInteractor> snapMeInteractorProvider;

  private Provider<SnapMeMvpInteractor> provideSnapMeMvpInteractorProvider;

  /**
   * My-snaps interactor pair, read only by injectMySnapsFragment. There the interactor is cached,
   * but the presenter is built anew on every injection.
   */
  private Provider<MySnapsInteractor> mySnapsInteractorProvider;

  private Provider<MySnapsMvpInteractor> provideMySnapsMvpInteractorProvider;

  /**
   * Match-snaps interactor pair for injectMatchSnapsFragment, which wraps the cached interactor in
   * a new presenter each time.
   */
  private Provider<MatchSnapsInteractor> matchSnapsInteractorProvider;

  private Provider<MatchSnapsMvpInteractor> provideMatchSnapsMvpInteractorProvider;

  /**
   * Match-detail interactor pair. No presenter provider exists for it; MatchDetailFragment gets a
   * presenter made with new on each injection.
   */
  private Provider<MatchDetailInteractor> matchDetailInteractorProvider;

  private Provider<MatchDetailMvpInteractor> provideMatchDetailMvpInteractorProvider;

  /**
   * Match-videos interactor pair, read by injectMatchVideosFragment to build a new presenter per
   * call.
   */
  private Provider<MatchVideosInteractor> matchVideosInteractorProvider;

  private Provider<MatchVideosMvpInteractor> provideMatchVideosMvpInteractorProvider;

  /**
   * Users interactor pair, read by injectUsersFragment, which pairs a new presenter with an
   * adapter and a layout manager from the module.
   */
  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<UsersMvpInteractor> provideUsersMvpInteractorProvider;

  /**
   * Rating dialog chain. The concrete interactor and presenter feed
   * provideRateUsPresenterProvider, which RateUsDialog reads, so the dialog gets the same
   * presenter each time it is injected on one component.
   */
  private Provider<RatingDialogInteractor> ratingDialogInteractorProvider;

  private Provider<RatingDialogMvpInteractor> provideRatingDialogMvpInteractorProvider;

  private Provider<RatingDialogPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>>
      ratingDialogPresenterProvider;

  /**
   * Cached presenter for RateUsDialog. It is built from ratingDialogPresenterProvider on the first
   * get() and returned unchanged afterward.
   */
  private Provider<RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>>
      provideRateUsPresenterProvider;

  /**
   * Contact chain. The interactor is exposed under the ContactMvpInteractor type while the
   * concrete class is ContactDialogInteractor. ContactUsDialog receives the cached presenter at
   * the end.
   */
  private Provider<ContactDialogInteractor> contactDialogInteractorProvider;

  private Provider<ContactMvpInteractor> provideContactDialogMvpInteractorProvider;

  private Provider<ContactDialogPresenter<ContactDialogMvpView, ContactMvpInteractor>>
      contactDialogPresenterProvider;

  private Provider<ContactDialogMvpPresenter<ContactDialogMvpView, ContactMvpInteractor>>
      provideContactUsPresenterProvider;

  /**
   * Guess interactor pair. GuessFragment gets a presenter built with new around this cached
   * interactor on each injection.
   */
  private Provider<GuessInteractor> guessInteractorProvider;

  private Provider<GuessMvpInteractor> provideGuessMvpInteractorProvider;

  /**
   * Search interactor pair, read by injectSearchFragment, which builds a new presenter around it
   * on every call.
   */
  private Provider<SearchInteractor> searchInteractorProvider;

  private Provider<SearchMvpInteractor> provideSearchMvpInteractorProvider;

  /**
   * Match-posts interactor pair for injectMatchPostsFragment.
   */
  private Provider<MatchPostsInteractor> matchPostsInteractorProvider;

  private Provider<MatchPostsMvpInteractor> provideMatchPostsMvpInteractorProvider;

  /**
   * Settings chain. SettingsFragment receives the cached presenter and no adapter or layout
   * manager.
   */
  private Provider<SettingsInteractor> settingsInteractorProvider;

  private Provider<SettingsMvpInteractor> provideSettingsMvpInteractorProvider;

  private Provider<SettingsPresenter<SettingsMvpView, SettingsMvpInteractor>> settingsPresenterProvider;

  private Provider<SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor>>
      provideSettingsPresenterProvider;

  /**
   * Comment interactor pair for injectCommentDFragment, which builds its presenter with new around
   * this cached interactor.
   */
  private Provider<CommentDInteractor> commentDInteractorProvider;

  private Provider<CommentDMvpInteractor> provideCommentDMvpInteractorProvider;

  /**
   * Like interactor pair for injectLikeDFragment.
   */
  private Provider<LikeDInteractor> likeDInteractorProvider;

  private Provider<LikeDMvpInteractor> provideLikeDMvpInteractorProvider;

  /**
   * Post-detail interactor pair, read only by injectPostDeatilActivity.
   */
  private Provider<PostDetailInteractor> postDetailInteractorProvider;

  private Provider<PostDetailMvpInteractor> providePostDetailMvpInteractorProvider;

  /**
   * Video interactor pair, read only by injectVideoActivity.
   */
  private Provider<VideoInteractor> videoInteractorProvider;

  private Provider<VideoMvpInteractor> provideVideoMvpInteractorProvider;

  /**
   * Messaging chain. Its cached presenter goes to MyFirebaseMessagingService, the one non-UI
   * target this component injects.
   */
  private Provider<FcmInteractor> fcmInteractorProvider;

  private Provider<FcmMvpInteractor> provideFcmMvpInteractorProvider;

  private Provider<FcmPresenter<FcmMvpView, FcmMvpInteractor>> fcmPresenterProvider;

  private Provider<FcmMvpPresenter<FcmMvpView, FcmMvpInteractor>> provideFcmPresenterProvider;

  /**
   * Notification interactor pair for injectNotificationFragment.
   */
  private Provider<NotificationInteractor> notificationInteractorProvider;

  private Provider<NotificationMvpInteractor> provideNotificationMvpInteractorProvider;

  /**
   * Send-snap interactor pair for injectSendSnapActivity, which builds the presenter with new and
   * adds two adapters.
   */
  private Provider<SendSnapInteractor> sendSnapInteractorProvider;

  private Provider<SendSnapMvpInteractor> provideSendSnapMvpInteractorProvider;

  /**
   * Feed-snap chain. Its cached presenter has two readers, FeedSnapFragment and TeamSnapActivity.
   */
  private Provider<FeedSnapInteractor> feedSnapInteractorProvider;

  private Provider<FeedSnapMvpInteractor> provideFeedSnapMvpInteractorProvider;

  private Provider<FeedSnapPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>>
      feedSnapPresenterProvider;

  /**
   * Shared between injectFeedSnapFragment and injectTeamSnapActivity. Both targets on one
   * component hold the same presenter object, so changing this binding affects both screens.
   */
  private Provider<FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>>
      provideFeedSnapPresenterProvider;

  /**
   * Snap-list interactor pair for injectSnapListFragment.
   */
  private Provider<SnapListInteractor> snapListInteractorProvider;

  private Provider<SnapListMvpInteractor> provideSnapListMvpInteractorProvider;

  /**
   * FeedSnapMe chain, whose cached presenter is read by three activities.
   */
  private Provider<FeedSnapMeInteractor> feedSnapMeInteractorProvider;

  private Provider<FeedSnapMeMvpInteractor> provideFeedSnapMeMvpInteractorProvider;

  private Provider<FeedSnapMePresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>>
      feedSnapMePresenterProvider;

  /**
   * Read by injectFeedSnapMeActivity, injectPreviewActivity and injectCameraActivity. On one
   * component all three get the same presenter object.
   */
  private Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>>
      provideFeedSnapMePresenterProvider;

  /**
   * Raw profile presenter factory assigned in initialize2. Only provideProfilePresenterProvider
   * reads it; ProfileFragment does not use it.
   */
  private Provider<ProfilePresenter<ProfileMvpView, ProfileMvpInteractor>> profilePresenterProvider;

  /**
   * Cached profile presenter, read only by injectProfileActivity.
   */
  private Provider<ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor>>
      provideProfilePresenterProvider;

  /**
   * Intro2 chain, built in initialize2. Intro2Fragment reads its cached presenter.
   */
  private Provider<Intro2Interactor> intro2InteractorProvider;

  private Provider<Intro2MvpInteractor> provideIntro2MvpInteractorProvider;

  private Provider<Intro2Presenter<Intro2MvpView, Intro2MvpInteractor>> intro2PresenterProvider;

  private Provider<Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor>>
      provideIntro2PresenterProvider;

  /**
   * Suggestion chain, also built in initialize2, for SuggestionFragment.
   */
  private Provider<SuggestionInteractor> suggestionInteractorProvider;

  private Provider<SuggestionMvpInteractor> provideSuggestionMvpInteractorProvider;

  private Provider<SuggestionPresenter<SuggestionMvpView, SuggestionMvpInteractor>>
      suggestionPresenterProvider;

  private Provider<SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor>>
      provideSuggestionPresenterProvider;

  /**
   * GPS permission chain, the last one initialize2 builds, for GpsPermissionActivity.
   */
  private Provider<GpsPermissionInteractor> gpsPermissionInteractorProvider;

  private Provider<GpsPermissionMvpInteractor> provideGpsPermissionMvpInteractorProvider;

  private Provider<GpsPermissionPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>>
      gpsPermissionPresenterProvider;

  private Provider<GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>>
      provideGpsPermissionPresenterProvider;

  /**
   * Wraps the application component's context(). splashInteractorProvider is the only reader in
   * this class.
   */
  private Provider<Context> contextProvider;

  /**
   * Wraps the application component's preferencesHelper(). Every interactor factory here receives
   * it.
   */
  private Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this class caches the scheduler provider. Each
   * presenter factory that reads it gets whatever the module returns at that moment.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Also unwrapped. Whether presenters share one CompositeDisposable depends on what the module
   * method returns per call, not on this field.
   */
  private Provider<CompositeDisposable> provideCompositeDiaposableProvider;

  /**
   * Splash chain. Its interactor is the only one here that takes a Context as well as the
   * preferences and API providers.
   */
  private Provider<SplashInteractor> splashInteractorProvider;

  private Provider<SplashMvpInteractor> provideSplashMvpInteractorProvider;

  private Provider<SplashPresenter<SplashMvpView, SplashMvpInteractor>> splashPresenterProvider;

  private Provider<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>>
      provideSplashPresenterProvider;

  /**
   * Main chain. MainActivity receives the cached presenter at its end.
   */
  private Provider<MainInteractor> mainInteractorProvider;

  private Provider<MainMvpInteractor> provideMainMvpInteractorProvider;

  private Provider<MainPresenter<MainMvpView, MainMvpInteractor>> mainPresenterProvider;

  private Provider<MainMvpPresenter<MainMvpView, MainMvpInteractor>> provideMainActivityPresenterProvider;

  /**
   * Chain for IntroGetStartedActivity. Its cached presenter field name,
   * provideIntoGetStartedPresenterProvider, is spelled as shown and must be matched exactly when
   * referenced.
   */
  private Provider<IntroGetStartedInteractor> introGetStartedInteractorProvider;

  private Provider<IntroGetStartedMvpInteractor> provideIntroGetStartedMvpInteractorProvider;

  private Provider<IntroGetStartedPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> introGetStartedPresenterProvider;

  private Provider<IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> provideIntoGetStartedPresenterProvider;

  /**
   * The order of these two calls is required. initialize2 reads fields that initialize assigns,
   * such as provideProfileMvpInteractorProvider, provideSchedulerProvider and
   * provideCompositeDiaposableProvider. Swapping the calls would pass null references into the
   * profile, intro2, suggestion and GPS factories.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private. The returned Builder needs
   * both an ActivityModule and an ApplicationComponent before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds providers in dependency order: the three application-backed providers first, then for
   * each screen its interactor factory, cached interactor, presenter factory and cached presenter.
   * Each create call keeps the references it is handed. A field must therefore be assigned before
   * any later line passes it along, and moving a consumer above its dependency would capture null.
   */
  private void initialize(final Builder builder) {
    // Must come first: the splash interactor factory three statements below takes it.
    this.contextProvider =
        new ApplicationContextProvider(builder.applicationComponent);
    this.preferencesHelperProvider =
        new ApplicationPreferencesHelperProvider(builder.applicationComponent);
    this.apiHelperProvider =
        new ApplicationApiHelperProvider(builder.applicationComponent);
    // Captures the three application-backed providers just assigned. Reading any of them later
    // than this would be too late for this factory.
    this.splashInteractorProvider =
        SplashInteractor_Factory.create(
            contextProvider, preferencesHelperProvider, apiHelperProvider);
    // DoubleCheck caches the first object the module returns. The splash interactor is therefore
    // built at most once per component, and DoubleCheck's locking keeps that true when get() is
    // called from several threads.
    this.provideSplashMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashMvpInteractorFactory.create(
                builder.activityModule, splashInteractorProvider));
    // Assigned before every presenter factory below, all of which take this provider as their
    // second argument.
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);
    // Assigned with the scheduler provider for the same reason: every presenter factory takes it
    // as its third argument.
    this.provideCompositeDiaposableProvider =
        ActivityModule_ProvideCompositeDiaposableFactory.create(builder.activityModule);
    // Not cached itself. Only the DoubleCheck wrapper below calls it, so in practice it builds one
    // splash presenter per component.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            provideSplashMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Example: injecting SplashActivity twice on one component calls get() twice. The first call
    // runs the module method with a presenter from splashPresenterProvider. The second returns
    // that same presenter without touching the factory.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));
    // From here on, each interactor factory takes only the preferences and API providers, not the
    // context.
    this.mainInteractorProvider =
        MainInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideMainMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainMvpInteractorFactory.create(
                builder.activityModule, mainInteractorProvider));
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            provideMainMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // MainActivity's presenter, cached so a second injection on this component reuses the first
    // presenter and its interactor.
    this.provideMainActivityPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainActivityPresenterFactory.create(
                builder.activityModule, mainPresenterProvider));
    this.introGetStartedInteractorProvider =
        IntroGetStartedInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideIntroGetStartedMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIntroGetStartedMvpInteractorFactory.create(
                builder.activityModule, introGetStartedInteractorProvider));
    this.introGetStartedPresenterProvider =
        IntroGetStartedPresenter_Factory.create(
            provideIntroGetStartedMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached presenter for IntroGetStartedActivity, built at most once per component.
    this.provideIntoGetStartedPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIntoGetStartedPresenterFactory.create(
                builder.activityModule, introGetStartedPresenterProvider));
    this.addTeamInteractorProvider =
        AddTeamInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideAddTeamMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddTeamMvpInteractorFactory.create(
                builder.activityModule, addTeamInteractorProvider));
    this.addTeamPresenterProvider =
        AddTeamPresenter_Factory.create(
            provideAddTeamMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached add-team presenter, read by injectAddTeamFragment.
    this.provideAddTeamFragmentPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddTeamFragmentPresenterFactory.create(
                builder.activityModule, addTeamPresenterProvider));
    // Stored before the intro chain but not read by it. Only the inject helpers use this field,
    // and they run after the constructor, so its position in this sequence does not affect them.
    this.activityModule = builder.activityModule;
    this.introInteractorProvider =
        IntroInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideIntroMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIntroMvpInteractorFactory.create(
                builder.activityModule, introInteractorProvider));
    this.introPresenterProvider =
        IntroPresenter_Factory.create(
            provideIntroMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached intro presenter, the only value IntroFragment receives from this class.
    this.provideIntroPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIntroPresenterFactory.create(
                builder.activityModule, introPresenterProvider));
    this.countryInteractorProvider =
        CountryInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideCountryMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCountryMvpInteractorFactory.create(
                builder.activityModule, countryInteractorProvider));
    this.countryPresenterProvider =
        CountryPresenter_Factory.create(
            provideCountryMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    this.provideCountryPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCountryPresenterFactory.create(
                builder.activityModule, countryPresenterProvider));
    this.loginDInteractorProvider =
        LoginDInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideLoginDMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginDMvpInteractorFactory.create(
                builder.activityModule, loginDInteractorProvider));
    this.loginDPresenterProvider =
        LoginDPresenter_Factory.create(
            provideLoginDMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    this.provideLoginDPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginDPresenterFactory.create(
                builder.activityModule, loginDPresenterProvider));
    this.teamInteractorProvider =
        TeamInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideTeamMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTeamMvpInteractorFactory.create(
                builder.activityModule, teamInteractorProvider));
    this.teamPresenterProvider =
        TeamPresenter_Factory.create(
            provideTeamMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    this.provideTeamPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTeamPresenterFactory.create(
                builder.activityModule, teamPresenterProvider));
    this.homeInteractorProvider =
        HomeInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideHomeMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomeMvpInteractorFactory.create(
                builder.activityModule, homeInteractorProvider));
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            provideHomeMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    this.provideHomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomePresenterFactory.create(
                builder.activityModule, homePresenterProvider));
    // No profile presenter is built in this method. The profile presenter providers are assigned
    // in initialize2 from this cached interactor.
    this.profileInteractorProvider =
        ProfileInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideProfileMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideProfileMvpInteractorFactory.create(
                builder.activityModule, profileInteractorProvider));
    // SnapMe through users below get only a cached interactor here. Their presenters are made with
    // new inside the inject helpers, so the scheduler and disposable for them come from direct
    // module calls.
    this.snapMeInteractorProvider =
        SnapMeInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideSnapMeMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSnapMeMvpInteractorFactory.create(
                builder.activityModule, snapMeInteractorProvider));
    this.mySnapsInteractorProvider =
        MySnapsInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideMySnapsMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMySnapsMvpInteractorFactory.create(
                builder.activityModule, mySnapsInteractorProvider));
    this.matchSnapsInteractorProvider =
        MatchSnapsInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideMatchSnapsMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMatchSnapsMvpInteractorFactory.create(
                builder.activityModule, matchSnapsInteractorProvider));
    this.matchDetailInteractorProvider =
        MatchDetailInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideMatchDetailMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMatchDetailMvpInteractorFactory.create(
                builder.activityModule, matchDetailInteractorProvider));
    this.matchVideosInteractorProvider =
        MatchVideosInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideMatchVideosMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMatchVideosMvpInteractorFactory.create(
                builder.activityModule, matchVideosInteractorProvider));
    this.usersInteractorProvider =
        UsersInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideUsersMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUsersMvpInteractorFactory.create(
                builder.activityModule, usersInteractorProvider));
    this.ratingDialogInteractorProvider =
        RatingDialogInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideRatingDialogMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRatingDialogMvpInteractorFactory.create(
                builder.activityModule, ratingDialogInteractorProvider));
    this.ratingDialogPresenterProvider =
        RatingDialogPresenter_Factory.create(
            provideRatingDialogMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached rate-us presenter, built from the rating dialog presenter factory on first use.
    this.provideRateUsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRateUsPresenterFactory.create(
                builder.activityModule, ratingDialogPresenterProvider));
    this.contactDialogInteractorProvider =
        ContactDialogInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideContactDialogMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideContactDialogMvpInteractorFactory.create(
                builder.activityModule, contactDialogInteractorProvider));
    this.contactDialogPresenterProvider =
        ContactDialogPresenter_Factory.create(
            provideContactDialogMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached contact presenter. ContactUsDialog receives this same object on every injection
    // through this component.
    this.provideContactUsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideContactUsPresenterFactory.create(
                builder.activityModule, contactDialogPresenterProvider));
    // Guess, search and match posts follow the interactor-only pattern, with presenters built
    // inside their inject helpers.
    this.guessInteractorProvider =
        GuessInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideGuessMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideGuessMvpInteractorFactory.create(
                builder.activityModule, guessInteractorProvider));
    this.searchInteractorProvider =
        SearchInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideSearchMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchMvpInteractorFactory.create(
                builder.activityModule, searchInteractorProvider));
    this.matchPostsInteractorProvider =
        MatchPostsInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideMatchPostsMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMatchPostsMvpInteractorFactory.create(
                builder.activityModule, matchPostsInteractorProvider));
    this.settingsInteractorProvider =
        SettingsInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideSettingsMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSettingsMvpInteractorFactory.create(
                builder.activityModule, settingsInteractorProvider));
    this.settingsPresenterProvider =
        SettingsPresenter_Factory.create(
            provideSettingsMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached settings presenter for SettingsFragment.
    this.provideSettingsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSettingsPresenterFactory.create(
                builder.activityModule, settingsPresenterProvider));
    // Comment, like, post-detail and video below also get only cached interactors.
    this.commentDInteractorProvider =
        CommentDInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideCommentDMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCommentDMvpInteractorFactory.create(
                builder.activityModule, commentDInteractorProvider));
    this.likeDInteractorProvider =
        LikeDInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideLikeDMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLikeDMvpInteractorFactory.create(
                builder.activityModule, likeDInteractorProvider));
    this.postDetailInteractorProvider =
        PostDetailInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.providePostDetailMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePostDetailMvpInteractorFactory.create(
                builder.activityModule, postDetailInteractorProvider));
    this.videoInteractorProvider =
        VideoInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideVideoMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideVideoMvpInteractorFactory.create(
                builder.activityModule, videoInteractorProvider));
    this.fcmInteractorProvider =
        FcmInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideFcmMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFcmMvpInteractorFactory.create(
                builder.activityModule, fcmInteractorProvider));
    this.fcmPresenterProvider =
        FcmPresenter_Factory.create(
            provideFcmMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached messaging presenter. MyFirebaseMessagingService gets the same presenter each time it
    // is injected on one component.
    this.provideFcmPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFcmPresenterFactory.create(
                builder.activityModule, fcmPresenterProvider));
    this.notificationInteractorProvider =
        NotificationInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideNotificationMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNotificationMvpInteractorFactory.create(
                builder.activityModule, notificationInteractorProvider));
    this.sendSnapInteractorProvider =
        SendSnapInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideSendSnapMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSendSnapMvpInteractorFactory.create(
                builder.activityModule, sendSnapInteractorProvider));
    this.feedSnapInteractorProvider =
        FeedSnapInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideFeedSnapMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFeedSnapMvpInteractorFactory.create(
                builder.activityModule, feedSnapInteractorProvider));
    this.feedSnapPresenterProvider =
        FeedSnapPresenter_Factory.create(
            provideFeedSnapMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached feed-snap presenter, shared by FeedSnapFragment and TeamSnapActivity.
    this.provideFeedSnapPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFeedSnapPresenterFactory.create(
                builder.activityModule, feedSnapPresenterProvider));
    // Snap list has only a cached interactor. Its presenter is made in injectSnapListFragment.
    this.snapListInteractorProvider =
        SnapListInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideSnapListMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSnapListMvpInteractorFactory.create(
                builder.activityModule, snapListInteractorProvider));
    this.feedSnapMeInteractorProvider =
        FeedSnapMeInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideFeedSnapMeMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFeedSnapMeMvpInteractorFactory.create(
                builder.activityModule, feedSnapMeInteractorProvider));
    this.feedSnapMePresenterProvider =
        FeedSnapMePresenter_Factory.create(
            provideFeedSnapMeMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached FeedSnapMe presenter, read by three inject helpers.
    this.provideFeedSnapMePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFeedSnapMePresenterFactory.create(
                builder.activityModule, feedSnapMePresenterProvider));
  }

  /**
   * Continues initialize for the profile, intro2, suggestion and GPS permission chains. It depends
   * on fields initialize sets, which is why the constructor runs it second.
   */
  private void initialize2(final Builder builder) {
    // Uses the cached profile interactor from initialize. ProfileActivity's presenter and any
    // presenters built in injectProfileFragment therefore share one interactor.
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(
            provideProfileMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached profile presenter, read only by injectProfileActivity.
    this.provideProfilePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideProfilePresenterFactory.create(
                builder.activityModule, profilePresenterProvider));
    this.intro2InteractorProvider =
        Intro2Interactor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideIntro2MvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIntro2MvpInteractorFactory.create(
                builder.activityModule, intro2InteractorProvider));
    this.intro2PresenterProvider =
        Intro2Presenter_Factory.create(
            provideIntro2MvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached intro2 presenter for Intro2Fragment.
    this.provideIntro2PresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIntro2PresenterFactory.create(
                builder.activityModule, intro2PresenterProvider));
    this.suggestionInteractorProvider =
        SuggestionInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideSuggestionMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSuggestionMvpInteractorFactory.create(
                builder.activityModule, suggestionInteractorProvider));
    this.suggestionPresenterProvider =
        SuggestionPresenter_Factory.create(
            provideSuggestionMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached suggestion presenter for SuggestionFragment.
    this.provideSuggestionPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSuggestionPresenterFactory.create(
                builder.activityModule, suggestionPresenterProvider));
    this.gpsPermissionInteractorProvider =
        GpsPermissionInteractor_Factory.create(preferencesHelperProvider, apiHelperProvider);
    this.provideGpsPermissionMvpInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideGpsPermissionMvpInteractorFactory.create(
                builder.activityModule, gpsPermissionInteractorProvider));
    this.gpsPermissionPresenterProvider =
        GpsPermissionPresenter_Factory.create(
            provideGpsPermissionMvpInteractorProvider,
            provideSchedulerProvider,
            provideCompositeDiaposableProvider);
    // Cached GPS permission presenter for GpsPermissionActivity, the last field set during
    // construction.
    this.provideGpsPermissionPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideGpsPermissionPresenterFactory.create(
                builder.activityModule, gpsPermissionPresenterProvider));
  }

  /**
   * Public entry from the ActivityComponent interface. It delegates to the private helper and
   * ignores the instance the helper returns, because the helper changes the passed object in
   * place.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(IntroGetStartedActivity introGetStartedActivity) {
    injectIntroGetStartedActivity(introGetStartedActivity);
  }

  @Override
  public void inject(AddTeamFragment addTeamFragment) {
    injectAddTeamFragment(addTeamFragment);
  }

  @Override
  public void inject(IntroFragment introFragment) {
    injectIntroFragment(introFragment);
  }

  @Override
  public void inject(CountryFragment countryFragment) {
    injectCountryFragment(countryFragment);
  }

  @Override
  public void inject(LogInDFragment logInDFragment) {
    injectLogInDFragment(logInDFragment);
  }

  @Override
  public void inject(TeamFragment teamFragment) {
    injectTeamFragment(teamFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * Unlike injectProfileActivity, the helper behind this call builds a fresh presenter each time
   * instead of reading the cached profile presenter.
   */
  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(SnapMeFragment snapMeFragment) {
    injectSnapMeFragment(snapMeFragment);
  }

  @Override
  public void inject(MySnapsFragment mySnapsFragment) {
    injectMySnapsFragment(mySnapsFragment);
  }

  @Override
  public void inject(MatchSnapsFragment matchSnapsFragment) {
    injectMatchSnapsFragment(matchSnapsFragment);
  }

  @Override
  public void inject(MatchDetailFragment matchDetailFragment) {
    injectMatchDetailFragment(matchDetailFragment);
  }

  @Override
  public void inject(MatchVideosFragment matchVideosFragment) {
    injectMatchVideosFragment(matchVideosFragment);
  }

  @Override
  public void inject(UsersFragment usersFragment) {
    injectUsersFragment(usersFragment);
  }

  @Override
  public void inject(RateUsDialog rateUsDialog) {
    injectRateUsDialog(rateUsDialog);
  }

  @Override
  public void inject(ContactUsDialog contactDialog) {
    injectContactUsDialog(contactDialog);
  }

  @Override
  public void inject(GuessFragment guessFragment) {
    injectGuessFragment(guessFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(MatchPostsFragment matchPostsFragment) {
    injectMatchPostsFragment(matchPostsFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(CommentDFragment commentDFragment) {
    injectCommentDFragment(commentDFragment);
  }

  @Override
  public void inject(LikeDFragment likeDFragment) {
    injectLikeDFragment(likeDFragment);
  }

  @Override
  public void inject(PostDeatilActivity postDeatilActivity) {
    injectPostDeatilActivity(postDeatilActivity);
  }

  @Override
  public void inject(VideoActivity videoActivity) {
    injectVideoActivity(videoActivity);
  }

  /**
   * The messaging service is injected like a screen and gets the cached messaging presenter.
   */
  @Override
  public void inject(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    injectNotificationFragment(notificationFragment);
  }

  @Override
  public void inject(SendSnapActivity sendActivity) {
    injectSendSnapActivity(sendActivity);
  }

  @Override
  public void inject(FeedSnapFragment feedSnapFragment) {
    injectFeedSnapFragment(feedSnapFragment);
  }

  @Override
  public void inject(SnapListFragment snapListFragment) {
    injectSnapListFragment(snapListFragment);
  }

  @Override
  public void inject(FeedSnapMeActivity feedSnapMeActivity) {
    injectFeedSnapMeActivity(feedSnapMeActivity);
  }

  /**
   * Receives the same presenter that FeedSnapFragment gets on this component.
   */
  @Override
  public void inject(TeamSnapActivity teamSnapActivity) {
    injectTeamSnapActivity(teamSnapActivity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  /**
   * PreviewActivity and CameraActivity below both receive the cached FeedSnapMe presenter, as
   * FeedSnapMeActivity does.
   */
  @Override
  public void inject(PreviewActivity previewActivity) {
    injectPreviewActivity(previewActivity);
  }

  @Override
  public void inject(CameraActivity cameraActivity) {
    injectCameraActivity(cameraActivity);
  }

  @Override
  public void inject(Intro2Fragment intro2Fragment) {
    injectIntro2Fragment(intro2Fragment);
  }

  @Override
  public void inject(SuggestionFragment suggestionFragment) {
    injectSuggestionFragment(suggestionFragment);
  }

  @Override
  public void inject(GpsPermissionActivity gpsPermissionActivity) {
    injectGpsPermissionActivity(gpsPermissionActivity);
  }

  @Override
  public void inject(BaseActivity activity) {

  }

  /**
   * Reads the cached splash presenter. The first injection on a component builds it, and later
   * ones reuse it.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(
        instance, provideSplashPresenterProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // MainActivity gets the cached main presenter and nothing else from this class.
    MainActivity_MembersInjector.injectMPresenter(instance, provideMainActivityPresenterProvider.get());
    return instance;
  }

  private IntroGetStartedActivity injectIntroGetStartedActivity(IntroGetStartedActivity instance) {
    // Writes the cached intro-get-started presenter into the activity.
    IntroGetStartedActivity_MembersInjector.injectMPresenter(
            instance, provideIntoGetStartedPresenterProvider.get());
    return instance;
  }

  /**
   * Fills three fields: the cached presenter, a layout manager the module builds from the activity
   * it provides, and a league adapter. The last two come straight from module calls each time this
   * runs.
   */
  private AddTeamFragment injectAddTeamFragment(AddTeamFragment instance) {
    AddTeamFragment_MembersInjector.injectMPresenter(
        instance, provideAddTeamFragmentPresenterProvider.get());
    // The inner check rejects a null activity before the layout manager is requested. Each check
    // throws NullPointerException with the given message instead of storing null.
    AddTeamFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    // The league adapter is requested from the module on every injection. Nothing in this class
    // caches it.
    AddTeamFragment_MembersInjector.injectMLeagueAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLeagueAdapterFactory.proxyProvideLeagueAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  private IntroFragment injectIntroFragment(IntroFragment instance) {
    // IntroFragment gets only the cached intro presenter.
    IntroFragment_MembersInjector.injectMPresenter(instance, provideIntroPresenterProvider.get());
    return instance;
  }

  /**
   * The adapter and layout manager are requested from the module on every injection, unlike the
   * presenter, which is cached per component.
   */
  private CountryFragment injectCountryFragment(CountryFragment instance) {
    CountryFragment_MembersInjector.injectMPresenter(instance, provideCountryPresenterProvider.get());
    CountryFragment_MembersInjector.injectMCountryAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideCountryAdapterFactory.proxyProvideCountryAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    CountryFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  private LogInDFragment injectLogInDFragment(LogInDFragment instance) {
    // LogInDFragment receives only the cached login presenter.
    LogInDFragment_MembersInjector.injectMPresenter(
        instance, provideLoginDPresenterProvider.get());
    return instance;
  }

  /**
   * Team presenter is cached. The vertical team adapter and layout manager are requested from the
   * module on each call.
   */
  private TeamFragment injectTeamFragment(TeamFragment instance) {
    TeamFragment_MembersInjector.injectMPresenter(
        instance, provideTeamPresenterProvider.get());
    TeamFragment_MembersInjector.injectMVerticalTeamAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideVerticalTeamAdapterFactory.proxyProvideVerticalTeamAdapter(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    TeamFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Writes four fields: the cached home presenter, a story adapter, a match adapter and a linear
   * layout manager, the last three from direct module calls.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMPresenter(
        instance, provideHomePresenterProvider.get());
    HomeFragment_MembersInjector.injectMStoryAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideStoryAdapterFactory.proxyProvideStoryAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    HomeFragment_MembersInjector.injectMMatchAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideMatchAdapterFactory.proxyProvideMatchAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    HomeFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Builds a ProfilePresenter with new on every call rather than using
   * provideProfilePresenterProvider. Each ProfileFragment injection gets its own presenter while
   * sharing the cached profile interactor; ProfileActivity instead gets the cached presenter.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // The scheduler and disposable come from the module's proxy methods directly, not from the
    // provider fields, and are null-checked before the constructor runs.
    ProfileFragment_MembersInjector.injectMPresenter(
        instance,
        new ProfilePresenter<ProfileMvpView, ProfileMvpInteractor>(
            provideProfileMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * A new SnapMe presenter per injection. Only the interactor is shared between injections on one
   * component.
   */
  private SnapMeFragment injectSnapMeFragment(SnapMeFragment instance) {
    SnapMeFragment_MembersInjector.injectMPresenter(
        instance,
        new SnapMePresenter<>(
            provideSnapMeMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private MySnapsFragment injectMySnapsFragment(MySnapsFragment instance) {
    // The presenter is made first, then the adapter and layout manager. Each is a separate module
    // call, and a null from any of them stops the helper with a NullPointerException before later
    // fields are written.
    MySnapsFragment_MembersInjector.injectMPresenter(
        instance,
        new MySnapsPresenter<>(
            provideMySnapsMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    MySnapsFragment_MembersInjector.injectMySnapsAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideMySnapsAdapterFactory.proxyProvideMySnapsAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    MySnapsFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The adapter is written through a setter named injectMySnapsAdapter but comes from the
   * match-snaps module method.
   */
  private MatchSnapsFragment injectMatchSnapsFragment(MatchSnapsFragment instance) {
    MatchSnapsFragment_MembersInjector.injectMPresenter(
        instance,
        new MatchSnapsPresenter<>(
            provideMatchSnapsMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    MatchSnapsFragment_MembersInjector.injectMySnapsAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideMatchSnapsAdapterFactory.proxyProvideMatchSnapsAdapter(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    MatchSnapsFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * MatchDetailFragment gets only a presenter, built fresh around the cached interactor on each
   * call.
   */
  private MatchDetailFragment injectMatchDetailFragment(MatchDetailFragment instance) {
    MatchDetailFragment_MembersInjector.injectMPresenter(
        instance,
        new MatchDetailPresenter<>(
            provideMatchDetailMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Writes a new presenter, a match-videos adapter and a linear layout manager, in that order.
   */
  private MatchVideosFragment injectMatchVideosFragment(MatchVideosFragment instance) {
    MatchVideosFragment_MembersInjector.injectMPresenter(
        instance,
        new MatchVideosPresenter<>(
            provideMatchVideosMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    MatchVideosFragment_MembersInjector.injectAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideMatchVideosAdapterFactory.proxyProvideMatchVideosAdapter(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    MatchVideosFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Users fragment: new presenter, users adapter and linear layout manager on each injection.
   */
  private UsersFragment injectUsersFragment(UsersFragment instance) {
    UsersFragment_MembersInjector.injectMPresenter(
        instance,
        new UsersPresenter<>(
            provideUsersMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    UsersFragment_MembersInjector.injectUsersAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideUsersAdapterFactory.proxyProvideUsersAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    UsersFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * RateUsDialog reads the cached rate-us presenter, so reopening the dialog on one component gets
   * the same presenter.
   */
  private RateUsDialog injectRateUsDialog(RateUsDialog instance) {
    RateUsDialog_MembersInjector.injectMPresenter(
        instance, provideRateUsPresenterProvider.get());
    return instance;
  }

  /**
   * ContactUsDialog reads the cached contact presenter.
   */
  private ContactUsDialog injectContactUsDialog(ContactUsDialog instance) {
    ContactUsDialog_MembersInjector.injectMPresenter(
        instance, provideContactUsPresenterProvider.get());
    return instance;
  }

  /**
   * Writes the adapter and layout manager before the presenter. The fields do not depend on each
   * other, so this order only decides which module call fails first if one returns null.
   */
  private GuessFragment injectGuessFragment(GuessFragment instance) {
    GuessFragment_MembersInjector.injectChatAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideChatAdapterFactory.proxyProvideChatAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    GuessFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    GuessFragment_MembersInjector.injectMPresenter(
        instance,
        new GuessPresenter<>(
            provideGuessMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Writes four fields. The suggestion-users adapter at the end is also requested by
   * injectSnapListFragment, through a separate module call.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectMPresenter(
        instance,
        new SearchPresenter<>(
            provideSearchMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    SearchFragment_MembersInjector.injectSearchAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideSearchAdapterFactory.proxyProvideSearchAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SearchFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    SearchFragment_MembersInjector.injectSuggestionUsersAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideSuggestionUsersAdapterFactory
                .proxyProvideSuggestionUsersAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Match posts take their layout manager from the grid factory, not the linear one the other list
   * screens use.
   */
  private MatchPostsFragment injectMatchPostsFragment(MatchPostsFragment instance) {
    MatchPostsFragment_MembersInjector.injectMPresenter(
        instance,
        new MatchPostsPresenter<>(
            provideMatchPostsMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    MatchPostsFragment_MembersInjector.injectAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideMatchPostsAdapterFactory.proxyProvideMatchPostsAdapter(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    MatchPostsFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideGridLayoutManagerFactory.proxyProvideGridLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * SettingsFragment receives only the cached settings presenter.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectMPresenter(
        instance, provideSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * The comment adapter module method is also used by injectPostDeatilActivity. Each helper calls
   * it separately, so nothing here makes them share an adapter.
   */
  private CommentDFragment injectCommentDFragment(CommentDFragment instance) {
    CommentDFragment_MembersInjector.injectCommentAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideCommentAdapterFactory.proxyProvideCommentAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    CommentDFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    CommentDFragment_MembersInjector.injectMPresenter(
        instance,
        new CommentDPresenter<>(
            provideCommentDMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Like fragment: adapter, linear layout manager, then a new presenter around the cached like
   * interactor.
   */
  private LikeDFragment injectLikeDFragment(LikeDFragment instance) {
    LikeDFragment_MembersInjector.injectLikeAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLikeAdapterFactory.proxyProvideLikeAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    LikeDFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    LikeDFragment_MembersInjector.injectMPresenter(
        instance,
        new LikeDPresenter<>(
            provideLikeDMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Writes a new post-detail presenter, a comment adapter and a linear layout manager into the
   * activity.
   */
  private PostDeatilActivity injectPostDeatilActivity(PostDeatilActivity instance) {
    PostDeatilActivity_MembersInjector.injectMPresenter(
        instance,
        new PostDetailPresenter<>(
            providePostDetailMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    PostDeatilActivity_MembersInjector.injectCommentAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideCommentAdapterFactory.proxyProvideCommentAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    PostDeatilActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * VideoActivity gets only a presenter, built new around the cached video interactor on each
   * call.
   */
  private VideoActivity injectVideoActivity(VideoActivity instance) {
    VideoActivity_MembersInjector.injectMPresenter(
        instance,
        new VideoPresenter<>(
            provideVideoMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Writes the cached messaging presenter into the service; no adapter or layout manager is
   * involved.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectMPresenter(instance, provideFcmPresenterProvider.get());
    return instance;
  }

  /**
   * Notification fragment: adapter, linear layout manager, then a new presenter.
   */
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectNotificationAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideNotificationAdapterFactory.proxyProvideNotificationAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    NotificationFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    NotificationFragment_MembersInjector.injectMPresenter(
        instance,
        new NotificationPresenter<>(
            provideNotificationMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Writes two adapters, a send-snap adapter and an event adapter, before the layout manager and a
   * freshly built presenter.
   */
  private SendSnapActivity injectSendSnapActivity(SendSnapActivity instance) {
    SendSnapActivity_MembersInjector.injectSendSnapAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideSendSnapAdapterFactory.proxyProvideSendSnapAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SendSnapActivity_MembersInjector.injectMEventAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideEventAdapterFactory.proxyProvideEventAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SendSnapActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    SendSnapActivity_MembersInjector.injectMPresenter(
        instance,
        new SendSnapPresenter<>(
            provideSendSnapMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Shares provideFeedSnapPresenterProvider with injectTeamSnapActivity. On one component, a
   * FeedSnapFragment and a TeamSnapActivity hold the same presenter object.
   */
  private FeedSnapFragment injectFeedSnapFragment(FeedSnapFragment instance) {
    FeedSnapFragment_MembersInjector.injectMPresenter(
        instance, provideFeedSnapPresenterProvider.get());
    return instance;
  }

  /**
   * The only helper that writes two layout managers: a linear one into mLayoutManager and a grid
   * one into mStaggeredLayoutManager, each from its own module call.
   */
  private SnapListFragment injectSnapListFragment(SnapListFragment instance) {
    SnapListFragment_MembersInjector.injectSnapFeedAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideSnapFeedAdapterFactory.proxyProvideSnapFeedAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SnapListFragment_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    SnapListFragment_MembersInjector.injectMStaggeredLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideGridLayoutManagerFactory.proxyProvideGridLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    SnapListFragment_MembersInjector.injectSuggestionUsersAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideSuggestionUsersAdapterFactory
                .proxyProvideSuggestionUsersAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SnapListFragment_MembersInjector.injectMPresenter(
        instance,
        new SnapListPresenter<>(
            provideSnapListMvpInteractorProvider.get(),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDiaposableFactory.proxyProvideCompositeDiaposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Takes a comment adapter from the snap-comment module method, a linear layout manager and the
   * cached FeedSnapMe presenter.
   */
  private FeedSnapMeActivity injectFeedSnapMeActivity(FeedSnapMeActivity instance) {
    FeedSnapMeActivity_MembersInjector.injectFeedCommentAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideSnapCommentAdapterFactory.proxyProvideSnapCommentAdapter(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    FeedSnapMeActivity_MembersInjector.injectMLayoutManager(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                Preconditions.checkNotNull(
                    ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method"));
    FeedSnapMeActivity_MembersInjector.injectMPresenter(
        instance, provideFeedSnapMePresenterProvider.get());
    return instance;
  }

  /**
   * Reads the feed-snap presenter, not a presenter of its own type, so TeamSnapActivity shares
   * state with FeedSnapFragment on this component.
   */
  private TeamSnapActivity injectTeamSnapActivity(TeamSnapActivity instance) {
    TeamSnapActivity_MembersInjector.injectMPresenter(
        instance, provideFeedSnapPresenterProvider.get());
    return instance;
  }

  /**
   * ProfileActivity gets the cached profile presenter, unlike ProfileFragment, which gets a new
   * one per injection.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectMPresenter(
        instance, provideProfilePresenterProvider.get());
    return instance;
  }

  /**
   * Example: injecting FeedSnapMeActivity, then PreviewActivity, then CameraActivity on one
   * component builds the FeedSnapMe presenter once, on the first call, and hands that same object
   * to the other two.
   */
  private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
    PreviewActivity_MembersInjector.injectMPresenter(
        instance, provideFeedSnapMePresenterProvider.get());
    return instance;
  }

  /**
   * CameraActivity reads the same cached FeedSnapMe presenter as PreviewActivity.
   */
  private CameraActivity injectCameraActivity(CameraActivity instance) {
    CameraActivity_MembersInjector.injectMPresenter(
        instance, provideFeedSnapMePresenterProvider.get());
    return instance;
  }

  private Intro2Fragment injectIntro2Fragment(Intro2Fragment instance) {
    // Intro2Fragment receives only the cached intro2 presenter.
    Intro2Fragment_MembersInjector.injectMPresenter(
        instance, provideIntro2PresenterProvider.get());
    return instance;
  }

  private SuggestionFragment injectSuggestionFragment(SuggestionFragment instance) {
    // SuggestionFragment receives only the cached suggestion presenter.
    SuggestionFragment_MembersInjector.injectMPresenter(
        instance, provideSuggestionPresenterProvider.get());
    return instance;
  }

  private GpsPermissionActivity injectGpsPermissionActivity(GpsPermissionActivity instance) {
    // GpsPermissionActivity receives only the cached GPS permission presenter.
    GpsPermissionActivity_MembersInjector.injectMPresenter(
        instance, provideGpsPermissionPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the application component's apiHelper() method to the Provider interface so factories
   * can take it. It holds no cached value of its own.
   */
  private static class ApplicationApiHelperProvider implements Provider<ApiHelper> {
    private final ApplicationComponent applicationComponent;

    ApplicationApiHelperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiHelper get() {
      // A null from the application component fails here with NullPointerException at the first
      // get(), not when the component is built.
      return Preconditions.checkNotNull(
          applicationComponent.apiHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for preferencesHelper(). Each get() goes back to the application component.
   */
  private static class ApplicationPreferencesHelperProvider
      implements Provider<PreferencesHelper> {
    private final ApplicationComponent applicationComponent;

    ApplicationPreferencesHelperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PreferencesHelper get() {
      // Rejects null at the point of use, with the message given here.
      return Preconditions.checkNotNull(
          applicationComponent.preferencesHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider of the application Context, read only by the splash interactor factory.
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fails with NullPointerException if the application component hands back a null Context.
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two inputs. The setters reject null at once and build() rejects any input never
   * set, so the component constructor can read both without checks.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Example: calling build() after only activityModule(...) throws IllegalStateException whose
     * message is ApplicationComponent's canonical class name followed by " must be set". Each call
     * on a complete builder creates a separate component with its own cached providers.
     */
    public ActivityComponent build() {
      // The module is checked first, so when neither input was set, the error names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Passing null throws NullPointerException here rather than later in build(). Calling the
     * method twice keeps the last module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The stored component backs the context, preferences and
     * API providers the constructor creates.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
