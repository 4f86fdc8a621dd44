/*
 * Lets the user pick teams from groups of CTResponse entries, shows how many are picked, and hands
 * the chosen source ids to the presenter. The constructor used decides the user and process name
 * passed on: the list-only one gives DEFAULT with a new User, and the list-and-user one gives
 * ALREADYUSER. onCreateView binds views and injects the adapter and presenter. setUp, which must
 * come after it, marks each team from its auto_selected value, counts them and fills the list. Row
 * clicks update the counter and the team's checked flag. The next button sends every checked
 * team's source id to the presenter.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class TeamFragment extends BaseFragment implements TeamMvpView, VerticalTeamAdapter.Callback, VerticalTeamAdapter.RecyclerViewClickListener {

    public enum ProcessName {
        ALREADYUSER,
        DEFAULT
    }

    private static final String TAG = "TeamFragment";

    @BindView(R.id.selectedNum)
    TextView selectedNum;

    public ProcessName currentProcessName = ProcessName.DEFAULT;

    /**
     * Running count of checked teams shown in selectedNum. It starts from the auto-selected teams
     * and moves by one for each reported click.
     */
    public int selectedItemsCount = 0;
    List<CTResponse> data;
    @BindView(R.id.countriesList)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvNext)
    TextView tvNext;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.nextIcon)
    ImageView nextIcon;

    @Inject
    VerticalTeamAdapter mVerticalTeamAdapter;

    @Inject
    TeamMvpPresenter<TeamMvpView, TeamMvpInteractor> mPresenter;


    @Inject
    LinearLayoutManager mLayoutManager;

    JSONArray selectedTeams;
    String selectedIds;
    private User user;

    public TeamFragment(List<CTResponse> data) {
        this.data = data;
        this.user = new User();
        this.currentProcessName = ProcessName.DEFAULT;
    }

    public TeamFragment(List<CTResponse> data, User user) {
        this.data = data;
        this.user = user;
        this.currentProcessName = ProcessName.ALREADYUSER;
    }

    /**
     * This constructor leaves user null and currentProcessName at DEFAULT. onCreateView uses that
     * null user to relabel the next button with go_home.
     */
    public TeamFragment() {
        this.data = new ArrayList<>();
    }

    public static TeamFragment newInstance() {
        Bundle args = new Bundle();
        TeamFragment fragment = new TeamFragment(new ArrayList<>());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);
        ButterKnife.bind(this, view);
        ActivityComponent component = getActivityComponent();
        // Injection needs a non-null component. Without it mPresenter stays null, and the onAttach
        // call below fails.
        if (component != null) {
            component.inject(this);
        }
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);

        mVerticalTeamAdapter.setCallback(this);
        mVerticalTeamAdapter.setListener(this);

        if (this.user == null) {
            tvNext.setText(getString(R.string.go_home));
        }

        return view;
    }


    @Override
    protected void setUp(View view) {
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        mRecyclerView.setLayoutAnimation(controller);
        // This runs before addItems, so rows are first drawn with the auto-selected state already
        // applied to data.
        setSelectedItem();

        // A new vertical manager replaces the injected one, and this new one is what the
        // RecyclerView uses.
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mVerticalTeamAdapter);
        // addItems appends, so these groups come after anything the adapter already holds.
        mVerticalTeamAdapter.addItems(data);
        initToolbar();


    }

    private void setSelectedItem() {
        selectedTeams = new JSONArray();
        // A team is checked only when auto_selected is 1, which overwrites any earlier flag.
        // Example: groups with 2, 0 and 1 auto-selected teams add 3 to selectedItemsCount. The
        // count is added to its current value, not reset first.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getTeams().size(); j++) {
                data.get(i).getTeams().get(j).setChecked(data.get(i).getTeams().get(j).getAuto_selected() == 1);
                if (data.get(i).getTeams().get(j).getChecked()) {
                    selectedItemsCount++;
                }
            }
        }
        selectedNum.setText(String.valueOf(selectedItemsCount));
    }

    private void initToolbar() {
        AppCompatActivity mAppCompatActivity = (AppCompatActivity) getActivity();
        mAppCompatActivity.setSupportActionBar(mToolbar);
        mAppCompatActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = null;
        // When getLayoutDirection() returns 0, the ic_back and next drawables are used; otherwise
        // the _ar variants are used.
        if (getLayoutDirection() == 0) {
            drawable = getResources().getDrawable(R.drawable.ic_back);
            nextIcon.setImageDrawable(getResources().getDrawable(R.drawable.next));
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_back_ar);
            nextIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_ar));
        }


        mToolbar.setNavigationIcon(drawable);

        // The title is the stored current user name when a preferences helper exists, otherwise
        // the getStarted string.
        if (mPresenter.getInteractor().getPreferencesHelper() == null) {
            mToolbar.setTitle(getResources().getString(R.string.getStarted));

        } else {
            mToolbar.setTitle(mPresenter.getInteractor().getPreferencesHelper().getCurrentUserName());

        }

        // Back pops the activity's fragment back stack instead of finishing the activity.
        mToolbar.setNavigationOnClickListener(view -> getActivity().getSupportFragmentManager().popBackStack());
    }

    @OnClick(R.id.nextBtn)
    public void onToNextClick() {
        // Each getSelectedTeams call rebuilds the array from data, and the body takes the form
        // {"items": [ids]}. A JSONException is only printed, and the presenter is still called.
        if (getSelectedTeams().length() != 0) {

            JSONObject jsonBody = new JSONObject();
            try {
                jsonBody.put("items", getSelectedTeams());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.onGoHomeClick(jsonBody, getSelectedTeams(), currentProcessName, user);
            Log.d(TAG, "onToNextClick: ");
        } else { // no team selected
            // With nothing selected, a toast is shown and the presenter is not called.
            Toast.makeText(getContext(), "select at least one team", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the suggestion screen
     */
    @Override
    public void onNextClick() {
        // Adds SuggestionFragment into getStartedContainer with enter and leave animations, tagged
        // and placed on the back stack.
        ActivityUtils.addFragmentToActivityAndBackSackWithAnim(getActivity().getSupportFragmentManager(),
                SuggestionFragment.newInstance(), R.id.getStartedContainer,
                R.anim.animation_enter_ar, R.anim.animation_leave_ar,
                "SuggestionFragment");
    }

    /**
     * back to home activity
     */
    @Override
    public void goToHomeClick() {
        Intent intent = MainActivity.getStartIntent(getContext());
        // NEW_TASK together with CLEAR_TASK clears the existing task so MainActivity starts as its
        // root, and finish then ends the hosting activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void changeCounterSelected() {
        // unused
    }


    @Override
    public void onRepoEmptyViewRetryClick() {
        //Unused onRepoEmptyViewRetryClick

    }

    @Override
    public void updateList(List<CTResponse> data) {
        //Unused updateList
    }


    @Override
    public void onClick(View view, int parentPosition, int childPosition, boolean isChecked) {

        // parentPosition indexes the group in data and childPosition the team inside it. Example:
        // with a count of 2, a check makes it 3 and an uncheck returns it to 2. The flag is
        // written back to data so getSelectedTeams sees it.
        if (isChecked) {
            selectedItemsCount++;
            selectedNum.setText(String.valueOf(selectedItemsCount));
            data.get(parentPosition).getTeams().get(childPosition).setChecked(isChecked);

        } else {
            selectedItemsCount--;
            selectedNum.setText(String.valueOf(selectedItemsCount));
            data.get(parentPosition).getTeams().get(childPosition).setChecked(isChecked);
        }
    }

    /**
     * Collects source ids of checked teams in group order, then team order. Example: group 0 has A
     * checked and B unchecked, group 1 has C checked, giving [A id, C id]. The result is also
     * stored in selectedTeams.
     */
    public JSONArray getSelectedTeams() {
        selectedTeams = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getTeams().size(); j++) {
                if (data.get(i).getTeams().get(j).getChecked()) {
                    selectedTeams.put(data.get(i).getTeams().get(j).getSourceId());
                }
            }
        }
        return selectedTeams;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
