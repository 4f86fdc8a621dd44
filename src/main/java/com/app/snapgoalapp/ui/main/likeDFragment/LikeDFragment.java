/*
 * Shows the users who liked one item, identified by an ID string, in a pull-to-refresh list inside
 * a full-width dialog. When the view is created it injects dependencies, binds the views, attaches
 * the presenter and asks it for that ID's likes. It then receives the results through the view
 * methods that fill the adapter and show or hide progress. Swipe-to-refresh repeats the same
 * request, and tapping a row's status area hands that row's model to the presenter. Destroying the
 * view detaches the presenter and then notifies an optional DestroyListener.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.FAndFModel;
import com.app.snapgoalapp.data.network.model.LikeModel;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseDialog;

import java.util.List;

import javax.inject.Inject;

public class LikeDFragment extends BaseDialog implements LikeDMvpView, LikeAdapter.RecyclerViewClickListener {
    private static final String TAG = "LikeDFragment";

    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    LikeAdapter likeAdapter;
    @Inject
    LikeDPresenter<LikeDMvpView, LikeDMvpInteractor> mPresenter;
    @BindView(R.id.dataList)
    RecyclerView likesList;
    @BindView(R.id.pb_loading)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.titleToolbar)
    TextView titleToolbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout refreshLayout;
    List<LikeModel> likeModelList;
    /**
     * The item whose likes are requested; onCreateView re-reads it from the arguments, so it
     * survives the system recreating the dialog with the no-argument constructor.
     */
    private String ID;
    /**
     * Optional and may stay null; it is only called when a listener was set through setListener.
     */
    private DestroyListener mListener;

    @SuppressLint("ValidFragment")
    public LikeDFragment(String id) {
        this.ID = id;
        // kept in the arguments, which the system hands back when it recreates the dialog
        Bundle args = new Bundle();
        args.putString("ID", id);
        setArguments(args);
    }

    /**
     * Leaves ID null and sets no arguments, so a dialog built this way, including through
     * newInstance, requests likes with a null ID.
     */
    public LikeDFragment() {

    }

    public static LikeDFragment newInstance() {
        LikeDFragment fragment = new LikeDFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window exists by now because onCreateDialog has already built the dialog, so the
        // enter and exit animation style can be set on its attributes.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_d_likes, container, false);
        // A value in the arguments overrides the field set by the constructor.
        if (getArguments() != null)
            ID = getArguments().getString("ID");
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        ActivityComponent component = getActivityComponent();
        // Without an activity component nothing is injected or bound, no request is sent and the
        // injected fields stay null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // The presenter is attached before the first request so it has a view to report the
            // likes to.
            mPresenter.onAttach(LikeDFragment.this);
            mPresenter.getLikesApiCall(ID);
            likeAdapter.setListener(this::onClick);
        }
        // The forced left-to-right direction set above is replaced here by the direction that
        // getLayoutDirection reports.
        view.setLayoutDirection(getLayoutDirection());
        return view;
    }

    @Override
    protected void setUp(View view) {
        initToolbar(view);
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        LayoutAnimationController animationController =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        likesList.setLayoutAnimation(animationController);

        // This instance replaces both the injected manager and the one created just above, and it
        // is the only one attached to the list.
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        likesList.setLayoutManager(mLayoutManager);
        likesList.setHasFixedSize(true);
        likesList.setNestedScrollingEnabled(true);
        likesList.setAdapter(likeAdapter);
        // Pulling down re-sends the same request, and updateLikeList stops the spinner when the
        // new list arrives.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getLikesApiCall(ID);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return false;
    }

    @SuppressLint("NewApi")
    private void initToolbar(View view) {
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        // The host must be an AppCompatActivity, otherwise the cast above throws
        // ClassCastException; this also makes the dialog's toolbar the activity's action bar.
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable;
        // A back arrow is picked to match the reading direction, with ic_back for left-to-right
        // and ic_back_ar otherwise.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            drawable = getResources().getDrawable(R.drawable.ic_back);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_back_ar);
        }
        setHasOptionsMenu(true);
        mToolbar.setNavigationIcon(drawable);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation pops the activity's fragment back stack instead of calling dismiss.
                getFragmentManager().popBackStack();
            }
        });
        titleToolbar.setText(R.string.likes);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The base dialog's content is replaced by an empty wrap-content layout, then given a
        // transparent background and full-width, wrap-height window size.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        // Clearing the menu keeps the activity's own items out of the toolbar while it serves as
        // the action bar.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, so it no longer holds this view, and then the base
        // class tears down the view and the listener is notified.
        mPresenter.onDetach();
        super.onDestroyView();
        if (mListener != null) {
            mListener.releaseStories();
        }
    }


    @Override
    public void updateLikeList(List<LikeModel> likes) {
        // The current user's id is passed along with the list, so the adapter receives both
        // together.
        likeAdapter.addItemsAndFree(likes, mPresenter.getUserId());
        // This also ends a pull-to-refresh started in setUp.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Implemented by the owner to be told, through releaseStories, that this dialog's view was
     * destroyed.
     */
    public interface DestroyListener {
        void releaseStories();
    }

    public void setListener(DestroyListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View view, int position, boolean isOperation, LikeModel model) {
        // Only taps on the status container act; the position and isOperation values are not used.
        switch (view.getId()) {
            case R.id.statusContainer:
                mPresenter.changeStatus(model);
                break;
            default:
                break;
        }
    }


    private FAndFModel getObject(LikeModel likeModel) {
        FAndFModel fAndFModel = new FAndFModel();
        fAndFModel.setUser(likeModel.getUser());
        fAndFModel.setStatus(likeModel.getStatus());
        fAndFModel.setUserId(likeModel.getUser().getUserId());
        return fAndFModel;
    }
}
