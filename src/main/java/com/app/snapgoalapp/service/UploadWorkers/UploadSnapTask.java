/*
 * Transfers a snap's local file to the link carried in its UploadSnapModel, as the upload step of
 * the chain built in UploadWorkerM. It decodes the model from its KEY_DATA input and makes one
 * blocking API call. On success it marks the model completed and passes it on as JSON; on any
 * exception it notifies the progress service and asks WorkManager to retry.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.androidnetworking.error.ANError;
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

public class UploadSnapTask extends Worker {
    private static final String TAG = "UploadSnapTask";
    CompositeDisposable mCompositeDisposable;
    SchedulerProvider mSchedulerProvider;
    @Inject
    SyncInteractor mInteractor;
    Context mContext;


    /**
     * Injection in the constructor sets mInteractor before doWork can use it.
     */
    public UploadSnapTask(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        mContext = appContext;
        mCompositeDisposable = new CompositeDisposable();
        mSchedulerProvider = new AppSchedulerProvider();
        Log.d(TAG, "UploadSnapTask: ");
        DaggerWorkerComponent.builder()
                .wrokerModule(new WrokerModule(appContext))
                .build().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        ProgressingServices.StartProgressService(getApplicationContext());
        String confirmTask = getInputData().getString(UploadWorkerM.KEY_DATA);
        Gson gson = new Gson();
        UploadSnapModel uploadSnapModel = gson.fromJson(confirmTask, UploadSnapModel.class);
        try {
            // blockingFirst waits on the worker thread for the server's reply string; a thrown
            // error lands in the catch block, with a checked ANError as its cause.
            String confirm  = mInteractor.getApiHelper().doUploadSnapApiCall(uploadSnapModel.getLink(), uploadSnapModel.getLocalFile()).blockingFirst();
            Log.d(TAG, "doWork: " + confirm);
            // Completed set to 1 with the error cleared marks the model as uploaded for the
            // confirm worker that runs next.
            uploadSnapModel.setCompleted(1);
            uploadSnapModel.setError(null);
            Data output = new Data.Builder().putString(UploadWorkerM.KEY_DATA, new Gson().toJson(uploadSnapModel)).build();
            // Notify of success.
            return Result.success(output);

        } catch (Exception e) {
            uploadSnapModel.setCompleted(0);
            uploadSnapModel.setError(e.getMessage());
            Log.d(TAG, "doWork:Exception " + e.getMessage());
            if (e.getCause() instanceof ANError) {
                AppLogger.d("error ", (ANError) e.getCause());
            }
            // Reports the failure to the progress service, then retry reruns this step later with
            // its original input.
            UploadWorkerM.getFaildUploadStatus(getApplicationContext());
            return Result.retry();
        }

    }

}
