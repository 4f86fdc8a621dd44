/*
 * Shows the country selection step. It fills the injected CountryAdapter with the list passed to
 * its constructor and keeps a running count of checked countries shown in selectedNum. On Next it
 * calls the presenter's onNextClick, and openTeamsFragment moves on to a TeamFragment built from
 * the checked countries. The presenter, adapter and views are set only inside onCreateView, and
 * setUp and the click handlers rely on those fields. Which constructor built this fragment,
 * recorded in currentProcessName, decides whether the TeamFragment also receives a User.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.base.GridRecyclerView;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamFragment;
import com.app.snapgoalapp.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class CountryFragment extends BaseFragment implements CountryMvpView  , CountryAdapter.Callback, CountryAdapter.RecyclerViewClickListener {

    private static final String TAG = "CountryFragment";

    /**
     * Chooses the TeamFragment constructor in openTeamsFragment: ALREADYUSER passes the stored
     * user along, DEFAULT does not.
     */
    public enum  ProcessName{
        ALREADYUSER,
        DEFAULT
    }
    @Inject
    CountryMvpPresenter<CountryMvpView, CountryMvpInteractor> mPresenter;

    @Inject
    CountryAdapter mCountryAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.countriesList)
    GridRecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.nextIcon)
    ImageView nextIcon;

    List<CTResponse> data;
    @BindView(R.id.selectedNum)
    TextView selectedNum;
    /**
     * Number of checked countries. setSelectedItem seeds it from the list's checked flags, and
     * each toggle reported through onClick moves it up or down by one.
     */
    public  int selectedItemsCount = 0;

    public ProcessName currentProcessName =  ProcessName.DEFAULT;
    private User user;
    public CountryFragment(){

    }

    /**
     * Keeps the list by reference; openTeamsFragment later collects the items whose checked flag
     * is set.
     */
    public CountryFragment(List<CTResponse> responseList) {
        this.data = responseList;
        this.currentProcessName =  ProcessName.DEFAULT;
    }

    public CountryFragment(List<CTResponse> responseList , User user){
        this.data = responseList;
        this.user = user;
        this.currentProcessName = ProcessName.ALREADYUSER;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country, container, false);

        ActivityComponent component = getActivityComponent();
        // Without an activity component nothing is injected or bound, and the presenter, adapter
        // and view fields stay null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            mCountryAdapter.setCallback(this);
            mCountryAdapter.setListener(this);
        }

        return view;
    }

    @Override
    protected void setUp(View view) {
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Lays the countries out in three columns with a new GridLayoutManager.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 3));
        mRecyclerView.setAdapter(mCountryAdapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mRecyclerView.getContext(), R.anim.grid_layout_animation_from_bottom);
        mRecyclerView.setLayoutAnimation(controller);
        // The fragment's data is appended to the adapter's list, so a null data leaves only
        // whatever the adapter already held, or the single empty row.
        mCountryAdapter.addItems(data);

        setSelectedItem();
        initToolbar();

    }

    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable backIcon = null;
        // Picks mirrored back and next icons for right-to-left layouts.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            backIcon = getResources().getDrawable(R.drawable.ic_back);
            nextIcon.setImageDrawable(getResources().getDrawable(R.drawable.next));
        } else {
            backIcon = getResources().getDrawable(R.drawable.ic_back_ar);
            nextIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_ar));
        }
        mToolbar.setNavigationIcon(backIcon);

        // Uses the stored user name as the title when a preferences helper exists, and the generic
        // get-started text otherwise.
        if (mPresenter.getInteractor().getPreferencesHelper() == null) {
            mToolbar.setTitle(getResources().getString(R.string.getStarted));
        } else
            mToolbar.setTitle(mPresenter.getInteractor().getPreferencesHelper().getCurrentUserName());

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow pops this step off the activity's back stack, returning to
                // whatever was added before it.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

    }

    private void setSelectedItem() {
        if(data == null ) return;
        for(int i = 0 ; i < data.size() ; i++){
            if( data.get(i).getChecked() )
                selectedItemsCount ++;
        }
        selectedNum.setText(selectedItemsCount+"");
    }


    @Override
    public void openTeamsFragment(String language) {
        // Keeps only the checked countries; for example, three checked out of ten gives a list of
        // three to pass on.
        ArrayList<CTResponse> countryResponse = new ArrayList<>();
        for ( int i = 0 ; i  < data.size() ; i++  ){
            if( data.get(i).getChecked()  )
            {countryResponse.add(data.get(i));}
        }


        // Any language other than EN uses the _ar enter and leave animations.
        if(language.equals("EN")) {
            // Within each language the branches differ only in whether the user is passed to
            // TeamFragment.
            if (this.currentProcessName ==  ProcessName.DEFAULT) {
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(getActivity().getSupportFragmentManager(),
                        new TeamFragment(countryResponse), R.id.getStartedContainer, R.anim.animation_enter, R.anim.animation_leave, "CountryFragment");
            }else{
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(getActivity().getSupportFragmentManager(),
                        new TeamFragment(countryResponse, this.user), R.id.getStartedContainer, R.anim.animation_enter, R.anim.animation_leave, "CountryFragment");

            }

        }
        else  {
            if (this.currentProcessName ==  ProcessName.DEFAULT) {
                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(getActivity().getSupportFragmentManager(),
                        new TeamFragment(countryResponse), R.id.getStartedContainer, R.anim.animation_enter_ar, R.anim.animation_leave_ar, "CountryFragment");
            }else

                ActivityUtils.addFragmentToActivityAndBackSackWithAnim(getActivity().getSupportFragmentManager(),
                        new TeamFragment(countryResponse , this.user), R.id.getStartedContainer, R.anim.animation_enter_ar, R.anim.animation_leave_ar, "CountryFragment");

        }
    }

    @Override
    public void updateList(List<CTResponse> data) {

    }

    @Override
    public void changeCounterSelected() {

    }

    @OnClick(R.id.nextBtn)
    void onNextBtnClick(View view) {
        // Next is blocked with a toast until at least one country is checked, judged by the
        // running count rather than by scanning the list.
        if(selectedItemsCount > 0 ) {
            mPresenter.onNextClick();
        }
        else
            Toast.makeText(getContext(),"Select at least one county" , Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onRepoEmptyViewRetryClick() {

    }


    @Override
    public void onClick(View v, int position, boolean isChecked) {
        // Moves the counter by one and copies the flag onto data at the reported position; the
        // adapter has already set the same flag on its own item.
        if(isChecked) {
            selectedItemsCount++;
            selectedNum.setText(selectedItemsCount+"");
            data.get(position).setChecked(isChecked);
        }
        else {
            selectedItemsCount--;
            selectedNum.setText(selectedItemsCount+"");
            data.get(position).setChecked(isChecked);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

}
