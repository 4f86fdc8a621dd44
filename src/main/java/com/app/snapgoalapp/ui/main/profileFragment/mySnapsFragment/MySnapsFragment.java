/*
 * Shows a paged, pull-to-refresh list of snaps for a profile: the signed-in user's own snaps when
 * userId is null, otherwise another user's. It also lets the user delete a snap or open the
 * camera. onCreateView injects dependencies, binds views and attaches the presenter, wires the
 * adapter, swipe and pagination listeners, then requests the first page. The presenter answers
 * through updateSnaps and the paginate and progress methods of MySnapsMvpView. The offset field is
 * a page counter and isUpdating stops overlapping loads; both are reset whenever the view is
 * created. Tapping a snap hands the adapter's current list, the tapped position and the page
 * counter to FeedSnapMeActivity.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.camera.CameraActivity;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;
import ru.alexbykov.nopaginate.paginate.NoPaginate;

/**
 * Registers itself as the presenter's view and as the adapter's item-click and delete callbacks,
 * so the adapter, the presenter and the pagination library all call back into this one instance.
 */
public class MySnapsFragment extends BaseFragment implements MySnapsMvpView, MySnapsAdapter.RecyclerViewClickListener, MySnapsAdapter.Callback {

    private static String TAG = "MySnapsFragment";
    private static MySnapsFragment mInstance;
    private Bundle bundle;
    @BindView(R.id.mySnapsList)
    RecyclerView mySnapsList;
    @Inject
    MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor> mPresenter;
    @BindView(R.id.btnShare)
    Button btnShare;
    @BindView(R.id.tvNoSnap)
    TextView tvNoSnap;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.progressLoading)
    ProgressBar progressLoading;
    @Inject
    MySnapsAdapter mySnapsAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    /**
     * Copy of the first page only; it is rebuilt on each refresh or first load and is not updated
     * by later pages or deletes.
     */
    List<SnapModel> mySnaps;
    /**
     * Null means the signed-in user's own snaps. This choice decides whether an empty profile
     * shows the share button or the no-snaps text, and which type the feed screen receives.
     */
    public String userId = null;
    /**
     * True while a page request is in flight. The initial load and load-more set it before calling
     * getMySnaps, and updateSnaps clears it on every path.
     */
    private boolean isUpdating = false;
    private NoPaginate noPaginate;
    /**
     * Counts pages, not items. It is incremented once per non-empty page, so with limit 10 the
     * second request sends offset "1", not "10".
     */
    int offset = 0;
    int limit = 10;
    SweetAlertDialog pDialog = null;
    /**
     * Reused only as a carrier to pass the adapter's current list to the feed screen as a
     * Serializable extra.
     */
    SnapsResponse snapsResponse;
    /**
     * Confirming a delete calls this with no null check, so setListener must be called before a
     * delete can be confirmed.
     */
    CounterSnapListener counterViewListener;

    public static MySnapsFragment newInstance() {
        return new MySnapsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_snaps, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding, presenter attachment and adapter callbacks happen only when an
        // activity component is available.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            mySnapsAdapter.setCallback(this);
            mySnapsAdapter.setListener(this);

        }
        // Fields outlive the view when the fragment is kept and its view is recreated, so paging
        // restarts from page 0 with no load marked as running.
        offset = 0;
        isUpdating = false;
        // Mirror the list and empty view for right-to-left layouts
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            mySnapsList.setRotationY(180f);
            layout.setRotationY(180f);
        }
        mySnapsList.setLayoutDirection(getLayoutDirection());
        layout.setLayoutDirection(getLayoutDirection());


        snapsResponse = new SnapsResponse();
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mySnapsList.setLayoutManager(mLayoutManager);
        // Wraps the injected adapter for scale-in item animation. setFirstOnly(false) animates
        // items every time they are bound, not just on first appearance.
        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mySnapsAdapter);
        animationAdapter.setFirstOnly(false);
        mySnapsList.setAdapter(animationAdapter);
        mLayoutManager.setAutoMeasureEnabled(true);
        // The adapter gets the same direction as the list so its rows can match the mirroring
        // above.
        mySnapsAdapter.setLayoutDiraction(getLayoutDirection());

        // A refresh sets offset back to 0 so updateSnaps takes the replace branch. The request is
        // skipped while another load is running.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offset = 0;
                if (!isUpdating)
                    mPresenter.getMySnaps(userId, String.valueOf(offset), String.valueOf(limit));
            }
        });

        // Pagination must exist before the first request, because updateSnaps and the paginate
        // methods act on noPaginate.
        setUpPagination();

        // Passes the signed-in user's id to the adapter before any items arrive.
        mySnapsAdapter.setCurrentUser(mPresenter.getUserId());
        if (!isUpdating) {
            isUpdating = true;
            mPresenter.getMySnaps(userId, String.valueOf(offset), String.valueOf(limit));
        }

        return view;
    }

    /**
     * Plays the bounce animation, tells the presenter, and then opens the camera directly.
     */
    @OnClick(R.id.btnShare)
    public void onCameraClick() {

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.add_story_bounce);
        btnShare.startAnimation(animation);
        mPresenter.onAddStoryClick();
        openCameraActivity();
    }

    private void setUpPagination() {
        // A trigger threshold of 0 fires load-more only when the end of the list is reached. The
        // request reuses offset, which updateSnaps has already advanced to the next page.
        noPaginate = NoPaginate.with(mySnapsList)
                .setLoadingTriggerThreshold(0)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (!isUpdating) {
                            isUpdating = true;
                            mPresenter.getMySnaps(userId, String.valueOf(offset), String.valueOf(limit));
                        }
                    }
                })
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the pagination hooks on the destroyed RecyclerView; onCreateView builds a fresh
        // instance for the next view.
        noPaginate.unbind();
    }


    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onRepoEmptyViewRetryClick() {

    }

    @Override
    public void updateSnaps(List<SnapModel> snapsList) {
        // Replaces the whole list for a pull-to-refresh or the first page, and otherwise appends.
        // Example: the first load (offset 0) gets 10 snaps, replaces the list, and offset becomes
        // 1. Load-more sends "1" and appends 10 more, so offset becomes 2. An empty page then
        // marks the end.
        if (swipeRefresh.isRefreshing() || offset == 0) {
            swipeRefresh.setRefreshing(false);
              mySnaps = null;
            mySnaps = new ArrayList<>();
            mySnaps.addAll(snapsList);
            mySnapsAdapter.addItemsAndFree(snapsList);
            if (mySnaps.isEmpty() && snapsList.isEmpty()) {
                layout.setVisibility(View.VISIBLE);

                // Own profile when no userId is set, or when it matches the signed-in id compared
                // as text. For example, userId "42" matches getUserId() 42 and shows the share
                // button; any other user's empty profile shows tvNoSnap instead.
                if (userId == null || userId.equalsIgnoreCase("" + mPresenter.getUserId())) {
                    btnShare.setVisibility(View.VISIBLE);
                } else {
                    tvNoSnap.setVisibility(View.VISIBLE);
                }
                // Turns pagination off so an empty list does not keep firing load-more, and clears
                // every loading indicator before the early return.
                setPaginateNoMoreData(true);
                showPaginateLoading(false);
                hideLoading();
                hideProgressing();
                isUpdating = false;
                return;
            } else {
                layout.setVisibility(View.GONE);
                offset++;
                isUpdating = false;
            }
        } else {
            // On a later page, an empty result is the end of the data: paging stops and offset is
            // left unchanged.
            if (snapsList.size() != 0) {
                mySnapsAdapter.addItems(snapsList);
                offset++;
                isUpdating = false;
            } else {
                isUpdating = false;
                setPaginateNoMoreData(true);
                showPaginateLoading(false);
            }
        }
        // Ends any pull-to-refresh spinner on the non-empty and append paths.
        swipeRefresh.setRefreshing(false);

    }

    @Override
    public void openSignInDialog() {
        // Opens a new sign-in dialog set to the SIGNIN process on the activity's fragment manager.
        LogInDFragment dFragment = new LogInDFragment();
        if (!dFragment.isAdded()) {
            dFragment.currentProcessName = LogInDFragment.ProcessName.SIGNIN;
            dFragment.show(getActivity().getSupportFragmentManager(), "LogInDFragment");
        }
    }

    @Override
    public void openCameraActivity() {
        Intent i = CameraActivity.getStartIntent(getContext());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }


    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        Log.d(TAG, "onClick: " + position);
        // Packs the adapter's current list, the tapped index and the current page counter for the
        // feed screen. type is "MYSNAPS" when userId is null and "PUBLICSNAPS" otherwise.
        Intent intent = new Intent(getContext(), FeedSnapMeActivity.class);
        Bundle bundle = new Bundle();
        snapsResponse.setSnaps(mySnapsAdapter.getMySnapsList());
        Log.d(TAG, "onSnapClick: " + snapsResponse);
        bundle.putSerializable("snaps", snapsResponse);
        if (userId == null)
            bundle.putString("type", "MYSNAPS");
        else bundle.putString("type", "PUBLICSNAPS");
        bundle.putString("userId", userId);
        bundle.putInt("index", position);
        bundle.putInt("offset", offset);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(View view, int position, boolean isLongClick, Long snapId) {
        try {
            if (!getActivity().isFinishing() && getActivity() != null) {
                pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText(getString(R.string.delete_snap_title));
                pDialog.setCancelable(false);
                pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        pDialog = null;
                    }
                });
                pDialog.setCancelButton(R.string.cancel, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        pDialog.dismissWithAnimation();
                    }
                });
                pDialog.setConfirmButton(R.string.delete, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {


                        // position is the adapter position captured when delete was tapped.
                        mySnapsAdapter.removeItem(position);
                        counterViewListener.onSnapDecreased();
                        if (mySnapsAdapter.getItemCount() < 1)
                            layout.setVisibility(View.VISIBLE);
                        mPresenter.deleteSnap("" + snapId);

                        pDialog.dismissWithAnimation();


                    }
                });

                // The dialog is shown only while the activity is still alive.
                if (!getActivity().isFinishing()) {
                    if (pDialog != null) {

                        pDialog.show();
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }


                }
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void showPaginateLoading(boolean isLoading) {
        // noPaginate is null until setUpPagination runs in onCreateView, so each paginate call is
        // ignored before then.
        if (noPaginate != null) {
            noPaginate.showLoading(isLoading);
        }
    }

    @Override
    public void showPaginateError(boolean isError) {
        // Besides flagging the paginate error, this also hides both the progress bar and the base
        // loading view.
        if (noPaginate != null) {
            noPaginate.showError(isError);
        }
        hideProgressing();
        hideLoading();
    }

    @Override
    public void setPaginateNoMoreData(boolean isNoMoreData) {
        if (noPaginate != null) {
            noPaginate.setNoMoreItems(isNoMoreData);
        }
    }

    @Override
    public void showProgressing() {
        // The bound view is null after unbind, so a late presenter callback does nothing.
        if (progressLoading != null) {
            progressLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressing() {
        if (progressLoading != null) {
            progressLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Host that must be notified once for each snap this screen deletes.
     */
    public void setListener(CounterSnapListener listener) {
        this.counterViewListener = listener;
    }

    /**
     * Called once per confirmed delete, right after the row is removed.
     */
    public interface CounterSnapListener {
        void onSnapDecreased();
    }
}
