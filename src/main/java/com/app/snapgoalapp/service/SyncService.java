/*
 * Runs a background Android service that uploads queued snaps one at a time, confirms each upload
 * with the server, and reports progress through local broadcasts. Work arrives as messages on a
 * handler that runs on its own HandlerThread. Upload requests are appended to a shared list and
 * persisted through the interactor. A one-second timer watches the current task's flags and moves
 * the queue on: it deletes and removes finished items, and marks failed ones as retried and steps
 * the index past them. The handler, upload, confirmation and timer code share the list, index,
 * current task and bundle, and lock on the service instance.
 */
package com.app.snapgoalapp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.MvpApp;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.data.network.model.ViewSnapModel;
import com.app.snapgoalapp.di.component.DaggerServiceComponent;
import com.app.snapgoalapp.di.component.ServiceComponent;
import com.app.snapgoalapp.di.module.ServiceModule;
import com.app.snapgoalapp.service.uploadSnapService.ServiceUploadInterface;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.rx.AppSchedulerProvider;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SyncService extends Service {

    private static final String TAG = "SyncService";

    /**
     * ACTION_START_SERVICE is the intent action that onStartCommand accepts. The NOTIFY values
     * serve as the actions of the broadcasts sent by notifyAcitivity, and each broadcast carries
     * the task under "uploadObject".
     */
    public static final String ACTION_START_SERVICE = "SyncService.StartService";
    public static final String NOTIFY_UPLOAD_COMPLETE = "SyncService.Notify.UploadComplete";
    public static final String NOTIFY_UPLOAD_NOT_COMPLETE = "SyncService.Notify.UploadNotComplete";
    public static final String NOTIFY_UPLOAD_PROGRESS = "SyncService.Notify.Progress";
    public static final String NOTIFY_NETWORK_ERROR = "SyncService.Notify.NetworkError";

    /**
     * Message codes read by ServiceHandler.handleMessage, with the values 1 to start, 2 to upload
     * and 3 to view snaps.
     */
    public static final int START_SERVICE = 1;
    public static final int UPLOAD_VIDEO = START_SERVICE + 1;
    public static final int VIEW_SNAPS = UPLOAD_VIDEO + 1;

    @Inject
    SyncInteractor mInteractor;
    /**
     * Holds every network subscription so that onDestroy can dispose of them together.
     */
    CompositeDisposable mCompositeDisposable;

    SchedulerProvider mSchedulerProvider;
    ServiceHandler mHandler;
    ServiceThread mThread;

    /**
     * Bundle shared by the progress and error broadcasts; each use clears it first so that keys
     * from an earlier broadcast do not reach the next intent.
     */
    Bundle bundle = new Bundle();

    ViewSnapModel viewSnapModel;
    UploadSnapModel currentTask;

    /**
     * Upload queue in arrival order; together with index it decides which snap is current.
     * Finished items are removed from it, while failed ones stay and are stepped over by raising
     * index.
     */
    List<UploadSnapModel> uploadSnapModelList = new ArrayList<>();


    /**
     * Position in uploadSnapModelList of the snap being uploaded. Only the monitor's failure
     * branch increments it; removing a finished item leaves it unchanged because the next item
     * slides into that slot.
     */
    int index = 0;

    /**
     * Monitor timer; it is replaced on each upload and cancelled when the queue runs out or the
     * service is destroyed.
     */
    Timer timer;

    /**
     * Builds an explicit intent with no action, which onStartCommand treats as a start request.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SyncService.class);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        context.startService(intent);

    }

    public static void stop(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        context.stopService(intent);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the service's Dagger component from the application component and injects
        // mInteractor; this must happen before any handler message uses the interactor.
        ServiceComponent serviceComponent = DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this))
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build();
        serviceComponent.inject(this);
        mCompositeDisposable = new CompositeDisposable();
        mSchedulerProvider = new AppSchedulerProvider();
        // Handler messages are processed on this dedicated thread's looper rather than on the main
        // thread. The handler is then registered with ServiceUploadInterface.
        mThread = new ServiceThread("VideoServiceThread");
        mThread.start();
        mHandler = new ServiceHandler(mThread.getLooper());
        ServiceUploadInterface.createInstance(mHandler);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a null action is treated like an explicit start, so all three cases
        // queue START_SERVICE.
        if (intent == null || intent.getAction() == null ||
                ACTION_START_SERVICE.equals(intent.getAction())) {
            mHandler.sendEmptyMessage(START_SERVICE);
        }
        return START_SERVICE;
    }

    class ServiceThread extends HandlerThread {

        public ServiceThread(String name) {
            super(name);
        }
    }

    public class ServiceHandler extends Handler {
        ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "handleMessage: " + msg);
            switch (msg.what) {
                // Registers this handler again only when no ServiceUploadInterface instance
                // exists, and leaves an existing one untouched.
                case START_SERVICE:
                    if (ServiceUploadInterface.getInstance() == null)
                        ServiceUploadInterface.createInstance(this);
                    break;

                // Appends and persists the new snap, then starts it only if it sits at the current
                // index. Example: with index 0 and an empty list, the first snap makes the size 1
                // and 0 == 0, so it uploads. A second snap arriving meanwhile makes the size 2 and
                // 0 != 1, so it waits.
                case UPLOAD_VIDEO: {
                    synchronized (SyncService.this) {
                        uploadSnapModelList.add((UploadSnapModel) msg.obj);
                        mInteractor.addSnap((UploadSnapModel) msg.obj);
                        // the others are started in turn by the upload monitor
                        if (index == uploadSnapModelList.size() - 1)
                            uploadVideo(uploadSnapModelList.get(index));
                    }
                    break;
                }

                case VIEW_SNAPS: {
                    viewSnapModel = (ViewSnapModel) msg.obj;
                    viewSnaps(viewSnapModel);
                    break;
                }

            }
        }
    }

    /**
     * Sets the current task before the network check so that uploadSnapError can flag it when
     * offline. When connected, it broadcasts progress, restarts the monitor, then uploads the
     * local file to the snap's link on the io scheduler and receives the result on the ui
     * scheduler.
     */
    public synchronized void uploadVideo(UploadSnapModel uploadSnapModel) {
        currentTask = uploadSnapModel;

        Log.d(TAG, "uploadVideo: " + uploadSnapModel);

        if (NetworkUtils.isNetworkConnected(this)) {

            bundle.clear();
            bundle.putSerializable("uploadObject", currentTask);
            notifyAcitivity(NOTIFY_UPLOAD_PROGRESS, bundle);
            StartJobMonitorUpload();
            mCompositeDisposable.add(mInteractor.getApiHelper()
                    .doUploadSnapApiCall(uploadSnapModel.getLink(), uploadSnapModel.getLocalFile())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception {
                            // Success marks the task completed with no error before the server is
                            // told. A task type of "video" selects the video confirmation, and
                            // every other type selects the image one.
                            currentTask.setCompleted(1);
                            currentTask.setError(null);

                            if (currentTask.getType().equals("video"))
                                confirmUploadStoreVideo(currentTask);
                            else
                                confirmUploadStoreImage(currentTask);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                             // Only ANError failures are reported to the server, with completed 0
                             // and the error body; any other throwable is ignored here and leaves
                             // the task's flags as they were.
                             if (throwable instanceof ANError) {
                                currentTask.setCompleted(0);
                                currentTask.setError(((ANError) throwable).getErrorBody());
                                if (currentTask.getType().equals("video"))
                                            confirmUploadStoreVideo(currentTask);
                                else
                                            confirmUploadStoreImage(currentTask);
                            }
                        }
                    }));
        } else {
            uploadSnapError();
        }
    }

    /**
     * Cancels any previous timer so that one monitor runs at a time, then checks the current task
     * every second after a one-second delay, under the same lock that uploadVideo and the handler
     * use.
     */
    public void StartJobMonitorUpload() {
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (SyncService.this) {
                    // While the task is neither uploaded, retried nor errored, each tick only
                    // broadcasts progress again.
                    if (currentTask != null && !currentTask.getUploadedFlag() && !currentTask.getRetryFlag() && !currentTask.getErrorFlag()) {
                        bundle.clear();
                        try {
                            bundle.putSerializable("uploadObject", currentTask);
                            notifyAcitivity(NOTIFY_UPLOAD_PROGRESS, bundle);
                        } catch (Exception e) {

                        }
                    } else if (currentTask.getUploadedFlag()) {
                        // Uploaded branch: the local file is deleted and the snap is removed from
                        // storage and from the list. The next item moves into the same index, so
                        // index is not incremented. Example: list [A,B], index 0, A uploaded gives
                        // list [B], and B at index 0 uploads next.
                        if (uploadSnapModelList.size() > 0) {
                            deleteFile(currentTask);
                            try {
                                mInteractor.removeSnap(currentTask);
                                uploadSnapModelList.remove(currentTask);
                                // the next snap has moved up to the index
                                if (index < uploadSnapModelList.size()) {
                                    currentTask = uploadSnapModelList.get(index);
                                    uploadVideo(currentTask);
                                } else
                                    timer.cancel();
                            } catch (Exception e) {
                                Log.d(TAG, "Exception:StartJobMonitorUpload: " + e.getMessage());
                            }
                        }
                    } else {
                        // Remaining case, where the task carries a retry or error flag. It is
                        // marked retried and persisted, kept in the list, and index moves past it.
                        // Example: list [A,B], index 0, A failed gives index 1, and B uploads;
                        // once index reaches the size, the timer stops.
                        if (uploadSnapModelList.size() > 0) {
                            currentTask.setRetryFlag(true);
                            mInteractor.updateSnapRetired(currentTask);
                            index = index + 1;
                            if (index < uploadSnapModelList.size()) {
                                currentTask = uploadSnapModelList.get(index);
                                uploadVideo(currentTask);
                            } else
                                timer.cancel();
                        }
                    }
                }
            }
        }, 1000, 1000);
    }

    /**
     * Reports a video upload with the user id, snap id, source, HLS, completed flag, error,
     * thumbnail and dimensions. A true status with completed 1 leads to uploadSnapSuccess. A false
     * status, completed 0, an ANError or no network lead to uploadSnapError, which the monitor
     * treats as a failure.
     */
    public synchronized void confirmUploadStoreVideo(UploadSnapModel uploadSnapModel) {
        Log.d(TAG, "confirmUploadStoreVideo: " + uploadSnapModel);
        if (NetworkUtils.isNetworkConnected(this)) {
            bundle.clear();
            bundle.putSerializable("uploadObject", currentTask);
            notifyAcitivity(NOTIFY_UPLOAD_PROGRESS, bundle);
            mCompositeDisposable.add(mInteractor.getApiHelper()
                    .doConfirmUploadStoreVideoApiCall(
                            String.valueOf(mInteractor.getPreferencesHelper().getCurrentUserId()),
                            String.valueOf(uploadSnapModel.getId()),
                            uploadSnapModel.getSrc(),
                            uploadSnapModel.getVideoHls(),
                            String.valueOf(uploadSnapModel.getCompleted()),
                            uploadSnapModel.getError(),
                            uploadSnapModel.getThumbnail(),
                            uploadSnapModel.getWidth(),
                            uploadSnapModel.getHeigth())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new Consumer<StatusModel>() {
                        @Override
                        public void accept(final StatusModel statusModel) throws Exception {
                            if (statusModel.getStatus()) {
                                if (uploadSnapModel.getCompleted() == 1) {
                                    uploadSnapSuccess();
                                } else {
                                    uploadSnapError();
                                }
                            } else {
                                uploadSnapError();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Every throwable shows its message as a toast, but only an ANError
                            // marks the task as failed.
                            Toast.makeText(SyncService.this,throwable.getMessage(),Toast.LENGTH_SHORT).show();
                            if (throwable instanceof ANError) {
                               uploadSnapError();
                            }
                        }
                    }));
        } else {
            uploadSnapError();
        }
    }

    /**
     * Works like the video confirmation without the HLS and thumbnail fields, and maps results to
     * success or error the same way.
     */
    public synchronized void confirmUploadStoreImage(UploadSnapModel uploadSnapModel) {
        Log.d(TAG , "confirmUploadStoreImage: " + uploadSnapModel);
        if (NetworkUtils.isNetworkConnected(this)) {
            bundle.clear();
            bundle.putSerializable("uploadObject", currentTask);
            notifyAcitivity(NOTIFY_UPLOAD_PROGRESS, bundle);
            mCompositeDisposable.add(mInteractor.getApiHelper()
                    .doConfirmUploadStoreImageApiCall(
                            String.valueOf(mInteractor.getPreferencesHelper().getCurrentUserId()),
                            String.valueOf(uploadSnapModel.getId()),
                            uploadSnapModel.getSrc(),
                            String.valueOf(uploadSnapModel.getCompleted()),
                            uploadSnapModel.getError(),
                            uploadSnapModel.getWidth(),
                            uploadSnapModel.getHeigth())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new Consumer<StatusModel>() {
                        @Override
                        public void accept(final StatusModel statusModel) throws Exception {
                            Log.d(TAG, "accept:confirmUploadStoreImage " + statusModel);
                            if (statusModel.getStatus()) {
                                if (uploadSnapModel.getCompleted() == 1) {
                                    uploadSnapSuccess();
                                } else {
                                    uploadSnapError();
                                }
                            } else {
                                uploadSnapError();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.d(TAG, "throwable:confirmUploadStoreImage " + throwable.getMessage());
                            Toast.makeText(SyncService.this,throwable.getMessage(),Toast.LENGTH_SHORT).show();
                            if (throwable instanceof ANError) {
                                uploadSnapError();
                            }
                        }
                    }));
        } else {
            uploadSnapError();
        }
    }

    /**
     * Sets the uploaded flag at once, so the monitor's next tick deletes the file and starts the
     * next snap. The completion broadcast and the reset of the progress indicator come 30 seconds
     * later.
     */
    public synchronized void uploadSnapSuccess() {
        // its own bundle: the next upload refills the shared one during the delay
        Bundle bundle = new Bundle();
        currentTask.setUploadedFlag(true);
        bundle.putSerializable("uploadObject", currentTask);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FeedSnapFragment.setProgressOn(false);
                notifyAcitivity(NOTIFY_UPLOAD_COMPLETE, bundle);
            }
        },30000);

    }

    /**
     * The retry flag sends the monitor into its failure branch on the next tick. The broadcast
     * reports a network error to listeners, and the progress indicator is turned off.
     */
    public synchronized void uploadSnapError() {
        bundle.clear();
        currentTask.setRetryFlag(true);
        bundle.putSerializable("uploadObject", currentTask);
        FeedSnapFragment.setProgressOn(false);
        notifyAcitivity(NOTIFY_NETWORK_ERROR, bundle);
    }

    /**
     * When connected, sends the story id and snaps with the current user's id; requests made
     * offline are dropped, and the response status is only logged.
     */
    public void viewSnaps(ViewSnapModel viewSnapModel) {
        if (NetworkUtils.isNetworkConnected(this)) {
            mCompositeDisposable.add(mInteractor.getApiHelper()
                    .doViewSnapsApiCall(viewSnapModel.getStoryId(),
                            viewSnapModel.getSnaps(),
                            String.valueOf(mInteractor.getPreferencesHelper().getCurrentUserId()))
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new Consumer<StatusModel>() {
                        @Override
                        public void accept(final StatusModel statusModel) throws Exception {
                            Log.d(TAG, "accept: " + statusModel);
                            statusModel.getStatus();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.d(TAG, "throwable: " + throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * Sends a broadcast only for a non-empty bundle, and sends nothing for a null or empty one.
     * LocalBroadcastManager delivers it only within this app's process.
     */
    private void notifyAcitivity(String tag, @Nullable Bundle bundle) {
        Intent intent = new Intent(tag);
        if (bundle != null && !bundle.isEmpty()) {
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
    }

    /**
     * Stops the monitor, disposes pending network subscriptions and quits the handler thread's
     * looper, so queued messages are not processed after destruction.
     */
    @Override
    public void onDestroy() {
        AppLogger.d(TAG, "SyncService stopped");
        if (timer != null)
            timer.cancel();
        mCompositeDisposable.dispose();
        mThread.quit();
        super.onDestroy();
    }

    /**
     * Returns the first position whose uploaded flag is false, or 0 when every item is uploaded or
     * the list is empty. Example: flags [true,false,true] give 1.
     */
    int getIndex() {
        for (int i = 0; i < uploadSnapModelList.size(); i++) {
            if (uploadSnapModelList.get(i).getUploadedFlag()) {
                continue;
            } else {
                return i;
            }
        }
        return 0;
    }


    /**
     * Removes the snap's local file after upload. If that fails it tries the canonical path, then
     * Context.deleteFile with the bare name, which works in the app's private files directory. Any
     * exception's message is shown as a toast.
     */
    public void deleteFile(UploadSnapModel uploadSnapModel) {

        try {
            // files picked from the gallery are left in place
            if (uploadSnapModel.getSource() != null && uploadSnapModel.getSource().equalsIgnoreCase("gallery")) {
                return;
            }
            final File file = new File(uploadSnapModel.getLocalFile());

            boolean deleted = file.delete();
            if (!deleted) {
                try {
                    file.getCanonicalFile().delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (file.exists()) {
                    getApplicationContext().deleteFile(file.getName());
                }
            }
        } catch (Exception e) {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

}
