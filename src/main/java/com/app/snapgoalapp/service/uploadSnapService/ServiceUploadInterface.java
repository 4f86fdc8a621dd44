/*
 * Holds one process-wide Handler and posts messages to it. createInstance must run before
 * getInstance, which returns null until then, and each createInstance call replaces the earlier
 * holder.
 */
package com.app.snapgoalapp.service.uploadSnapService;

import android.os.Handler;
import android.os.Message;

import com.app.snapgoalapp.data.network.model.ViewSnapModel;
import com.app.snapgoalapp.service.SyncService;

/** Hands work to the running SyncService's handler. */
public class ServiceUploadInterface {

    private static ServiceUploadInterface sInstance;

    private final Handler mHandler;

    private ServiceUploadInterface(Handler handler) {
        mHandler = handler;
    }

    public static ServiceUploadInterface getInstance() {
        return sInstance;
    }

    public static void createInstance(Handler handler) {
        sInstance = new ServiceUploadInterface(handler);
    }

    public void viewSnaps(ViewSnapModel model) {
        // The message carries VIEW_SNAPS as its what code and the model as its object, and is
        // handled later on the handler's looper thread, not inside this call.
        mHandler.sendMessage(Message.obtain(mHandler, SyncService.VIEW_SNAPS, model));
    }
}
