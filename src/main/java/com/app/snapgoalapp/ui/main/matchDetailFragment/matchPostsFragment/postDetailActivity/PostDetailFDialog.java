/*
 * Shows the fragment_d_post_detail layout in a dialog that spans the screen width and has a
 * transparent window background. onCreateDialog builds the Dialog with an empty LinearLayout as
 * content and sets its size. onCreateView inflates the layout, forces left-to-right direction and
 * binds its views to this fragment with ButterKnife. setUp does nothing here.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.ui.base.BaseDialog;

public class PostDetailFDialog extends BaseDialog {

    private static final String TAG = "PostDetailFDialog";

    /**
     * The arguments bundle is attached empty, so no data reaches the fragment through it.
     */
    public static PostDetailFDialog newInstance() {
        PostDetailFDialog fragment = new PostDetailFDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_d_post_detail, container, false);
        // Keeps the layout left-to-right even under a right-to-left locale.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        ButterKnife.bind(this, view);
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        // With no default window background drawn, only the content's own appearance shows around
        // the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT width with WRAP_CONTENT height makes the window as wide as the screen but
        // only as tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    protected void setUp(View view) {

    }


}
