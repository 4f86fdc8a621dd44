/*
 * Forwards every snap-status request to an injected SnapStatusInteractor, which holds the
 * persisted upload list, and keeps no list of its own. The interactor arrives by field injection.
 * An instance must go through its members injector before any method runs, or the first call
 * throws NullPointerException.
 */
package com.app.snapgoalapp.helpers;

import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SnapStatusHelper implements SnapStatusMvpHelper {

    CompositeDisposable mCompositeDisposable;
    SchedulerProvider mSchedulerProvider;

    /**
     * Package-private so that the members injector in this package can assign it directly.
     */
    @Inject
    SnapStatusInteractor snapStatusInteractor;

    @Override
    public void addSnap(UploadSnapModel uploadSnapModel) {
        snapStatusInteractor.addSnap(uploadSnapModel);
    }

    @Override
    public boolean removeSnap(UploadSnapModel uploadSnapModel) {
        return snapStatusInteractor.removeSnap(uploadSnapModel);
    }

    @Override
    public boolean isUploaded(UploadSnapModel uploadSnapModel) {
        return snapStatusInteractor.isUploaded(uploadSnapModel);
    }

    @Override
    public boolean isRetried(UploadSnapModel uploadSnapModel) {
        return snapStatusInteractor.isRetried(uploadSnapModel);
    }

    @Override
    public boolean isError(UploadSnapModel uploadSnapModel) {
        return snapStatusInteractor.isError(uploadSnapModel);
    }

    /**
     * Routes to updateSnapRetired, so the stored entry takes whatever retry flag the argument
     * carries. To mark a snap, pass a model whose flag is already true.
     */
    @Override
    public void markedAsRetried(UploadSnapModel uploadSnapModel) {
        updateSnapRetired(uploadSnapModel);
    }

    /**
     * Sets the retry flag on every stored snap, not on a single one.
     */
    @Override
    public void markedAsRetried() {
        snapStatusInteractor.markAsRetried();
    }

    @Override
    public void updateSnapUploaded(UploadSnapModel uploadSnapModel) {
        snapStatusInteractor.updateSnapUploaded(uploadSnapModel);
    }

    @Override
    public void updateSnapRetired(UploadSnapModel uploadSnapModel) {
        snapStatusInteractor.updateSnapRetired(uploadSnapModel);
    }

    @Override
    public void updateSnapError(UploadSnapModel uploadSnapModel) {
        snapStatusInteractor.updateSnapError(uploadSnapModel);
    }
}
