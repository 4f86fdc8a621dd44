/*
 * Hosts the intro sign-up screen, where the Facebook or Google button starts that provider's login
 * and the returned profile (id, email, name, picture) is sent to the presenter. The profile goes
 * out together with the options and device JSON built in setUp. The view callbacks then move the
 * user on to the country picker, the suggestions screen or the main activity. One instance is kept
 * in a static field that newInstance sets and onDestroyView clears, so static callers such as
 * goToGetStarted reach the live fragment. Both login flows come back through onActivityResult, and
 * currentProcessName chooses the button labels and which presenter call is made.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryFragment;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.FacebookAnalyticsHelper;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class Intro2Fragment extends BaseFragment implements Intro2MvpView, GoogleApiClient.OnConnectionFailedListener {



    /**
     * Shared instance returned by newInstance and getInstance; it is only created while null, so
     * newInstance(user) on a live fragment returns it without storing the new user.
     */
    private static Intro2Fragment mInstance;


    /**
     * Built in setUp and passed with each Facebook and Google presenter call: options holds
     * language, notification, sound, public and FCM token settings, and device_info holds the OS
     * name and app version string.
     */
    JSONObject options, device_info;
    /**
     * Filled by getFacebookData from the Graph response id.
     */
    URL public_pic;
    String facebookId;

    public static Intro2Fragment newInstance() {
        if (mInstance == null) {
            mInstance = new Intro2Fragment();
        }
        return mInstance;
    }

    public static Intro2Fragment newInstance(User user) {
        if (mInstance == null) {
            mInstance = new Intro2Fragment(user);
        }
        return mInstance;
    }

    public static Intro2Fragment getInstance() {
        return mInstance;
    }

    /**
     * Forwards to the presenter of the live instance, so it needs a fragment created through
     * newInstance that has not yet reached onDestroyView.
     */
    public static void goToGetStarted() {
        Intro2Fragment introFragment = getInstance();
        introFragment.mPresenter.doGetStartedClick();

    }

    @Inject
    Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor> mPresenter;


    @BindView(R.id.termTxt)
    TextView termTxt;
    @BindView(R.id.termsContainer)
    RelativeLayout termsContainer;

    @BindView(R.id.facebookBtn)
    Button facebookBtn;

    @BindView(R.id.login_button)
    LoginButton loginFbBtn;


    @BindView(R.id.googleBtn)
    Button googleBtn;

    @BindView(R.id.googleSignIn)
    SignInButton googleSignIn;


    // this check that state of process
    public enum ProcessName {
        LOGIN,
        SIGNIN,
        ALREADYUSER,
        DEFAULT,
    }

    /**
     * Starts as DEFAULT; setUp reads it for the button labels, openCountriesFragment passes the
     * user on only when it is not DEFAULT, and statusLogIn sets ALREADYUSER.
     */
    public ProcessName currentProcessName = ProcessName.DEFAULT;
    private GoogleApiClient mGoogleApiClient;
    public User user;
    private static final String TAG = "Intro2Fragment";
    /**
     * onActivityResult compares request codes with this value to pick out the Google sign-in
     * result.
     */
    private static final int RC_SIGN_IN = 7;
    private LoginManager loginManager;
    /**
     * callbackManager receives every activity result so the Facebook SDK can finish its login; it
     * is created in onCreate and replaced each time setUpGoogleLogin runs.
     */
    private CallbackManager callbackManager, callbackManagerGmail;

    /**
     * Keeps the user that openCountriesFragment can hand to CountryFragment.
     */
    public Intro2Fragment(User user) {
        this.user = user;
    }

    public Intro2Fragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so onActivityResult has a manager to forward to even
        // before a button is pressed.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come before mPresenter.onAttach, because the presenter field stays null
        // until component.inject runs; with no component it is never set.
        View view = inflater.inflate(R.layout.fragment_intro_2, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
        }

        // Binding fills the button fields used by setUp and the click handlers; the Unbinder is
        // handed to the base class.
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void setUp(View view) {

        // Only LOGIN and SIGNIN change the labels; DEFAULT and ALREADYUSER keep the text from the
        // layout.
        if (currentProcessName == ProcessName.LOGIN) {
            facebookBtn.setText(getResources().getString(R.string.logInFB));
            googleBtn.setText(getResources().getString(R.string.logInGM));
        } else if (currentProcessName == ProcessName.SIGNIN) {
            facebookBtn.setText(getResources().getString(R.string.signInFB));
            googleBtn.setText(getResources().getString(R.string.signInGM));
        }
        // A fresh pair of objects is built on each setUp, with the language and FCM token read
        // from the presenter at that moment.
        options = new JSONObject();
        device_info = new JSONObject();
        getActivity().getBaseContext().getResources().getConfiguration();
        Locale.getDefault().getLanguage();

        // A JSONException leaves the objects partly filled and is only printed.
        try {
            options.put("language", mPresenter.getLanguage());
            options.put("notifications", true);
            options.put("sounds", true);
            options.put("public", true);
            options.put("fcm_token", mPresenter.getFCMRegistrationID());

            device_info.put("os", "android");
            device_info.put("version", "1.1.68");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Gives the terms block the same layout direction as the fragment.
        termsContainer.setLayoutDirection(getLayoutDirection());
    }

    @OnClick(R.id.getStartedBtn)
    void onGetStartedClick(View view) {
        mPresenter.doGetStartedClick();

    }



    /**
     * Adds a CountryFragment over getStartedContainer with a back-stack entry. The user is passed
     * only when a process is set and a user exists, and isRTL picks the animation pair. For
     * example, LOGIN with a null user uses the records-only constructor.
     */
    @Override
    public void openCountriesFragment(GetStartedResponse response, String ProccessName) {

        Log.d(TAG, "openCountriesFragment: ");

        if (!isRTL()) {
            if (currentProcessName != ProcessName.DEFAULT && user != null) {
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(
                        getActivity().getSupportFragmentManager(),
                        new CountryFragment(response.getRecords(), user),
                        R.id.getStartedContainer,
                        R.anim.animation_enter,
                        R.anim.animation_leave,
                        CountryFragment.class.getSimpleName());

            } else {
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(
                        getActivity().getSupportFragmentManager(),
                        new CountryFragment(response.getRecords()),
                        R.id.getStartedContainer,
                        R.anim.animation_enter,
                        R.anim.animation_leave,
                        CountryFragment.class.getSimpleName());
            }
        } else {
            if (currentProcessName != ProcessName.DEFAULT && user != null) {
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(
                        getActivity().getSupportFragmentManager(),
                        new CountryFragment(response.getRecords(), user),
                        R.id.getStartedContainer,
                        R.anim.animation_enter_ar,
                        R.anim.animation_leave_ar,
                        CountryFragment.class.getSimpleName());

            } else {
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(
                        getActivity().getSupportFragmentManager(),
                        new CountryFragment(response.getRecords()),

                        R.id.getStartedContainer,
                        R.anim.animation_enter_ar,
                        R.anim.animation_leave_ar,
                        CountryFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void openSuggestionsUsersFragment() {
        Log.d(TAG, "openSuggestionsUsersFragment: ");
        // Uses a different helper from the country screen and always the _ar animations, whatever
        // isRTL returns.
        ActivityUtils.addFragmentToActivityWithAnim(
                getActivity().getSupportFragmentManager(),
                SuggestionFragment.newInstance(),
                R.id.getStartedContainer,
                R.anim.animation_enter_ar,
                R.anim.animation_leave_ar,
                SuggestionFragment.class.getSimpleName());
    }

    @Override
    public void openMainActivity(String provider) {
        // Maps the provider code to the analytics name: GMAIL gives google, FACEBOOK gives
        // facebook and anything else an empty string; a null provider throws on equalsIgnoreCase.
        String providerName = "";
        if (provider.equalsIgnoreCase("GMAIL"))
            providerName = "google";
        else if (provider.equalsIgnoreCase("FACEBOOK"))
            providerName = "facebook";

        // The user id is read from the user stored in preferences, so the login must have saved it
        // before this runs.
        FacebookAnalyticsHelper.getInstance().sendLoginEvent(
                String.valueOf(mPresenter.getInteractor().getPreferencesHelper().getUser().getUserId())
                , providerName);
        Intent intent = MainActivity.getStartIntent(getContext());
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, and finish() also
        // closes the hosting activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }


    @Override
    public void statusLogIn(User user) {
        Log.d(TAG, "statusLogIn: " + user);
        Toast.makeText(getContext(), R.string.selected_teams_empty, Toast.LENGTH_LONG).show();

        // Drops the Facebook session, marks the shared instance as ALREADYUSER with this user,
        // then repeats the get-started request through goToGetStarted.
        LoginManager.getInstance().logOut();


        Intro2Fragment introFragment2 = Intro2Fragment.newInstance(user);
        introFragment2.currentProcessName = ProcessName.ALREADYUSER;
        // Set explicitly because newInstance(user) returns a live instance unchanged.
        introFragment2.user = user;
        goToGetStarted();

    }

    @OnClick(R.id.facebookBtn)
    public void onFacebookLoginClick() {

        Log.d(TAG, "onFacebookLoginClick: ");
        // Buttons are disabled first so a second tap does not start another flow; the no-network,
        // cancel and error paths re-enable them.
        disableButton();
        // Connectivity is checked with the Facebook SDK's application context.
        if (NetworkUtils.isNetworkConnected(FacebookSdk.getApplicationContext())) {

            // The callback is registered first, then performClick starts the SDK login as if the
            // LoginButton had been tapped.
            setUpFacebookLogin();
            loginFbBtn.performClick();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.internetConnection), Toast.LENGTH_SHORT).show();
            enableButton();
        }
    }

    @OnClick(R.id.googleBtn)
    public void onGoogleLoginClick() {


        disableButton();
        if (NetworkUtils.isNetworkConnected(FacebookSdk.getApplicationContext())) {

            // An exception while building the Google client is swallowed, and the sign-in intent
            // is still requested from mGoogleApiClient.
            try {
                setUpGoogleLogin();
            } catch (Exception e) {

            }
            googleSignIn.performClick();
            // The result comes back to onActivityResult under RC_SIGN_IN and is parsed by
            // handleSignInResult.
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), RC_SIGN_IN);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.internetConnection), Toast.LENGTH_SHORT).show();
            enableButton();
        }
    }

    @OnClick(R.id.termTxt)
    public void onTermsClick() {

        // If no activity can open the link, or the start fails for another reason, a retry toast
        // is shown, but only while an activity is attached.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/terms"));
            startActivity(browserIntent);
        } catch (Exception e) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void statusSignIn() {
        Toast.makeText(getContext(), getResources().getString(R.string.sign_successfully), Toast.LENGTH_LONG).show();
        FeedSnapFragment.newInstance().updateInfo();
    }

    @Override
    public void enableButton() {
        // The null checks cover calls that arrive after unbind has cleared the view fields.
        if (facebookBtn != null)
            facebookBtn.setEnabled(true);
        if (googleBtn != null)
            googleBtn.setEnabled(true);

    }

    @Override
    public void disableButton() {
        if (facebookBtn != null)
            facebookBtn.setEnabled(false);
        if (googleBtn != null)
            googleBtn.setEnabled(false);
    }

    @Override
    public void openLogInDialog() {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "connection failed");
        Toast.makeText(getContext(), "connection failed", Toast.LENGTH_SHORT).show();
    }


    private void setUpGoogleLogin() {
        callbackManager = CallbackManager.Factory.create();
        // Asks for the default sign-in plus email, which handleSignInResult reads.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client to the activity under a random id from 0 to 9999, so
        // each setup registers under a newly drawn id.
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .enableAutoManage(getActivity() /* FragmentActivity */, new Random().nextInt(10 * 1000), this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
    }


    private void setUpFacebookLogin() {

        // Setting the fragment routes the login's activity result to this fragment's
        // onActivityResult.
        loginFbBtn.setFragment(this);

        getActivity().getBaseContext().getResources().getConfiguration();
        // The SDK is initialized only when it is not yet initialized.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        }
        loginManager = LoginManager.getInstance();
        // Requests friends and email permissions; email is read back in getFacebookData when
        // present.
        loginFbBtn.setReadPermissions("user_friends", "email");

        loginFbBtn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {

                hideLoading();
                // The raw token string is kept for the presenter while the Graph me request
                // fetches the profile asynchronously.
                String accessToken = loginResult.getAccessToken().getToken();
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {

                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                if (object != null) {
                                    currentProcessName = ProcessName.LOGIN;
                                    Bundle facebookData = getFacebookData(object);
                                    Log.i(TAG, facebookData.getString("profile_pic"));


                                    if (currentProcessName == ProcessName.LOGIN) {
                                        // The full name joins first and last name with one space;
                                        // Bundle.getString returns null for absent keys, so a
                                        // missing last name gives the first name followed by "
                                        // null".
                                        mPresenter.onFacebookLoginClick(accessToken, facebookData.getString("idFacebook"),
                                                facebookData.getString("email"),
                                                facebookData.getString("first_name") + " " + facebookData.getString("last_name")
                                                , facebookData.getString("profile_pic"), options, device_info);
                                    } else if (currentProcessName == ProcessName.SIGNIN) {
                                        mPresenter.onFacebookSignInClick(accessToken, facebookData.getString("idFacebook"),
                                                facebookData.getString("email"),
                                                facebookData.getString("first_name") + " " + facebookData.getString("last_name")
                                                , facebookData.getString("profile_pic"), options, device_info);
                                    }

                                } else {
                                    // Showing the toast can fail once the fragment has been
                                    // detached; that failure is caught and logged.
                                    try {
                                        Toast.makeText(getBaseActivity(), getResources().getString(R.string.api_default_error), Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Log.d(TAG, "it is not attached yet");
                                    }

                                }
                            }

                        });
                Bundle parameters = new Bundle();
                // Requests id, email, first and last name only; the picture address is built from
                // the id instead.
                parameters.putString("fields", "id, email, first_name, last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.d("Cancel : ", "cancel");
                hideLoading();
                enableButton();
            }

            @Override
            public void onError(FacebookException exception) {
                AppLogger.d("Errorrrrr : ", exception.toString());
                hideLoading();
                enableButton();
            }

        });
    }

    /**
     * Builds a 200 by 200 Graph picture address from the id, then copies first_name, last_name and
     * email only when present, so absent keys read back as null.
     */
    private Bundle getFacebookData(JSONObject object) {
        Bundle bundle = new Bundle();

        try {
            // If id is missing, the JSONException skips the picture entry and facebookId keeps its
            // previous value, which is still written as idFacebook.
            facebookId = object.getString("id");
            public_pic = new URL("https://graph.facebook.com/" + facebookId + "/picture?width=200&height=200");
            AppLogger.i("Public_Picture", public_pic.toString());
            bundle.putString("profile_pic", public_pic.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }


        bundle.putString("idFacebook", facebookId);
        if (object.has("first_name"))
            try {
                bundle.putString("first_name", object.getString("first_name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        if (object.has("last_name"))
            try {
                bundle.putString("last_name", object.getString("last_name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        if (object.has("email"))
            try {
                bundle.putString("email", object.getString("email"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return bundle;
    }

    /**
     * Requests the user's friends edge and only logs the JSON, error and connection of the
     * response.
     */
    private void getUserList(AccessToken token, String userId) {
        Log.d(TAG, "getUserList:userId " + userId);
        Log.d(TAG, "getUserList:accessToken " + (token.getToken() != null ? "present" : "null"));
        GraphRequest.newGraphPathRequest(token, "/" + userId + "/friends", response -> {
            Log.d(TAG, "getUserList:getJSONObject:  " + response.getJSONObject());
            Log.d(TAG, "getUserList:getError  " + response.getError());
            Log.d(TAG, "getUserList:getConnection " + response.getConnection());


        }).executeAsync();
    }


    /**
     * handle the result of google sign-in after getting the sign-in intent result
     */
    private void handleSignInResult(GoogleSignInResult result) {

        Log.d("Google", "handleSignInResult:" + result.isSuccess() + "");

        if (result.isSuccess()) {

            GoogleSignInAccount acct = result.getSignInAccount();
            Log.e("Google", "display name: " + acct.getDisplayName());

            String personName = acct.getDisplayName();
            String personPhotoUrl = String.valueOf(acct.getPhotoUrl());
            String email = acct.getEmail();
            String id = acct.getId();
            // The ID token goes to the presenter along with account id, email, name and photo;
            // String.valueOf turns a missing photo into the text "null".
            String idToken = acct.getIdToken();
            Log.e("Google", "Name: " + personName + ", email: " + email + ", Image: " + personPhotoUrl);

            currentProcessName = Intro2Fragment.ProcessName.LOGIN;

            if (currentProcessName == ProcessName.LOGIN) {
                mPresenter.onGoogleLoginClick(idToken, id, email, personName, personPhotoUrl,options,device_info);
            } else if (currentProcessName == ProcessName.SIGNIN) {
                mPresenter.onGoogleSignInClick(idToken, id, email, personName, personPhotoUrl,options,device_info);
            }


        } else {
            // On failure the buttons are re-enabled and a retry toast is shown.
            enableButton();
            Toast.makeText(getContext(), getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the Facebook callback manager first, then the Google result is
        // picked out by request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);


        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {

        // Stops auto-management and disconnects only a client that is connected, then logs out of
        // Facebook each time the view is torn down.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();

        }
        LoginManager.getInstance().logOut();

        super.onDestroyView();

        // Detaches the presenter and clears the shared instance, so getInstance returns null until
        // newInstance runs again.
        mPresenter.onDetach();
        mInstance = null;
    }

    @Override
    public void onPause() {

        // Repeats the Google disconnect and the Facebook logout that onDestroyView does.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();

        }
        LoginManager.getInstance().logOut();

        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Disconnects Google again but leaves the Facebook session as it is.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();

        }
    }

}
