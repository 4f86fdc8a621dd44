/*
 * Queues a four-step background upload of a snap as one uniquely named WorkManager chain, lets a
 * lifecycle owner watch the chain's last step, and starts a service that reports an upload as not
 * uploaded. Only the first step gets the JSON model as input; each later request has no input of
 * its own, so it sees only what the step before it outputs, which WorkManager passes to the next
 * step.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.google.gson.Gson;

import java.util.List;

public class UploadWorkerM {
    private static final String TAG = "UploadWorkerM";

    /**
     * KEY_DATA is the input key holding the JSON model; the TASK_ values tag single requests so
     * they can be queried, while TASK_UPLOADING names the whole unique chain.
     */
    public static final String KEY_DATA = "snapdata";
    public static final String KEY_STATUS = "status";
    public static final String TASK_INFO = "info";
    public static final String TASK_STORE = "store";
    public static final String TASK_SAVE = "save";
    public static final String TASK_UPLOAD = "upload";
    public static final String TASK_CONFIRM = "confirm";
    public static final String TASK_UPLOADING = "uploading";

    public static void startUpload(Context context, UploadSnapModel uploadSnapModel) {


        // Data holds only primitives and strings, hence the Gson JSON string; build() throws if
        // the serialized model goes over Data's size limit.
        Data data = new Data.Builder()
                .putString(KEY_DATA, new Gson().toJson(uploadSnapModel))
                .build();


        //send data to info generator task
        Constraints infoConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Every step needs a connected network, so the chain stalls at whichever step is pending
        // while the device is offline.
        OneTimeWorkRequest generateInfo = new OneTimeWorkRequest.Builder(GenerateUploadSnapInfoTask.class)
                .addTag(TASK_INFO)
                .setInputData(data)
                .setConstraints(infoConstraints)
                .build();

        //send data to store task
        Constraints storeConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest storeData = new OneTimeWorkRequest.Builder(StoreUploadSnapTask.class)
                .addTag(TASK_STORE)
                .setConstraints(storeConstraints)
                .build();


        //send data to upload task

        Constraints uploadConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest upload = new OneTimeWorkRequest.Builder(UploadSnapTask.class)
                .addTag(TASK_SAVE)
                .setConstraints(uploadConstraints)
                .build();

        //send data to confirm task

        Constraints confirmConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest confirm = new OneTimeWorkRequest.Builder(ConfirmUploadSnapTask.class)
                .addTag(TASK_CONFIRM)
                .setConstraints(confirmConstraints)
                .build();


        // chain all tasks as one unique work, keeping a chain that is already queued

        WorkManager.getInstance().beginUniqueWork(TASK_UPLOADING, ExistingWorkPolicy.KEEP, generateInfo)
                .then(storeData)
                .then(upload)
                .then(confirm)
                .enqueue()
                .getState().observeForever(new Observer<Operation.State>() {
            // Reports the state of the enqueue operation, which goes from in progress to success
            // or failure, not the progress of the tasks themselves.
            @Override
            public void onChanged(@Nullable Operation.State state) {
                Log.d(TAG, "onChanged:state ---  " + state);
            }
        });

    }

    /**
     * The observer gets a list holding every work tagged TASK_CONFIRM that WorkManager still
     * keeps, so finished runs from earlier chains can show up too.
     */
    public static void getUploadStatus(LifecycleOwner owner, Observer<List<WorkInfo>> observer) {


        // get confirm tasks info by tag name, for as long as the owner lives
        LiveData<List<WorkInfo>> data = WorkManager.getInstance().getWorkInfosByTagLiveData(TASK_CONFIRM);
        data.observe(owner, observer);
    }

    public static void getFaildUploadStatus( Context context) {
        Log.d(TAG, "getFaildUploadStatus: ");
        // A null context makes this a silent no-op.
        if (context == null)
            return;

        Intent serviceIntent = new Intent(context.getApplicationContext(), ProgressingServices.class);
        serviceIntent.putExtra("uploaded", false);
        // From Android O on, a service started in the background must be started as a foreground
        // service.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }
}
