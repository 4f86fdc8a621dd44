/*
 * Shows, in a dialog, the comments for one item identified by an ID string, fetched through an
 * injected presenter. onCreateView injects dependencies, binds views, attaches the presenter and
 * requests the comments for that ID. The CommentDMvpView methods (updateCommentList,
 * showProgressBar, hideProgressBar) update the list and loading indicator, and pull-to-refresh
 * repeats the same request. onDestroyView detaches the presenter and then notifies an optional
 * DestroyListener.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseDialog;

import java.util.List;

import javax.inject.Inject;

public class CommentDFragment extends BaseDialog implements CommentDMvpView {
    private static final String TAG = "CommentDFragment";
    @Inject
    CommentDPresenter<CommentDMvpView, CommentDMvpInteractor> mPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.dataList)
    RecyclerView commentList;
    @BindView(R.id.pb_loading)
    ProgressBar progressBar;
    @BindView(R.id.titleToolbar)
    TextView titleToolbar;

    @Inject
    CommentAdapter commentAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;
    List<CommentModel> commentModelList;
    /**
     * Optional callback; when it stays null, destroying the view notifies no one.
     */
    private DestroyListener mListener;
    /**
     * ID of the item whose comments are requested on creation and on every refresh.
     */
    private String ID;


    @SuppressLint("ValidFragment")
    public CommentDFragment(String id) {
        this.ID = id;
        // kept in the arguments, which the system hands back when it recreates the dialog
        Bundle args = new Bundle();
        args.putString("ID", id);
        setArguments(args);
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so ID then
     * comes only from the arguments bundle.
     */
    public CommentDFragment() {
    }

    public static CommentDFragment newInstance() {
        return new CommentDFragment();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the DialogAnimation style to the dialog window's enter and exit animations.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_d_comment, container, false);
        // The arguments value overrides the field, so a recreated instance still requests the
        // right item.
        if (getArguments() != null)
            ID = getArguments().getString("ID");
        ActivityComponent component = getActivityComponent();

        // Without a component, nothing is injected or bound and no request is sent, but the view
        // is still returned.
        if (component != null) {
            component.inject(this);
            // Views are bound before the presenter is attached and the request is sent, because
            // the view callbacks use the bound fields.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            mPresenter.getCommentApiCall(ID);
        }
        // Copies the direction from getLayoutDirection onto the root view so right-to-left layouts
        // mirror.
        view.setLayoutDirection(getLayoutDirection());
        return view;

    }

    @Override
    protected void setUp(View view) {
        initToolbar(view);

        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        commentList.setLayoutAnimation(animationController);
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // The list uses the vertical, non-reversed manager built here, in place of the injected
        // one.
        commentList.setLayoutManager(mLayoutManager);
        // Adapter updates do not change the RecyclerView's own size, so it can skip relayout of
        // its parent.
        commentList.setHasFixedSize(true);
        commentList.setNestedScrollingEnabled(true);
        commentList.setAdapter(commentAdapter);
        // A pull reissues the same request, and updateCommentList later stops the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mPresenter.getCommentApiCall(ID);
            }
        });

    }

    @SuppressLint("NewApi")
    private void initToolbar(View view) {
        AppCompatActivity baseActivity = (AppCompatActivity) getActivity();
        baseActivity.setSupportActionBar(mToolbar);
        baseActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Picks ic_back for left-to-right and ic_back_ar for every other direction.
        Drawable drawable = getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? getResources().getDrawable(R.drawable.ic_back) : getResources().getDrawable(R.drawable.ic_back_ar);
        setHasOptionsMenu(true);
        mToolbar.setNavigationIcon(drawable);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation pops the fragment back stack instead of calling dismiss.
                getFragmentManager().popBackStack();
            }
        });
        titleToolbar.setText(R.string.comment);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts the dialog with an empty wrap-content container. The window then gets a
        // transparent background, full width and content height.
        LinearLayout root = new LinearLayout(getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves menu item handling to other receivers.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Removes any items already in the menu before the default handling runs.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down. The listener is only called
        // after the superclass cleanup.
        mPresenter.onDetach();
        super.onDestroyView();
        if (mListener != null) {
            mListener.releaseStories();
        }

    }

    @Override
    public void updateCommentList(List<CommentModel> suggestedModels) {
        // Passes the fetched comments to the adapter and stops the refresh spinner, which is only
        // started by a pull.
        commentAdapter.addItemsAndFree(suggestedModels);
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
     * Must be set before the view is destroyed for releaseStories to be called.
     */
    public void setListener(DestroyListener listener) {
        this.mListener = listener;
    }

    /**
     * Single callback, invoked from onDestroyView once the dialog's view goes away.
     */
    public interface DestroyListener {
        void releaseStories();
    }
}
