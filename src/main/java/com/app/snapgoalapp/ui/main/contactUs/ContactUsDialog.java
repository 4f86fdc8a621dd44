/*
 * Shows the contact-us form as a dialog fragment and forwards user actions to an injected
 * presenter, which calls back through dismissDialog and setEmail. onCreateView inflates the
 * layout, injects the presenter, binds the views and attaches the presenter, in that order, so the
 * fields and the presenter exist before any handler uses them. Edits to either field enable or
 * disable the send button. A send click checks the email format before it hands both texts to the
 * presenter.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseDialog;
import com.app.snapgoalapp.utils.SnapGoalUtil;

import javax.inject.Inject;

public class ContactUsDialog extends BaseDialog implements ContactDialogMvpView {
    private static final String TAG = "ContactUsDialog";
    @Inject
    ContactDialogMvpPresenter<ContactDialogMvpView, ContactMvpInteractor> mPresenter;
    @BindView(R.id.container)
    RelativeLayout mainContainer;
    @BindView(R.id.et_message)
    EditText et_message;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.btn_send)
    Button send;
    /**
     * Builds the dialog with an empty argument bundle; nothing here reads from it.
     */
    public static ContactUsDialog newInstance() {

        ContactUsDialog fragment = new ContactUsDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;


    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_us, container, false);
        // Forces left-to-right layout whatever the device locale.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        ActivityComponent component = getActivityComponent();
        // When no activity component is available, injection, binding and attach are all skipped,
        // and the presenter and view fields stay unset.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Tapping outside the dialog cancels it.
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }



    /**
     * Shows the dialog in the given fragment manager under a fixed tag.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "ContactUsDialog");

    }


    @Override
    protected void setUp(View view) {
        // Asks the presenter to prefill the email field from stored preferences.
        mPresenter.setEmail();
    }
    @OnClick(R.id.close)
    void onClick() {
        dismiss();
    }
    @OnClick(R.id.container)
    void onMainContainerClick() {
        //Consumes clicks on the container so they do not reach the views behind it
    }
    @OnClick(R.id.btn_send)
    void onSendClick() {

        // The email must pass SnapGoalUtil.isEmail before anything is sent; if it fails, the field
        // shows the error text in red and the presenter is not called.
        if(SnapGoalUtil.isEmail(et_email.getText().toString()))
            mPresenter.onSendClicked(String.valueOf(et_email.getText()),String.valueOf(et_message.getText()));
        else
            et_email.setError(Html.fromHtml("<font color='red'>"+getString(R.string.emil_error)+"</font>"));
    }

    @OnTextChanged(R.id.et_message)
    void onMessageTxtChange() {
        handleSendStatus();
    }
    @OnTextChanged(R.id.et_email)
    void onEmailTxtChange() {
        handleSendStatus();
    }

    /**
     * Send is enabled only when both the message and the email contain something other than
     * whitespace; for example, an email of three spaces keeps the button disabled and gray.
     */
    void handleSendStatus(){
        if(et_message.getText().toString().trim().isEmpty()||et_email.getText().toString().trim().isEmpty()){
            send.setEnabled(false);
            send.setTextColor(getResources().getColor(R.color.gray3));


        }else{
            send.setEnabled(true);
            send.setTextColor(getResources().getColor(R.color.colorAccentTwo));

        }

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void dismissDialog() {
        super.dismiss();
    }

    @Override
    public void setEmail(String email) {
        et_email.setText(email);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Starts from the base dialog with a wrap-content placeholder root as its content. It then
        // gives the window a transparent background, so only the inflated layout's own drawing
        // shows, and stretches the window to full width with its height following the content.
        LinearLayout root = new LinearLayout(getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
