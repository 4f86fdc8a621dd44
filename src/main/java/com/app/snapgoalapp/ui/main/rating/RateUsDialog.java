/*
 * Dialog that collects a star rating, a message and an email, sends them to the rating presenter,
 * and shows either a feedback panel or a store-rating panel when the presenter asks. onCreateView
 * injects dependencies, binds the views and attaches the presenter. setUp hides both panels, tints
 * the stars and asks the presenter to fill in the email. The submit button's text colour is
 * recomputed on every edit. dismissDialog, dismiss and onDestroyView each clear the presenter's
 * rating flag.
 */
package com.app.snapgoalapp.ui.main.rating;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseDialog;
import com.app.snapgoalapp.utils.AppUtils;

import javax.inject.Inject;

public class RateUsDialog extends BaseDialog implements RatingDialogMvpView {

    private static final String TAG = "RateUsDialog";
    /**
     * These views are assigned by RateUsDialog_ViewBinding and set back to null by its unbind, so
     * they are only usable between those two calls.
     */
    @BindView(R.id.et_email)
    EditText mEmail;
    @BindView(R.id.et_message)
    EditText mMessage;
    @BindView(R.id.rating_bar_feedback)
    RatingBar mRatingBar;
    @BindView(R.id.view_play_store_rating)
    View mPlayStoreRatingView;
    @BindView(R.id.view_rating_message)
    View mRatingMessageView;
    @BindView(R.id.btn_submit)
    Button mSubmitButton;
    @BindView(R.id.ratingMessage)
    TextView ratingMessage;

    /**
     * Set by RateUsDialog_MembersInjector when component.inject runs.
     */
    @Inject
    RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor> mPresenter;

    public RateUsDialog() {
    }

    public static RateUsDialog newInstance() {
        RateUsDialog fragment = new RateUsDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate_us, container, false);
        // Forces left-to-right layout whatever the locale. setLayoutDirection needs API 17, hence
        // the RequiresApi annotation.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        ActivityComponent component = getActivityComponent();
        // Injection, binding and presenter attach happen only when an activity component exists.
        // The presenter and the bound views are usable only after this block has run.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // Tapping outside the dialog window cancels it.
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @OnClick(R.id.container)
    void onMainContainerClick() {
        // Consumes clicks on the dialog content so they don't reach the background
    }

    @Override
    public void openPlayStoreForRating() {
        AppUtils.openPlayStoreForApp(getContext());
    }

    @Override
    public void showPlayStoreRatingView() {
        mPlayStoreRatingView.setVisibility(View.VISIBLE);
        // A rating of exactly 4 stars gets its own message, and any other rating that reaches this
        // panel gets the general one. Example: 4.0 shows the rate_4 text, 5.0 shows the line_1
        // text.
        if(mRatingBar.getRating() == 4f)
        {
            ratingMessage.setText(R.string.rating_play_store_redirect_message_rate_4);
        }
        else
        {
            ratingMessage.setText(R.string.rating_play_store_redirect_message_line_1);
        }
    }

    @Override
    public void showRatingMessageView() {
        mRatingMessageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUp(View view) {
        mPresenter.setEmail();
        mRatingMessageView.setVisibility(View.GONE);
        mPlayStoreRatingView.setVisibility(View.GONE);
        // Starts in the accent colour. handleSendStatus may turn it grey once either field is
        // edited.
        mSubmitButton.setTextColor(getResources().getColor(R.color.colorAccentTwo));
        // The RatingBar progress drawable is cast to LayerDrawable. Layer 2 holds the filled stars
        // and is tinted dark primary, while layers 0 and 1 are tinted grey.
        LayerDrawable stars = (LayerDrawable) mRatingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(getContext(), R.color.grey), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(getContext(), R.color.grey), PorterDuff.Mode.SRC_ATOP);
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        // Sends the raw current values. The presenter can respond through setMessageError,
        // setEmailError, showRatingMessageView or showPlayStoreRatingView.
        mPresenter.onRatingSubmitted(mRatingBar.getRating(), mMessage.getText().toString(),mEmail.getText().toString());
    }

    @OnClick(R.id.btn_later)
    void onLaterClick() {
        mPresenter.onLaterClicked();
    }

    @OnClick(R.id.btn_rate_on_play_store)
    void onPlayStoreRateClick() {
        mPresenter.onPlayStoreRatingClicked();
    }

    @Override
    public void disableRatingStars() {
        // Makes the bar display-only, so the user can no longer change the rating.
        mRatingBar.setIsIndicator(true);
    }

    @Override
    public void hideSubmitButton() {
        mSubmitButton.setVisibility(View.GONE);
    }

    /**
     * The content is a wrap-content LinearLayout. The window gets a transparent background, full
     * width and wrap-content height, so only the inflated view's own shape is visible.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout container = new LinearLayout(getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(container);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    @OnTextChanged(R.id.et_message) void onMessageTxtChange(){
        handleSendStatus();
    }

    @OnTextChanged(R.id.et_email) void onEmailTxtChange(){
        handleSendStatus();
    }

    void handleSendStatus() {
        if (!mMessage.getText().toString().trim().isEmpty() && !mEmail.getText().toString().trim().isEmpty()) {
            mSubmitButton.setTextColor(getResources().getColor(R.color.colorAccentTwo));
        } else {
            mSubmitButton.setTextColor(getResources().getColor(R.color.gray3));
        }
    }

    @Override
    public void dismissDialog() {
        // The flag is cleared before the dismissal by TAG is delegated to the base dialog.
        mPresenter.setRatingFlagFalse();
        super.dismissDialog(TAG);
    }

    @Override
    public void setEmail(String email) {
        mEmail.setText(email);
    }

    @Override
    public void setMessageError() {
        // The error text is wrapped in a red font tag and rendered through Html.fromHtml.
        mMessage.setError(Html.fromHtml("<font color='red'>"+ getString(R.string.message_error)+"</font>"));
    }

    @Override
    public void setEmailError() {
        mEmail.setError(Html.fromHtml("<font color='red'>"+ getString(R.string.email)+"</font>"));
    }

    @Override
    public void dismiss() {
        mPresenter.setRatingFlagFalse();
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        // The flag is also cleared here, for a view destroyed without either dismiss method
        // running.
        mPresenter.setRatingFlagFalse();
        super.onDestroyView();
    }
}
