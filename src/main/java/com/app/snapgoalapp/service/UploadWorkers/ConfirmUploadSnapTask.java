/*
 * Reports a finished snap upload to the server as a background WorkManager task. doWork decodes
 * the UploadSnapModel JSON stored under "snapdata" and chooses the video or image confirm call by
 * its type. It waits for that call synchronously with blockingFirst. A true status deletes the
 * local file unless the source is "gallery", then succeeds with a "status" flag. A false status or
 * any caught exception calls UploadWorkerM.getFaildUploadStatus and asks WorkManager to retry.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.di.component.DaggerWorkerComponent;
import com.app.snapgoalapp.di.module.WrokerModule;
import com.app.snapgoalapp.service.SyncInteractor;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.rx.AppSchedulerProvider;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class ConfirmUploadSnapTask extends Worker {
    private static final String TAG = "ConfirmUploadSnapTask";
    /**
     * The component injection at the end of the constructor fills this field. doWork, getUserId
     * and both confirm calls read it.
     */
    @Inject
    SyncInteractor mInteractor;
    Context mContext;
    CompositeDisposable mCompositeDisposable;
    SchedulerProvider mSchedulerProvider;
    public ConfirmUploadSnapTask(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
        mCompositeDisposable = new CompositeDisposable();
        mSchedulerProvider = new AppSchedulerProvider();


        Log.d(TAG, "ConfirmUploadSnapTask: ");
        // Injection runs inside the constructor, so mInteractor is ready before doWork is called.
        DaggerWorkerComponent.builder()
                .wrokerModule(new WrokerModule(context))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Starts the progress service before any network call, so its ongoing notification covers
        // the whole confirm step.
        ProgressingServices.StartProgressService(getApplicationContext());

        // A missing key gives null here, and Gson then returns null. The first getType call inside
        // the try throws, so the task ends in a retry.
        String uploadSnapJson=getInputData().getString("snapdata");
        UploadSnapModel uploadSnapModel=new Gson().fromJson(uploadSnapJson,UploadSnapModel.class);

        StatusModel statusModel;
        try {
            Log.d(TAG, "doWork:uploadSnapModel"+uploadSnapModel);
            // The match ignores case, so "Video" and "VIDEO" also take the video path. Any other
            // type, including "photo", is confirmed as an image.
            if(uploadSnapModel.getType().equalsIgnoreCase("video")) {
                statusModel=confirmUploadStoreVideo(uploadSnapModel);


            }
            else {
                statusModel=confirmUploadStoreImage(uploadSnapModel);

            }
            Log.d(TAG, "doWork:statusModel "+statusModel);
            if(statusModel.getStatus()){
                // Gallery files are left in place. Other captured files are removed only after the
                // server returns a true status.
                if(!uploadSnapModel.getSource().equals("gallery"))
                    Log.d(TAG, "doWork:deleteFile "+deleteFile(uploadSnapModel.getLocalFile()));
                // The output flag is true only when completed equals 1. For example, completed 0
                // yields status false even though the task itself succeeds.
                Data data=new Data.Builder().putBoolean("status",uploadSnapModel.getCompleted()==1).build();
                return Result.success(data);
            }
            UploadWorkerM.getFaildUploadStatus(getApplicationContext());

            return Result.retry();
        }
        catch (Exception e){
            Log.d(TAG, "doWork:Exception "+e.getMessage());
            // blockingFirst rethrows a checked network error wrapped in another exception, so the
            // ANError is looked up as the cause and logged.
            if (e.getCause() instanceof ANError) {
                ANError anError = (ANError) e.getCause();
                AppLogger.d("error ", anError);
            }
        }
        UploadWorkerM.getFaildUploadStatus(getApplicationContext());

        return Result.retry();

    }

    public boolean deleteFile(String path) {
        File file = new File(path);

        // Tries a plain delete first. Next it deletes through the canonical path. If resolving the
        // canonical path throws and the file still exists, it deletes by bare name from the app's
        // private files directory.
        if (file.delete()) {
            return false;
        }

        // Fall back to the canonical path, then to the app's private files
        try {
            file.getCanonicalFile().delete();
            return true;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            if (file.exists()) {
                getApplicationContext().deleteFile(file.getName());
                return true;
            }

            return false;
        }


    }
    public String getUserId() {
        // Returns the current user id from preferences as text, for example 42 becomes "42". Each
        // API call here takes string ids.
        return String.valueOf(mInteractor.getPreferencesHelper().getCurrentUserId());
    }
    /**
     * The video confirmation also sends the HLS link and the thumbnail, with id and completed
     * converted to strings. It blocks the worker thread until the first response arrives.
     */
    public StatusModel confirmUploadStoreVideo(UploadSnapModel uploadSnapModel){
        return mInteractor.getApiHelper().doConfirmUploadStoreVideoApiCall(getUserId(),String.valueOf(uploadSnapModel.getId()),
                uploadSnapModel.getSrc(),uploadSnapModel.getVideoHls(),String.valueOf(uploadSnapModel.getCompleted()),
                uploadSnapModel.getError(),uploadSnapModel.getThumbnail(),uploadSnapModel.getWidth(),
                uploadSnapModel.getHeigth()).blockingFirst();
    }
    /**
     * Image form of the confirm call, without the HLS link and thumbnail.
     */
    public StatusModel confirmUploadStoreImage(UploadSnapModel uploadSnapModel){
        return mInteractor.getApiHelper().doConfirmUploadStoreImageApiCall(getUserId(),String.valueOf(uploadSnapModel.getId()),
                uploadSnapModel.getSrc(),String.valueOf(uploadSnapModel.getCompleted()),
                uploadSnapModel.getError(),uploadSnapModel.getWidth(),uploadSnapModel.getHeigth()).blockingFirst();
    }

}
