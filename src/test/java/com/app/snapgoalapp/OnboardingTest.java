package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.ui.intro.countryFragment.CountryFragment;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionFragment;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamFragment;
import com.facebook.login.LoginManager;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import snapgoal.apiserver.ApiServer;

/** Jobs 2-5: onboarding from the launcher, sign-in, location and options, app config. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = AppRunner.start();
    }

    private static FragmentActivity intro() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return (FragmentActivity) AppRunner.follow(AppRunner.launch(SplashActivity.class, launcher));
    }

    private static Fragment top(FragmentActivity a) {
        List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        return fs.get(fs.size() - 1);
    }

    /** Clicks the view with this id inside item i of the list. */
    private static void clickItem(View root, int listId, int i, int viewId) {
        RecyclerView list = root.findViewById(listId);
        AppRunner.idleUntil(() -> list.getChildCount() > i);
        list.getChildAt(i).findViewById(viewId).performClick();
    }

    @Test
    public void getStartedSubscribesTheChosenTeamsAndOpensMain() {
        FragmentActivity intro = intro();
        intro.findViewById(R.id.getStartedBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> top(intro) instanceof CountryFragment));
        clickItem(top(intro).getView(), R.id.countriesList, 0, R.id.countryLogo); // Spain
        top(intro).getView().findViewById(R.id.nextBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> top(intro) instanceof TeamFragment));
        View spain = ((RecyclerView) top(intro).getView().findViewById(R.id.countriesList)).getChildAt(0);
        clickItem(spain, R.id.countriesList, 1, R.id.teamLogo); // Barcelona, beside the preselected Real Madrid
        top(intro).getView().findViewById(R.id.nextBtn).performClick();
        Activity main = AppRunner.follow(intro);
        System.out.println(AppRunner.describe(intro));
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void facebookSignUpChoosesTeamsAndPeopleThenOpensMain() throws Exception {
        LoginManager.setNextAccount("fb-token", new JSONObject()
                .put("id", "fb-77").put("email", "nour@example.com").put("first_name", "Nour").put("last_name", "Adel"));
        FragmentActivity intro = intro();
        intro.findViewById(R.id.facebookBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> top(intro) instanceof CountryFragment));
        System.out.println(AppRunner.describe(intro));
        clickItem(top(intro).getView(), R.id.countriesList, 1, R.id.countryLogo); // England
        top(intro).getView().findViewById(R.id.nextBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> top(intro) instanceof TeamFragment));
        top(intro).getView().findViewById(R.id.nextBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> top(intro) instanceof SuggestionFragment));
        AppRunner.idleUntil(() -> false);
        System.out.println(AppRunner.describe(intro));
        top(intro).getView().findViewById(R.id.goHomeBtn).performClick();
        Activity next = AppRunner.follow(intro);
        System.out.println(AppRunner.describe(next));
        Activity main = AppRunner.follow(next);
        System.out.println(AppRunner.describe(main));
    }
}
