/*
 * Lets the user pick one match story or one event story for a captured snap, then queues its
 * upload. The presenter loads both lists and calls back updateTeamStories and the event-stories
 * method, which fill the two injected adapters. Each list's click listener clears the other list's
 * selection. Send builds an UploadSnapModel from the path and type extras and the chosen story,
 * hands it to UploadWorkerM and returns to MainActivity.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.data.network.model.StoryModel;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.data.network.model.TeamStoryModel;
import com.app.snapgoalapp.data.network.model.TeamStoryResponse;
import com.app.snapgoalapp.data.network.model.UploadSnapInfoResponse;
import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.service.UploadWorkers.UploadWorkerM;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;

import javax.inject.Inject;

public class SendSnapActivity extends BaseActivity implements SendSnapMvpView {

    @Inject
    SendSnapAdapter sendSnapAdapter;

    @Inject
    EventAdapter mEventAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor> mPresenter;

    private String path;
    private String type;

    public static Intent getStartIntent(Context context, String path, String type) {
        Intent intent = new Intent(context, SendSnapActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // The presenter is attached before the story requests below so their results have a view
        // to reach; onDestroy detaches it.
        mPresenter.onAttach(this);
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(label("Matches"));
        RecyclerView teamStoryList = new RecyclerView(this);
        teamStoryList.setLayoutManager(mLayoutManager);
        teamStoryList.setAdapter(sendSnapAdapter);
        root.addView(teamStoryList);
        root.addView(label("Events"));
        RecyclerView eventList = new RecyclerView(this);
        // The event list gets its own LinearLayoutManager because a layout manager can belong to
        // only one RecyclerView; the injected one goes to the match list.
        eventList.setLayoutManager(new LinearLayoutManager(this));
        eventList.setAdapter(mEventAdapter);
        root.addView(eventList);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> sendSnap());
        root.addView(send);
        setContentView(root);

        // a snap goes to exactly one story
        sendSnapAdapter.setListener((view, position, story) -> mEventAdapter.clearSelection());
        mEventAdapter.setListener((view, position, story) -> sendSnapAdapter.clearSelection());
        // Both lists are requested for the current user, with empty strings for the two remaining
        // arguments.
        mPresenter.getTeamStories(mPresenter.getUserId(), "", "");
        mPresenter.getEventStories(mPresenter.getUserId(), "", "");
    }

    private TextView label(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        return textView;
    }

    private void sendSnap() {
        TeamStoryModel teamStory = sendSnapAdapter.getSelected();
        StoryModel eventStory = mEventAdapter.getSelected();
        // If neither list has a selection, the user is prompted and nothing is uploaded.
        if (teamStory == null && eventStory == null) {
            showMessage("Choose a match or an event");
            return;
        }
        UploadSnapModel uploadSnapModel = new UploadSnapModel();
        uploadSnapModel.setType(type);
        uploadSnapModel.setSource("camera");
        uploadSnapModel.setLocalFile(path);
        // A team story takes precedence if both are set, though the cross-clearing listeners leave
        // at most one selected.
        if (teamStory != null) {
            uploadSnapModel.setTeamStoryModel(teamStory);
        } else {
            uploadSnapModel.setStoryModel(eventStory);
        }
        // The upload is left to UploadWorkerM. CLEAR_TOP with SINGLE_TOP brings an existing
        // MainActivity forward and closes the activities above it in the task.
        UploadWorkerM.startUpload(this, uploadSnapModel);
        Intent intent = MainActivity.getStartIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void generatedUploadSnapData(UploadSnapInfoResponse response) {
        // not used here: the upload runs through UploadWorkerM
    }

    @Override
    public void updateِEventStories(StoryResponse storyResponse) {
        mEventAdapter.addItems(storyResponse.getStories());
    }

    @Override
    public void updateِMatchStories(StoryResponse storyResponse) {
        // not used here: matches are offered as team stories
    }

    @Override
    public void updateTeamStories(TeamStoryResponse teamStoryResponse) {
        sendSnapAdapter.addItems(teamStoryResponse.getStories());
    }

    @Override
    public void doneStoringSnapInfo(long id) {
        // not used here: the upload runs through UploadWorkerM
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {

    }
}
