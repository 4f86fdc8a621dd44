/*
 * Dialog that signs a user in or up through Facebook or Google and hands the provider's token and
 * profile to the presenter. currentProcessName picks the mode: it sets the button and title texts
 * in setUp and decides, in both provider callbacks, whether the presenter's login or sign-in
 * method runs. A button click disables both buttons, checks the network, configures the chosen SDK
 * and starts its flow. Results come back through onActivityResult, which feeds the Facebook
 * callback manager and, for RC_SIGN_IN, the Google handler. The presenter can reply through the
 * view methods here, such as openMainActivity, statusLogIn, statusSignIn or enableButton.
 */
package com.app.snapgoalapp.ui.intro.loginDFragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BaseDialog;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Fragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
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
import com.facebook.appevents.AppEventsLogger;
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

/**
 * this fragment is responsible for login process (facebook or google)
 */

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LogInDFragment extends BaseDialog implements GoogleApiClient.OnConnectionFailedListener,
        LoginDMvpView {

    private static String TAG = "LogInDFragment";

    /**
     * Request code that marks the Google sign-in result in onActivityResult; every result, this
     * one included, is also passed to the Facebook callback manager first.
     */
    private static final int RC_SIGN_IN = 7;
    private static LogInDFragment mInstance;
    /**
     * Set from the Graph response in getFacebookData; if a later response lacks "id", the previous
     * value stays and is put into the bundle again.
     */
    String facebookId;


    private GoogleApiClient mGoogleApiClient;
    private LoginManager loginManager;
    /**
     * Mode of this dialog. The texts reflect its value when setUp runs, and it is read again when
     * each provider returns to choose between the presenter's login and sign-in calls; it is
     * public so the opener can set it.
     */
    public ProcessName currentProcessName = ProcessName.LOGIN;

    public enum ProcessName {
        LOGIN,
        SIGNIN
    }

    /**
     * Filled in by getActivityComponent().inject(this) in onCreateView and null until then, so
     * nothing may use it earlier.
     */
    @Inject
    LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor> mPresenter;

    @BindView(R.id.googleBtn)
    Button googleBtn;
    @BindView(R.id.facebookBtn)
    Button facebookBtn;
    @BindView(R.id.login_button)
    LoginButton loginFbBtn;
    @BindView(R.id.googleSignIn)
    SignInButton googleSignIn;
    @BindView(R.id.container)
    RelativeLayout container;

    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.termsContainer)
    RelativeLayout termsContainer;
    @BindView(R.id.termTxt)
    TextView termTxt;
    /**
     * Graph picture URL for the current facebookId at 200 by 200 pixels, built in getFacebookData.
     */
    URL public_pic;
    /**
     * Request extras built in setUp: user preferences (language, notification, sound and public
     * flags, messaging token) and device data; both go with every presenter login or sign-in call.
     */
    JSONObject options, device_info;
    private CallbackManager callbackManagerGmail;
    private CallbackManager callbackManager;
    /**
     * Optional callback run by statusSignIn after a successful sign-in; when left null nothing is
     * called.
     */
    Action action;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, when the dialog and its window exist, to set the window's
        // enter and exit animation.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Presenter callback for a finished sign-in: confirms with a toast, asks a FeedSnapFragment
     * instance to refresh its user info, closes the dialog, then notifies the Action if one was
     * set.
     */
    @Override
    public void statusSignIn() {
        Toast.makeText(getContext(), getResources().getString(R.string.sign_successfully), Toast.LENGTH_LONG).show();
        // changing user status in feed fragemnt
        FeedSnapFragment.newInstance().updateInfo();
        dismiss();
        if ( action != null )
            action.changeStatus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // Facebook callback manager; setUpFacebookLogin registers the login button callback on it
        // and onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_d_log_in, container, false);
        // Forces left-to-right layout whatever the device locale is.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Injection must come before onAttach below, since mPresenter is null until this call.
        getActivityComponent().inject(this);

        // Views are bound before the presenter is attached, so presenter calls into the view find
        // the buttons.
        setUnBinder(ButterKnife.bind(this, view));

        mPresenter.onAttach(LogInDFragment.this);
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }

    @OnClick(R.id.closeBtn)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.facebookBtn)
    public void onFacebookLoginClick() {
        // Both buttons are disabled first so a second tap cannot start another flow; they are
        // enabled again when there is no network, or later on cancel, error or a failed Google
        // result.
        disableButton();
        if (NetworkUtils.isNetworkConnected(FacebookSdk.getApplicationContext())) {
            setUpFacebookLogin();
            // Clicks the SDK LoginButton in code, so the custom facebookBtn drives the SDK flow
            // registered in setUpFacebookLogin.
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
            // A new GoogleApiClient is built on every tap.
            setUpGoogleLogin();
            googleSignIn.performClick();
            // The sign-in intent reports back to onActivityResult with RC_SIGN_IN, where
            // handleSignInResult reads it.
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.internetConnection), Toast.LENGTH_SHORT).show();
            enableButton();
        }
    }

    @OnClick(R.id.termTxt)
    public void onTermsClick() {

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/terms"));
        startActivity(browserIntent);
    }

    @SuppressLint("NewApi")
    @Override
    protected void setUp(View view) {

        // Fills the texts by mode, then builds options and device_info; neither branch runs if the
        // mode is unset, leaving the layout's texts.
        if (currentProcessName == ProcessName.LOGIN) {
            facebookBtn.setText(getResources().getString(R.string.logInFB));
            googleBtn.setText(getResources().getString(R.string.logInGM));
            titleTxt.setText(getResources().getString(R.string.logIn));
        } else if (currentProcessName == ProcessName.SIGNIN) {
            facebookBtn.setText(getResources().getString(R.string.signInFB));
            googleBtn.setText(getResources().getString(R.string.signInGM));
            titleTxt.setText(getResources().getString(R.string.signIn));
        }


        options = new JSONObject();
        device_info = new JSONObject();
        Resources res = getActivity().getBaseContext().getResources();
        Configuration conf = res.getConfiguration();


        String userLocalLang = Locale.getDefault().getLanguage();
        try {
            // A JSONException only prints a trace, and the keys put before it stay; the three
            // boolean flags always start true.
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

        termsContainer.setLayoutDirection(getLayoutDirection());
    }

    @Override
    public void openMainActivity(String s) {

        // Maps the provider name case-insensitively: "gmail" gives "google", "Facebook" gives
        // "facebook", and anything else an empty type.
        String type = "";
        if ( s.equalsIgnoreCase("GMAIL") ) {
            type = "google";
        } else if (s.equalsIgnoreCase("FACEBOOK") ) {
            type = "facebook";
        }
        // Reads the stored user's id for the login event, so a user must already be stored in
        // preferences when this is called.
        FacebookAnalyticsHelper.getInstance().sendLoginEvent(String.valueOf( mPresenter.getInteractor().getPreferencesHelper().getUser().getUserId()), type);

        Intent intent = MainActivity.getStartIntent(getContext());
        // NEW_TASK plus CLEAR_TASK starts MainActivity as the root of a fresh task, dropping the
        // intro screens from the back stack; finish() then ends the host activity too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void statusLogIn(User user) {
        // Presenter callback for an existing account: shows the selected-teams-empty message, logs
        // out of Facebook, prepares an Intro2Fragment in ALREADYUSER mode with the user, calls
        // Intro2Fragment.goToGetStarted and closes this dialog.
        Toast.makeText(getContext(), R.string.selected_teams_empty, Toast.LENGTH_LONG).show();

        LoginManager.getInstance().logOut();

        Intro2Fragment intro2Fragment = Intro2Fragment.newInstance(user);
        intro2Fragment.currentProcessName = Intro2Fragment.ProcessName.ALREADYUSER;
        intro2Fragment.user = user;
        Intro2Fragment.goToGetStarted();

        dismiss();

    }

    private void handleSignInResult(GoogleSignInResult result) {
        Log.d("Google", "handleSignInResult:" + result.isSuccess());
        // On success, passes the Google account's ID token, id, email, name and photo URL with
        // options and device_info to the presenter, choosing the call by mode; on failure it
        // enables the buttons again and asks for a retry.
        if (result.isSuccess()) {
            // Signed in successfully, show authenticated UI.
            GoogleSignInAccount acct = result.getSignInAccount();
            Log.e("Google", "display name: " + acct.getDisplayName());
            String personName = acct.getDisplayName();
            // String.valueOf turns a missing photo Uri into the text "null" rather than a null
            // reference.
            String personPhotoUrl = String.valueOf(acct.getPhotoUrl());
            String email = acct.getEmail();
            String person = acct.getId();
            String AccessToken = acct.getIdToken();

            Log.e("Google", "Name: " + personName + ", email: " + email
                    + ", Image: " + personPhotoUrl);

            if (currentProcessName == ProcessName.LOGIN) {
                mPresenter.onGoogleLoginClick(AccessToken, person, email, personName, personPhotoUrl, options, device_info);
            } else if (currentProcessName == ProcessName.SIGNIN) {
                mPresenter.onGoogleSignInClick(AccessToken, person, email, personName, personPhotoUrl, options, device_info);
            }

        } else {
            enableButton();
            Toast.makeText(getContext(), getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void enableButton() {
        // The null checks let the presenter call this while the buttons are not bound.
        if (facebookBtn != null) facebookBtn.setEnabled(true);
        if (googleBtn != null) googleBtn.setEnabled(true);
    }

    @Override
    public void disableButton() {
        if (facebookBtn != null) facebookBtn.setEnabled(false);
        if (googleBtn != null) googleBtn.setEnabled(false);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Called by the auto-managed Google client when it cannot connect; it only reports this
        // and leaves the buttons as they are.
        Log.d(TAG, "connection failed");
        Toast.makeText(getContext(), "connection failed", Toast.LENGTH_SHORT).show();
    }

    private void setUpGoogleLogin() {
        callbackManager = CallbackManager.Factory.create();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client to the host activity's lifecycle with a random client
        // id from 0 to 9999; the lifecycle methods below call stopAutoManage before disconnecting.
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .enableAutoManage(getActivity(), new Random().nextInt(10000), this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
    }

    private void setUpFacebookLogin() {
        // Attaches the SDK button to this fragment so the login result reaches this fragment's
        // onActivityResult; then initialises the SDK if needed, logs app activation, asks for
        // email and friends permissions and registers the callback.
        loginFbBtn.setFragment(this);

        Resources res = getActivity().getBaseContext().getResources();
        Configuration conf = res.getConfiguration();

        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        }

        AppEventsLogger.activateApp(getContext());
        loginManager = LoginManager.getInstance();

        loginFbBtn.setReadPermissions("email", "user_friends");

        loginFbBtn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Success only yields a token. The profile comes next from a Graph "me" request,
                // limited to id, email and names and run asynchronously, and the presenter is
                // called from its completion callback.
                hideLoading();
                String accessToken = loginResult.getAccessToken().getToken();
                Log.d(TAG, "onSuccess:accessToken received");

                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),

                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {


                                // A null object means the Graph request brought no profile; the
                                // user then sees a generic error.
                                if (object != null) {
                                    Log.d(TAG, "onCompleted: " + object.toString());
                                    Bundle facebookData = getFacebookData(object);
                                    if (currentProcessName == ProcessName.LOGIN) {
                                        // The full name joins first and last name with a space; a
                                        // missing part reads as "null", since Bundle.getString
                                        // returns null for absent keys.
                                        mPresenter.onFacebookLoginClick(accessToken, facebookData.getString("idFacebook"),
                                                facebookData.getString("email"),
                                                facebookData.getString("first_name") + " " + facebookData.getString("last_name"),
                                                facebookData.getString("profile_pic"), options, device_info);

                                    } else if (currentProcessName == ProcessName.SIGNIN) {
                                        mPresenter.onFacebookSignInClick(accessToken, facebookData.getString("idFacebook"),
                                                facebookData.getString("email"),
                                                facebookData.getString("first_name") + " " + facebookData.getString("last_name"),
                                                facebookData.getString("profile_pic"), options, device_info);

                                    }
                                } else
                                    Toast.makeText(getBaseActivity(), getResources().getString(R.string.api_default_error), Toast.LENGTH_LONG).show();
                            }
                        });

                Bundle parameters = new Bundle();
                parameters.putString("fields", "id, email, first_name, last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }


            @Override
            public void onCancel() {
                // Cancel and error both undo the disabled state set in onFacebookLoginClick; error
                // also asks the user to retry.
                Log.d("Cancel : ", "cancel");
                hideLoading();
                enableButton();
            }

            @Override
            public void onError(FacebookException error) {
                AppLogger.d("Errorrrrr : ", error.toString());
                Toast.makeText(getContext(), getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                hideLoading();
                enableButton();
            }
        });
    }

    private void getUserList(AccessToken accessToken, String usserID) {
        Log.d(TAG, "getUserList:userId " + usserID);
        Log.d(TAG, "getUserList:accessToken received");
        // Now we can get the friend list:
        GraphRequest request = GraphRequest.newGraphPathRequest(accessToken,
                "/" + usserID + "/friends",
                (GraphRequest.Callback) response -> {
                    Log.d(TAG, "getUserList:getJSONObject:  " + response.getJSONObject());
                    Log.d(TAG, "getUserList:getError  " + response.getError());
                    Log.d(TAG, "getUserList:getConnection " + response.getConnection());
                    Log.d(TAG, "getUserList:getRequest " + response.getRequest());
                });
        request.executeAsync();
    }

    private Bundle getFacebookData(JSONObject object) {
        // Copies the Graph fields into a Bundle: profile_pic is the id-based picture URL, for
        // example id 42 gives a path of /42/picture with width and height 200, and the name and
        // email keys are added only when present.
        Bundle bundle = new Bundle();

        try {
            facebookId = object.getString("id");
            public_pic = new URL("https://graph.facebook.com/" + facebookId + "/picture?width=200&height=200");
            AppLogger.i("Public_Picture", public_pic.toString());

            bundle.putString("profile_pic", public_pic.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Placed outside the try, so "idFacebook" is always put, with the previous or a null id if
        // "id" was missing.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first, which acts only on its own
        // request codes; the Google result is then picked out by RC_SIGN_IN.
        callbackManager.onActivityResult(requestCode, resultCode, data);


        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Sets an empty wrap-content LinearLayout as initial content and gives the window a
        // transparent background and wrap-content size, so only the layout's own shape shows.
        LinearLayout root = new LinearLayout(getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroyView() {
        // When the view goes, disconnects a connected Google client and logs out of Facebook.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
        LoginManager.getInstance().logOut();

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Same cleanup as onDestroyView; it runs on every pause, also when another activity comes
        // to the front.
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

        // onStop only disconnects Google and leaves the Facebook session as it is.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void dismissDialog(String tag) {
        // Tears down the Google client whenever one was built, even if it is not connected, and
        // logs out of Facebook before the base dismissal.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
        LoginManager.getInstance().logOut();
        super.dismissDialog(TAG);
    }

    /**
     * Hook the opener can supply through setAction to react once sign-in succeeds.
     */
    public interface Action {
        void changeStatus();
    }

}
