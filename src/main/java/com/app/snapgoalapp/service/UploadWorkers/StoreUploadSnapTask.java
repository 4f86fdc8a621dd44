/*
 * Registers an uploaded snap's metadata with the server as one step of the upload chain. It
 * decodes an UploadSnapModel from its JSON input and picks one of six store endpoints. The pick
 * depends on whether the model has an event story, whether its type is "video", and whether its
 * team story has an attachment. It then passes the model on, carrying the server-assigned record
 * id. Every API call blocks the worker thread through blockingFirst, and the injected
 * SyncInteractor supplies both the API helper and the current user id.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.data.network.model.StatusArrayModel;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.StoryModel;
import com.app.snapgoalapp.data.network.model.TeamStoryModel;
import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.di.component.DaggerWorkerComponent;
import com.app.snapgoalapp.di.module.WrokerModule;
import com.app.snapgoalapp.service.SyncInteractor;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.rx.AppSchedulerProvider;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StoreUploadSnapTask extends Worker {
    private static final String TAG = "StoreUploadSnapTask";
    CompositeDisposable mCompositeDisposable;
    SchedulerProvider mSchedulerProvider;
    @Inject
    SyncInteractor mInteractor;


    /**
     * Injection has to run here, before WorkManager calls doWork, because mInteractor is set only
     * by the worker component's inject call.
     */
    public StoreUploadSnapTask( @NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);

        mCompositeDisposable = new CompositeDisposable();
        mSchedulerProvider = new AppSchedulerProvider();
        Log.d(TAG, "StoreUploadSnapTask: ");
        DaggerWorkerComponent.builder()
                .wrokerModule(new WrokerModule(appContext))
                .build().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The progress service is started on every run, retries included.
        ProgressingServices.StartProgressService(getApplicationContext());


        // This request is enqueued without input data of its own, so in the chain this value is
        // the previous worker's output stored under KEY_DATA.
        String storeTask = getInputData().getString(UploadWorkerM.KEY_DATA);
        Gson gson = new Gson();
        UploadSnapModel uploadSnapModel = gson.fromJson(storeTask, UploadSnapModel.class);
        StatusModel statusModel = null;
        StatusArrayModel statusArrayModel = null;
        StoryModel story = uploadSnapModel.getStoryModel();
        TeamStoryModel teamStoryModel = uploadSnapModel.getTeamStoryModel();



        try {
            // Event snaps, where the story is set, go to the event endpoints; otherwise the team
            // story drives the match endpoints. For example, story null, type "image" and attach
            // non-null ends in storeMultipleMatchSnapImage, which fills statusArrayModel and
            // leaves statusModel null.
            if (story != null) {

                if (uploadSnapModel.getType().equals("video")) {
                    statusModel = storeEventSnapVideo(uploadSnapModel.getName(), String.valueOf(story.getId()), String.valueOf(story.getEvent().getId()), getUserId(), uploadSnapModel.getSrc(), "", "VIDEO", uploadSnapModel.getThumbnail());

                } else {

                    statusModel =
                            storeEventSnapImage(uploadSnapModel.getName(), String.valueOf(story.getId()), String.valueOf(story.getEvent().getId()), getUserId(), uploadSnapModel.getSrc(), "IMAGE");
                }
            } else {

                if (uploadSnapModel.getType().equals("video")) {
                    // A null attachment selects the single-record endpoint, which returns a
                    // StatusModel; any attachment selects the multiple-record endpoint, which
                    // returns a StatusArrayModel.
                    if(uploadSnapModel.getTeamStoryModel().getAttach()==null) {

                        statusModel = storeMatchSnapVideo(uploadSnapModel.getName(), String.valueOf(teamStoryModel.getStoryId()), String.valueOf(teamStoryModel.getStoryId()), teamStoryModel.getIds(), getUserId(), uploadSnapModel.getSrc(), "","VIDEO",uploadSnapModel.getThumbnail());

                    }else {
                        statusArrayModel = storeMultipleMatchSnapVideo(uploadSnapModel.getName(), String.valueOf(teamStoryModel.getStoryId()), String.valueOf(teamStoryModel.getStoryId()), teamStoryModel.getIds(), getUserId(), uploadSnapModel.getSrc(), "","VIDEO",uploadSnapModel.getThumbnail());
                    }


                } else {
                    if(uploadSnapModel.getTeamStoryModel().getAttach()==null) {
                        statusModel = storeMatchSnapImage(uploadSnapModel.getName(), String.valueOf(teamStoryModel.getStoryId()), String.valueOf(teamStoryModel.getStoryId()), teamStoryModel.getIds(), getUserId(), uploadSnapModel.getSrc(),"IMAGE");
                    }else {
                        statusArrayModel = storeMultipleMatchSnapImage(uploadSnapModel.getName(), String.valueOf(teamStoryModel.getStoryId()), String.valueOf(teamStoryModel.getStoryId()), teamStoryModel.getIds(), getUserId(), uploadSnapModel.getSrc(),"IMAGE");
                    }
                }

            }
        } catch (Exception e) {
            // blockingFirst rethrows a checked error such as ANError wrapped in a
            // RuntimeException, so the network detail is read from getCause().
            Log.d(TAG, "doWork:Exception " + e.getMessage());
            if (e.getCause() instanceof ANError) {
                AppLogger.d("error ", (ANError) e.getCause());
            }
            // The progress service is told the upload failed before WorkManager is asked to run
            // this step again with the same input.
            UploadWorkerM.getFaildUploadStatus(getApplicationContext());

            return Result.retry();
        }
        Log.d(TAG, "doWork:statusModel " + statusModel);
        Log.d(TAG, "doWork:uploadSnapModel " + uploadSnapModel);
        // Each branch above sets only one of the two results, and success needs that one to report
        // a true status.
        if ((statusModel!=null&&statusModel.getStatus())||(statusArrayModel!=null&&statusArrayModel.getStatus())) {

            // The returned record id becomes the model's id; for a multiple-record response, the
            // first record's id is used.
            if(statusModel!=null)
            uploadSnapModel.setId(statusModel.getRecord().getId());
            else
            uploadSnapModel.setId(statusArrayModel.getRecord().get(0).getId());

            // The updated model is written back as JSON under KEY_DATA, so the next worker in the
            // chain receives it as input.
            Data output = new Data.Builder().putString(UploadWorkerM.KEY_DATA, new Gson().toJson(uploadSnapModel)).build();
            Log.d(TAG, "doWork:output " + output);
            return Result.success(output);
        } else {
            // A false status counts as a failure: the progress service is notified, and the retry
            // below reruns this step.
            UploadWorkerM.getFaildUploadStatus(getApplicationContext());
        }
        return Result.retry();
    }

    /**
     * Reads the current user id from preferences and turns it into the string form that the API
     * calls take.
     */
    public String getUserId() {
        return String.valueOf(mInteractor.getPreferencesHelper().getCurrentUserId());
    }
    /**
     * Each store helper subscribes to the API helper's observable and waits for its first
     * emission, which doWork can do because WorkManager runs it off the main thread.
     */
    public StatusModel storeMatchSnapVideo(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String description,String mediaType,String thumbnail) {
        return mInteractor.getApiHelper().doStoreMatchSnapVideoApiCall(title, storyId,
                eventId, teamIds, userId, attachment, description,"VIDEO",thumbnail).blockingFirst();


    }

    /**
     * Takes the same request fields as storeMatchSnapVideo, but the response holds a list of
     * records, and doWork reads the first of them.
     */
    public StatusArrayModel storeMultipleMatchSnapVideo(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String description,String mediaType, String thumbnail) {
        return mInteractor.getApiHelper().doStoreMultipleMatchSnapVideoApiCall(title, storyId,
                eventId, teamIds, userId, attachment, description,"VIDEO",thumbnail).blockingFirst();


    }

    /**
     * Image form of the single match store, with no description or thumbnail sent.
     */
    public StatusModel storeMatchSnapImage(String title, String storyId, String eventId, String teamIds, String userId, String attachment,String mediaType) {
        return mInteractor.getApiHelper().doStoreMatchSnapImageApiCall(title, storyId,
                eventId, teamIds, userId, attachment,"IMAGE").blockingFirst();


    }
    /**
     * Image counterpart of storeMultipleMatchSnapVideo, returning the list-form status.
     */
    public StatusArrayModel storeMultipleMatchSnapImage(String title, String storyId, String eventId, String teamIds, String userId, String attachment,String mediaType) {
        return mInteractor.getApiHelper().doStoreMultipleMatchSnapImageApiCall(title, storyId,
                eventId, teamIds, userId, attachment,"IMAGE").blockingFirst();


    }

    /**
     * Event form, with no team ids; doWork takes eventId from the story's event.
     */
    public StatusModel storeEventSnapVideo(String title, String storyId, String eventId, String userId, String attachment, String description,String mediaType,String thumbnail) {

        return mInteractor.getApiHelper().doStoreEventSnapVideoApiCall(title, storyId,
                eventId, userId, attachment, description,"VIDEO",thumbnail).blockingFirst();

    }


    public StatusModel storeEventSnapImage(String title, String storyId, String eventId, String userId, String attachment,String mediaType) {
        return mInteractor.getApiHelper().doStoreEventSnapImageApiCall(title, storyId,
                eventId, userId, attachment,"IMAGE").blockingFirst();
    }



}
