/*
 * Declares the persistence operations behind SnapStatusHelper: add and remove, three flag reads
 * that return false for an unknown id, and three single-flag updates. It also declares
 * markAsRetried, which takes no snap and changes the whole list.
 */
package com.app.snapgoalapp.helpers;

import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

public interface SnapStatusMvpInteractor extends MvpInteractor {
    void addSnap(UploadSnapModel uploadSnapModel);

    boolean removeSnap(UploadSnapModel uploadSnapModel);

    boolean isUploaded(UploadSnapModel uploadSnapModel);

    boolean isRetried(UploadSnapModel uploadSnapModel);

    boolean isError(UploadSnapModel uploadSnapModel);

    void updateSnapUploaded(UploadSnapModel uploadSnapModel);

    void updateSnapRetired(UploadSnapModel uploadSnapModel);

    void updateSnapError(UploadSnapModel uploadSnapModel);

    void markAsRetried();
}
