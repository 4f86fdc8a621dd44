/*
 * Shows the intro screen with two buttons and routes each to the next step: the get-started button
 * asks the injected presenter to fetch start data, and the already-user button opens a login
 * dialog. When the presenter delivers a response, openCountriesFragment adds a CountryFragment,
 * choosing its animations by language and passing the user along unless the process mode is
 * DEFAULT. A static field keeps the last created instance so static code can reach its presenter.
 * onDestroyView detaches the presenter and clears that field.
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryFragment;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.facebook.CallbackManager;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class IntroFragment extends BaseFragment implements IntroMvpView {
    private static final String TAG = "IntroFragment";
    /**
     * Single shared instance returned by both newInstance variants and by getInstance; it is null
     * until first created and becomes null again after onDestroyView.
     */
    private static IntroFragment mInstance;
    private int MY_PERMISSIONS_REQUEST_READ_STATE = 0;
    @Inject
    IntroMvpPresenter<IntroMvpView, IntroMvpInteractor> mPresenter;

    /**
     * Selects which CountryFragment constructor openCountriesFragment uses: DEFAULT passes only
     * the records, while any other value also passes user.
     */
    public ProcessName currentProcessName = ProcessName.DEFAULT;
    private CallbackManager callbackManager;
    public enum ProcessName{

        ALREADYUSER,
        DEFAULT,

    }
    public User user;
    public IntroFragment(){

    }
    /**
     * Stores the user that openCountriesFragment hands to CountryFragment when the process mode is
     * not DEFAULT.
     */
    public IntroFragment(User user){

        this.user = user;
    }
    public static IntroFragment newInstance() {
        if (mInstance == null) {
            mInstance = new IntroFragment();
        }
        return mInstance;
    }
    /**
     * Creates the instance only when none exists; otherwise the existing fragment is returned and
     * the user argument is not stored on it.
     */
    public static IntroFragment newInstance(User user) {
        if (mInstance == null) {
            mInstance = new IntroFragment(user);
        }
        return mInstance;
    }
    public static IntroFragment getInstance(){

        return mInstance;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_intro, container, false);

        // Injection, view binding and presenter attach all happen only when an activity component
        // is available. Without one, mPresenter stays null and the buttons get no click handlers.
        ActivityComponent component = getActivityComponent();

        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(IntroFragment.this);

        }
        return view;
    }

    @Override
    protected void setUp(View view) {



    }


    //----------------------------------- Click Events Start -----------------------------------

    @OnClick(R.id.getStartedBtn)
    void onGetStartedClick(View v) {

        mPresenter.doGetStartedClick();
    }
    @OnClick(R.id.alreadyUserBtn)
    void onAlreadyUserClick(View v) {

        // Puts the dialog in LOGIN mode before showing it under the tag LogInDFragment in the
        // activity's fragment manager.
        LogInDFragment fragment = new LogInDFragment();
        if(!fragment.isAdded()){
            fragment.currentProcessName = LogInDFragment.ProcessName.LOGIN;
            fragment.show(getActivity().getSupportFragmentManager(), "LogInDFragment");
        }

    }

    //----------------------------------- Click Events End -----------------------------------


    //----------------------------------- Navigations Start -----------------------------------

    @Override
    public void openMainActivity() {


    }

    /**
     * Lets code without a fragment reference start the get-started flow. It needs an instance that
     * exists and whose view has not been destroyed, because onDestroyView sets the static
     * reference back to null.
     */
    public static void goToGetStarted() {

        getInstance().mPresenter.doGetStartedClick();
    }

    @Override
    public void openLogInDialog() {



    }

    @Override
    public void openCountriesFragment(GetStartedResponse response, String language) {

        // EN uses the enter and leave animations, while every other language value, including an
        // empty string, uses the _ar variants.
        if(language.equals("EN")){
            // Each of the four branches adds the new CountryFragment into getStartedContainer
            // under the tag CountryFragment; they differ only in the animations and in whether
            // user is passed.
            if(this.currentProcessName == ProcessName.DEFAULT){
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(getActivity().getSupportFragmentManager(),
                        new CountryFragment(response.getRecords()), R.id.getStartedContainer,
                        R.anim.animation_enter, R.anim.animation_leave, "CountryFragment" );
            }else{
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(getActivity().getSupportFragmentManager(),
                        new CountryFragment(response.getRecords(), user), R.id.getStartedContainer,
                        R.anim.animation_enter, R.anim.animation_leave, "CountryFragment" );
            }

        }else{
            if(this.currentProcessName == ProcessName.DEFAULT){
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(getActivity().getSupportFragmentManager(),
                        new CountryFragment(response.getRecords()), R.id.getStartedContainer,
                        R.anim.animation_enter_ar, R.anim.animation_leave_ar, "CountryFragment" );
            }else{
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(getActivity().getSupportFragmentManager(),
                        new CountryFragment(response.getRecords(), user), R.id.getStartedContainer,
                        R.anim.animation_enter_ar, R.anim.animation_leave_ar, "CountryFragment" );
            }
        }



    }

    //----------------------------------- Navigations End -----------------------------------

    @Override
    public void onDestroyView() {
        // Detaching first stops presenter callbacks from reaching this view, and clearing the
        // static field lets the next newInstance build a fresh fragment.
        mPresenter.onDetach();
        mInstance = null;

        super.onDestroyView();
    }

}
