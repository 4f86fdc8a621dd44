/*
 * Lists the snap-status operations that SnapStatusHelper offers. Beside the interactor's set it
 * adds a per-snap markedAsRetried overload, while the no-argument overload marks every stored
 * snap.
 */
package com.app.snapgoalapp.helpers;

import com.app.snapgoalapp.data.network.model.UploadSnapModel;

public interface SnapStatusMvpHelper {
    void addSnap(UploadSnapModel uploadSnapModel);

    boolean removeSnap(UploadSnapModel uploadSnapModel);

    boolean isUploaded(UploadSnapModel uploadSnapModel);

    boolean isRetried(UploadSnapModel uploadSnapModel);

    boolean isError(UploadSnapModel uploadSnapModel);

    /**
     * Implemented by setting the stored retry flag to the argument's own flag.
     */
    void markedAsRetried(UploadSnapModel uploadSnapModel);

    void markedAsRetried();

    void updateSnapUploaded(UploadSnapModel uploadSnapModel);

    void updateSnapRetired(UploadSnapModel uploadSnapModel);

    void updateSnapError(UploadSnapModel uploadSnapModel);
}
