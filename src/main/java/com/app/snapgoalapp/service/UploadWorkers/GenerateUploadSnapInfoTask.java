/*
 * Asks the server, as a background WorkManager task, for the name and link a new snap should be
 * uploaded under. doWork decodes the UploadSnapModel stored under "snapdata". It then calls the
 * generate API with ids from the StoryModel, or from the TeamStoryModel when StoryModel is null,
 * plus a millisecond timestamp and an "mp4" or "jpg" extension. On a true status it copies the
 * file name, upload link, thumbnail and src into the model, may change the local path, and sets
 * the type to "video" or "photo". It then returns the model as JSON under the same "snapdata" key.
 * A thrown call, a null response or a false status calls UploadWorkerM.getFaildUploadStatus and
 * retries.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.data.network.model.StoryModel;
import com.app.snapgoalapp.data.network.model.TeamStoryModel;
import com.app.snapgoalapp.data.network.model.UploadSnapInfoResponse;
import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.di.component.DaggerWorkerComponent;
import com.app.snapgoalapp.di.module.WrokerModule;
import com.app.snapgoalapp.service.SyncInteractor;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.AppUtils;
import com.app.snapgoalapp.utils.rx.AppSchedulerProvider;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import javax.inject.Inject;

public class GenerateUploadSnapInfoTask extends Worker {
    private static final String TAG = "GenerateUploadSnapInfoT";
    /**
     * The component injection at the end of the constructor sets this field. doWork and getUserId
     * both use it.
     */
    @Inject
    SyncInteractor mInteractor;
    Context mContext;
    CompositeDisposable mCompositeDisposable;
    SchedulerProvider mSchedulerProvider;
    public static final String KEY_INFO="info";
    public GenerateUploadSnapInfoTask(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
        mCompositeDisposable = new CompositeDisposable();
        mSchedulerProvider = new AppSchedulerProvider();


        Log.d(TAG, "GenerateUploadSnapInfoTask: ");
        DaggerWorkerComponent.builder()
                .wrokerModule(new WrokerModule(context))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Starts before the network call, so the progress notification is showing for the whole
        // request.
        ProgressingServices.StartProgressService(getApplicationContext());

        Data dataU=getInputData();
        UploadSnapInfoResponse snapInfoResponse;
        // One timestamp is taken before the call. Its milliseconds since the epoch are sent as
        // text in whichever branch runs.
        Date date = new Date();
        String uploadSnapJson=dataU.getString("snapdata");
        // A missing "snapdata" key leaves this null. Its first use inside the try then throws, and
        // the task retries.
        UploadSnapModel uploadSnapModel=new Gson().fromJson(uploadSnapJson,UploadSnapModel.class);
        Log.d(TAG, "doWork:uploadSnapModel"+uploadSnapModel);

        Log.d(TAG, "doWork:uploadSnapModel"+mInteractor);
        try {
            // Story snaps take precedence. A non-null StoryModel selects this path even when a
            // TeamStoryModel is also set.
            if (uploadSnapModel.getStoryModel() != null) {
                StoryModel storyModel = uploadSnapModel.getStoryModel();
                // The type match is exact and case-sensitive, so any other value, including
                // "Video", is requested as "jpg". On this path the attach argument is always null,
                // and the event id fills the slot that the team path uses for the team story id.
                if (uploadSnapModel.getType().equals("video"))
                    snapInfoResponse=mInteractor.getApiHelper().doGenerateUploadSnapInfoApiCall(getUserId(),String.valueOf(storyModel.getId()),null
                            ,String.valueOf(storyModel.getEvent().getId()),String.valueOf(date.getTime()),"mp4").blockingFirst();
                else
                    snapInfoResponse=mInteractor.getApiHelper().doGenerateUploadSnapInfoApiCall(getUserId(),String.valueOf(storyModel.getId()),null
                            ,String.valueOf(storyModel.getEvent().getId()),String.valueOf(date.getTime()),"jpg").blockingFirst();

            }
            else {
                TeamStoryModel teamStoryModel = uploadSnapModel.getTeamStoryModel();
                // attachId stays null when the team story has no attach. Otherwise the attach is
                // sent as text, for example 7 becomes "7".
                String attachId = null;
                if (teamStoryModel.getAttach() != null) {
                    attachId = String.valueOf(teamStoryModel.getAttach());
                }
                // Sends the team story's story id, the attach id and the team story's own id, in
                // the same slots the story path fills with the story id, null and the event id.
                if (uploadSnapModel.getType().equals("video"))
                    snapInfoResponse = mInteractor.getApiHelper().doGenerateUploadSnapInfoApiCall(getUserId(),String.valueOf(teamStoryModel.getStoryId()),attachId
                            ,String.valueOf(teamStoryModel.getId()),String.valueOf(date.getTime()),"mp4").blockingFirst();
                else
                    snapInfoResponse = mInteractor.getApiHelper().doGenerateUploadSnapInfoApiCall(getUserId(),String.valueOf(teamStoryModel.getStoryId()),attachId
                            ,String.valueOf(teamStoryModel.getId()),String.valueOf(date.getTime()),"jpg").blockingFirst();

            }
        }
        catch (Exception e){
            Log.d(TAG, "doWork:Exception "+e.getMessage());
            // blockingFirst delivers checked network errors wrapped in another exception, so the
            // ANError is read from the cause.
            if (e.getCause() instanceof ANError) {
                ANError anError = (ANError) e.getCause();
                AppLogger.d("error ", anError);
            }
            UploadWorkerM.getFaildUploadStatus(getApplicationContext());

            return Result.retry();
        }
        Log.d(TAG, "doWork:snapInfoResponse "+snapInfoResponse);
        // A null response is handled like a false status: both fall through to the failure call
        // and the retry below.
        if(snapInfoResponse!=null&&snapInfoResponse.getStatus()){
            uploadSnapModel.setName(snapInfoResponse.getFileName());
            uploadSnapModel.setLink(snapInfoResponse.getUploadUrl());
            uploadSnapModel.setThumbnail(snapInfoResponse.getThumbnail());
            uploadSnapModel.setSrc(snapInfoResponse.getSrc());

            if (uploadSnapModel.getType().equals("video")){
                // Gallery files keep their path. Other files take the path returned by
                // AppUtils.changeMySnapPath, given the server file name and the current local
                // path.
                if(!uploadSnapModel.getSource().equals("gallery")) {

                    uploadSnapModel.setLocalFile(AppUtils.changeMySnapPath(getApplicationContext(),snapInfoResponse.getFileName(),uploadSnapModel.getLocalFile()));

                }
                // The output type is always exactly "video" or "photo", whatever form a non-video
                // input type had.
                uploadSnapModel.setType("video");
            }
            else {
                if(!uploadSnapModel.getSource().equals("gallery"))
                    uploadSnapModel.setLocalFile(AppUtils.changeMySnapPath(getApplicationContext(),snapInfoResponse.getFileName(),uploadSnapModel.getLocalFile()));
                uploadSnapModel.setType("photo");
            }

            Log.d(TAG, "doWork:uploadSnapModel "+uploadSnapModel);

            // The whole updated model goes out under "snapdata", the key read at the start. A
            // following worker that reads that key therefore gets the server-assigned name, link
            // and src.
            Data data=new Data.Builder().putString("snapdata",new Gson().toJson(uploadSnapModel)).build();
            Log.d(TAG, "doWork:output "+data);

            return Result.success(data);



        }
        UploadWorkerM.getFaildUploadStatus(getApplicationContext());

        return Result.retry();
    }

    public String getUserId() {
        // Returns the current user id from preferences as text, matching the string ids the API
        // call takes.
        return String.valueOf(mInteractor.getPreferencesHelper().getCurrentUserId());
    }
}
