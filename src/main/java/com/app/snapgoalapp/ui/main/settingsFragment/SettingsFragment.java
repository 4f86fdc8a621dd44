/*
 * Settings screen with eight language radio buttons and switches for notifications, sounds and
 * privacy (stored as "public"). onCreateView injects the presenter, binds views and, once
 * attached, checks the controls that match the JSONObject from mPresenter.getOptions. Each toggle
 * reaches onCheckedChanged, which rebuilds all four values from the controls and hands them to
 * mPresenter.updateSettings; a newly chosen language also switches the app locale and posts
 * RestartMainEvent on RxBus. newInstance returns one shared fragment held in a static field, which
 * onDetach and onDestroyView clear along with the presenter.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.MvpApp;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.bus.RestartMainEvent;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

public class SettingsFragment extends BaseFragment implements SettingsMvpView, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "SettingsFragment";

    @Inject
    SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor> mPresenter;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;

    /**
     * Public and static: true from a successful injection in onCreateView until onDetach or
     * onDestroyView, and shared by all instances.
     */
    public static boolean isVisible = false;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.english_rb)
    RadioButton englishRb;
    @BindView(R.id.arabic_rb)
    RadioButton arabicRb;
    @BindView(R.id.spanish_rb)
    RadioButton spanishRb;
    @BindView(R.id.french_rb)
    RadioButton frenchRb;
    @BindView(R.id.german_rb)
    RadioButton germanRb;
    @BindView(R.id.turkish_rb)
    RadioButton turkishRb;
    @BindView(R.id.chinese_rb)
    RadioButton chineseRb;
    @BindView(R.id.italian_rb)
    RadioButton italianRb;
    @BindView(R.id.notification_switch)
    SwitchCompat notificationSwitch;
    @BindView(R.id.sound_switch)
    SwitchCompat soundSwitch;
    @BindView(R.id.privacy_switch)
    SwitchCompat privacySwitch;
    @BindView(R.id.englishContainer)
    RelativeLayout englishContainer;
    @BindView(R.id.arabicContainer)
    RelativeLayout arabicContainer;
    @BindView(R.id.spanishContainer)
    RelativeLayout spanishContainer;

    /**
     * Held by newInstance so repeated calls return the same fragment; the lifecycle cleanup below
     * nulls it so a fresh one is built next time.
     */
    private static SettingsFragment mInstance;


    public static SettingsFragment newInstance() {

        if (mInstance == null) {
            mInstance = new SettingsFragment();
        }
        return mInstance;
    }

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, binding and attach happen only when an ActivityComponent exists; without it
        // mPresenter and the bound views stay null. setSettings then runs only while isVisible is
        // true, which this block sets.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            isVisible = true;
        }
        if (isVisible) {
            setSettings();
        }
        ((MainActivity) getActivity()).setToolbarPadding(mToolbar);
        return view;
    }

    /**
     * Attaches the toolbar and the check listeners; any setChecked that changes state after this
     * point triggers onCheckedChanged and a presenter update.
     */
    @Override
    protected void setUp(View view) {

        initToolbar();
        setListeners();
    }

    /**
     * optString gives "" for a missing language and optBoolean gives false for a missing flag, so
     * an empty settings object selects English with all three switches off.
     */
    private void setSettings() {
        JSONObject settings = mPresenter.getOptions();
        String language = settings.optString("language");

        // Codes are compared case-sensitively; any code other than the seven listed, such as "en"
        // or "EN", checks English.
        if(language.equals("AR")){

            arabicRb.setChecked(true);

        }else if(language.equals("ES")){

            spanishRb.setChecked(true);
        } else if(language.equals("IT")){

            italianRb.setChecked(true);
        } else if(language.equals("FR")){

            frenchRb.setChecked(true);
        } else if(language.equals("DE")){

            germanRb.setChecked(true);
        } else if(language.equals("TR")){

            turkishRb.setChecked(true);
        } else if(language.equals("ZH")){

            chineseRb.setChecked(true);
        } else {
            englishRb.setChecked(true);
        }
        notificationSwitch.setChecked(settings.optBoolean("notifications"));
        soundSwitch.setChecked(settings.optBoolean("sounds"));
        privacySwitch.setChecked(settings.optBoolean("public"));

    }

    /**
     * All eleven controls share this fragment as listener, so onCheckedChanged tells them apart by
     * view id.
     */
    private void setListeners (){
        englishRb.setOnCheckedChangeListener(this);
        arabicRb.setOnCheckedChangeListener(this);
        spanishRb.setOnCheckedChangeListener(this);
        italianRb.setOnCheckedChangeListener(this);
        frenchRb.setOnCheckedChangeListener(this);
        germanRb.setOnCheckedChangeListener(this);
        turkishRb.setOnCheckedChangeListener(this);
        chineseRb.setOnCheckedChangeListener(this);
        notificationSwitch.setOnCheckedChangeListener(this);
        soundSwitch.setOnCheckedChangeListener(this);
        privacySwitch.setOnCheckedChangeListener(this);
    }


    @Override
    public void backToHome() {
        // Pops this fragment's child fragment manager, not the manager that holds the fragment
        // itself.
        ActivityUtils.popFragment(getChildFragmentManager());
    }

    @Override
    public void showProgress() {

        // progressLayout is null when binding was skipped in onCreateView, so both progress
        // methods return quietly then.
        if(progressLayout == null)
            return;

        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {

        if(progressLayout == null)
            return;

        progressLayout.setVisibility(View.GONE);

    }

    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        // getSupportActionBar is read only after setSupportActionBar has installed the toolbar as
        // the action bar.
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        setHasOptionsMenu(true);
        Drawable drawable;
        // Left-to-right layouts get ic_back; any other direction gets ic_back_ar.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
            drawable = getResources().getDrawable(R.drawable.ic_back);
        else
            drawable = getResources().getDrawable(R.drawable.ic_back_ar);
        mToolbar.setNavigationIcon(drawable);
        // Back navigation pops the fragment manager that holds this fragment, unlike backToHome.
        mToolbar.setNavigationOnClickListener(view -> getFragmentManager().popBackStack());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items added by the activity or other fragments, leaving only
        // settings_menu.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.settings_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so selections are consumed here and not passed on.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clears the presenter, the visibility flag and the shared instance, the same three steps
        // as onDestroyView, so after either one newInstance builds a new fragment.
        mPresenter = null;
        isVisible = false;
        mInstance = null;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // onDestroyView runs before onDetach, so the shared instance is already dropped while this
        // fragment may still be attached.
        mPresenter = null;
        isVisible = false;
        mInstance = null;
    }


    @OnClick(R.id.englishContainer)
    public void onClickEnglishContainer(){
        // RadioButton.toggle only checks an unchecked button and never unchecks it, so tapping the
        // row of the current language changes nothing; the other seven rows work the same way.
        englishRb.toggle();
    }

    @OnClick(R.id.arabicContainer)
    public void onClickArabicContainer(){
        arabicRb.toggle();
    }

    @OnClick(R.id.spanishContainer)
    public void onClickSpanishContainer(){
        spanishRb.toggle();
    }

    @OnClick(R.id.italianContainer)
    public void onClickItalianContainer(){
        italianRb.toggle();
    }

    @OnClick(R.id.frenchContainer)
    public void onClickFrenchContainer(){
        frenchRb.toggle();
    }

    @OnClick(R.id.germanContainer)
    public void onClickGermanContainer(){
        germanRb.toggle();
    }

    @OnClick(R.id.turkishContainer)
    public void onClickTurkishContainer(){
        turkishRb.toggle();
    }

    @OnClick(R.id.chineseContainer)
    public void onClickChineseContainer(){
        chineseRb.toggle();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // A language radio acts only when it becomes checked; its unchecking matches none of the
        // switch ids either, so that event is ignored. Switches update both when turned on and
        // when turned off.
        if (isChecked && (buttonView.getId() == R.id.english_rb
                || buttonView.getId() == R.id.arabic_rb
                || buttonView.getId() == R.id.spanish_rb
                || buttonView.getId() == R.id.italian_rb
                || buttonView.getId() == R.id.french_rb
                || buttonView.getId() == R.id.german_rb
                || buttonView.getId() == R.id.turkish_rb
                || buttonView.getId() == R.id.chinese_rb
        ))
            updateSettings(buttonView);

        else if (buttonView.getId() == R.id.sound_switch
                || buttonView.getId() == R.id.privacy_switch
                || buttonView.getId() == R.id.notification_switch)
            updateSwitches();
    }


    private void updateSettings(CompoundButton buttonView) {

        // EN is also the result for any id not listed.
        String newLanguage = "EN";
        if (buttonView.getId() == R.id.english_rb)
            newLanguage = "EN";
        else if (buttonView.getId() == R.id.arabic_rb)
            newLanguage = "AR";
        else if (buttonView.getId() == R.id.spanish_rb)
            newLanguage = "ES";
        else if (buttonView.getId() == R.id.italian_rb)
            newLanguage = "IT";
        else if (buttonView.getId() == R.id.french_rb)
            newLanguage = "FR";
        else if (buttonView.getId() == R.id.german_rb)
            newLanguage = "DE";
        else if (buttonView.getId() == R.id.turkish_rb)
            newLanguage = "TR";
        else if (buttonView.getId() == R.id.chinese_rb)
            newLanguage = "ZH";

        // The switches are read as they stand, so each save sends the full set of four values.
        boolean notifications = notificationSwitch.isChecked();
        boolean sounds = soundSwitch.isChecked();
        boolean visibility = privacySwitch.isChecked();

        mPresenter.updateSettings( newLanguage, notifications, sounds, visibility );

        // The locale switch follows the save, so the presenter has the new code before
        // RestartMainEvent is posted.
        setLanguageFile(newLanguage);
    }

    private void updateSwitches() {

        // Arabic is not tested below, so AR is the value used whenever none of the other seven
        // radios is checked; for example only arabicRb checked gives AR, and englishRb checked
        // gives EN.
        String language = "AR";

        if (englishRb.isChecked())
            language = "EN";
        else if (spanishRb.isChecked())
            language = "ES";
        else if (italianRb.isChecked())
            language = "IT";
        else if (frenchRb.isChecked())
            language = "FR";
        else if (germanRb.isChecked())
            language = "DE";
        else if (turkishRb.isChecked())
            language = "TR";
        else if (chineseRb.isChecked())
            language = "ZH";

        boolean notifications = notificationSwitch.isChecked();
        boolean sounds = soundSwitch.isChecked();
        boolean visibility = privacySwitch.isChecked();

        // Unlike updateSettings, a switch change leaves the locale alone.
        mPresenter.updateSettings( language, notifications, sounds, visibility );
    }

    @Override
    public void setLanguageFile(String baseLanguage){



        // Targets the application's Resources, not this fragment's.
        Configuration newConfig = MvpApp.getInstance().getResources().getConfiguration();

        // The Locale constructor lowercases the language, so "ZH" becomes zh; Locale.setDefault
        // also changes the JVM-wide default used for formatting.
        Locale locale = new Locale(baseLanguage);
        Locale.setDefault(locale);
        newConfig.locale = locale;

        MvpApp.getInstance().getResources().updateConfiguration(newConfig, MvpApp.getInstance().getResources().getDisplayMetrics());
        // Posted after the configuration update, so subscribers to RestartMainEvent see the new
        // locale.
        RxBus.get().post(new RestartMainEvent());

    }

}
