/*
 * Shows a video's thumbnail and opens the video's link in another app when the button, logo or
 * thumbnail is tapped. onCreate injects the presenter, binds the views and applies the stored
 * language. It then builds one ACTION_VIEW intent from the launch extras, which hold either plain
 * link and thumbnail strings or a serialized Notification, and loads the thumbnail with Picasso.
 * All three click handlers start that same shared intent, so it has to be built in onCreate before
 * any tap. The back icon just finishes the activity.
 */
package com.app.snapgoalapp.ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.MySnaps;
import com.app.snapgoalapp.data.network.model.Notification;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import javax.inject.Inject;

public class VideoActivity extends BaseActivity implements VideoMvpView{
    @BindView(R.id.videoToolbar)
    Toolbar mToolbar;
    Intent resultIntent;
    MySnaps video;
    @BindView(R.id.goVideoBtn)
    Button goVideoBtn;
    @Inject
    VideoPresenter<VideoMvpView, VideoMvpInteractor> mPresenter;
    @BindView(R.id.videoThumbnail)
    ImageView videoThumbnail;
    @BindView(R.id.backIcon)
    ImageView backIcon;
    /**
     * Adds no extras, yet onCreate reads "type" from the extras, so callers must add "type" and
     * either "link" and "thumbnail" or "notification" before starting it.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, VideoActivity.class);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Injection has to run before mPresenter is read below; the binder returned by ButterKnife
        // is handed to the base class through setUnBinder.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(VideoActivity.this);
        }
        // The language is applied before the layout-direction check below that picks the back
        // arrow drawable.
        setLanguageFile(mPresenter.getLanguage());

        if (getLayoutDirection() == 1) {
            backIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        } else {
            backIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_ar));

        }

        Bundle bundle = getIntent().getExtras();
        // An "app" launch passes the link and thumbnail as plain strings; any other type expects a
        // serialized Notification under "notification".
        if(bundle.getString("type").equals("app")){
            resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bundle.getString("link")));
            // Flags are set only on this branch; the notification branch starts the viewer without
            // them.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            Picasso.get().load(bundle.getString("thumbnail")).into(videoThumbnail);
        }else{
            Notification notification = (Notification)bundle.getSerializable("notification");
            resultIntent =  new Intent(Intent.ACTION_VIEW, Uri.parse(notification.link));
            Picasso.get().load(notification.thumbnail).into(videoThumbnail);
        }
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setUp() {

    }
    @OnClick(R.id.goVideoBtn)
    public void onGoVideoBtnClick(){
        startActivity(resultIntent);
    }
    @OnClick(R.id.videoLogo)
    public void onVideoLogoClick(){
        startActivity(resultIntent);
    }
    @OnClick(R.id.videoThumbnail)
    public void onVideoImageClick(){
        startActivity(resultIntent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    /**
     * Changes the application-wide resource configuration and the process default locale, so the
     * change reaches everything sharing the application context, then reapplies the layout
     * direction to this window's decor view.
     */
    @SuppressLint("NewApi")
    @Override
    public void setLanguageFile(String language) {
        Configuration config = getApplicationContext().getResources().getConfiguration();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        config.locale = locale;
        getApplicationContext().getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
        getWindow().getDecorView().setLayoutDirection(getLayoutDirection());
    }

    public enum PageName {
        Video,
        NotificationVideo
    }
    public PageName currentPageName = PageName.NotificationVideo;

    @Override
    public void setVideoData(User user) {
    }
}
