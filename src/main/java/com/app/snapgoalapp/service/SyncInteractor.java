/*
 * Tracks upload state for each snap as uploaded, retried and error flags on entries of a list kept
 * by the preferences helper. Reads scan the list for the first entry whose getId() compares == to
 * the argument's. Writes change that entry in memory and then store the whole list again with
 * setUploadSnapList. A false from a read means either that the flag is false or that no entry
 * matched.
 */
package com.app.snapgoalapp.service;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SyncInteractor extends BaseInteractor implements SyncMvpInteractor {
    @Inject
    public SyncInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public void addSnap(UploadSnapModel uploadSnapModel) {
        // The first add flags the default list as set and saves an empty list, so
        // getUploadSnapList below returns a list to extend.
        if (!getPreferencesHelper().isSetDefaultSnapList()) {
            getPreferencesHelper().setDefaultSnapList();
            List<UploadSnapModel> newUploadSnapList = new ArrayList<>();
            getPreferencesHelper().setUploadSnapList(newUploadSnapList);
        }
        List<UploadSnapModel> uploadSnapList = getPreferencesHelper().getUploadSnapList();
        // Appended at the end with no id check. A repeated id adds a second entry that reads and
        // updates never reach, since they stop at the first match.
        uploadSnapList.add(uploadSnapModel);
        getPreferencesHelper().setUploadSnapList(uploadSnapList);


    }

    @Override
    public boolean removeSnap(UploadSnapModel uploadSnapModel) {
        List<UploadSnapModel> uploadSnapList = getPreferencesHelper().getUploadSnapList();
        for (int i = 0; i<uploadSnapList.size(); i++){
            // Only the earliest matching entry is removed, and other entries with the same id
            // remain. Example: with ids [3, 8, 3], removing 3 leaves [8, 3] and returns true.
            if (uploadSnapList.get(i).getId() == uploadSnapModel.getId()){
                uploadSnapList.remove(i);
                getPreferencesHelper().setUploadSnapList(uploadSnapList);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isUploaded(UploadSnapModel uploadSnapModel) {
        List<UploadSnapModel> uploadSnapList = getPreferencesHelper().getUploadSnapList();
        for (int i = 0; i<uploadSnapList.size(); i++){
            if (uploadSnapList.get(i).getId() == uploadSnapModel.getId()){
                // Returns the stored entry's flag; the argument supplies only the id.
                return uploadSnapList.get(i).getUploadedFlag();
            }
        }
        return false;
    }

    @Override
    public boolean isRetried(UploadSnapModel uploadSnapModel) {
        List<UploadSnapModel> uploadSnapList = getPreferencesHelper().getUploadSnapList();
        for (int i = 0; i<uploadSnapList.size(); i++){
            if (uploadSnapList.get(i).getId() == uploadSnapModel.getId()){
                return uploadSnapList.get(i).getRetryFlag();
            }
        }
        return false;
    }

    @Override
    public boolean isError(UploadSnapModel uploadSnapModel) {
        List<UploadSnapModel> uploadSnapList = getPreferencesHelper().getUploadSnapList();
        for (int i = 0; i<uploadSnapList.size(); i++){
            if (uploadSnapList.get(i).getId() == uploadSnapModel.getId()){
                return uploadSnapList.get(i).getErrorFlag();
            }
        }
        return false;
    }

    @Override
    public void updateSnapUploaded(UploadSnapModel uploadSnapModel) {
        List<UploadSnapModel> uploadSnapList = getPreferencesHelper().getUploadSnapList();
        for (int i = 0; i<uploadSnapList.size(); i++){
            if (uploadSnapList.get(i).getId() == uploadSnapModel.getId()){
                // Only the uploaded flag moves from the argument to the stored entry. When no
                // entry matches, the method returns without saving.
                uploadSnapList.get(i).setUploadedFlag(uploadSnapModel.getUploadedFlag());
                getPreferencesHelper().setUploadSnapList(uploadSnapList);
                return;
            }
        }
    }

    @Override
    public void updateSnapRetired(UploadSnapModel uploadSnapModel) {
        List<UploadSnapModel> uploadSnapList = getPreferencesHelper().getUploadSnapList();
        for (int i = 0; i<uploadSnapList.size(); i++){
            if (uploadSnapList.get(i).getId() == uploadSnapModel.getId()){
                // Stores the argument's retry flag as it is, so passing false clears it.
                uploadSnapList.get(i).setRetryFlag(uploadSnapModel.getRetryFlag());
                getPreferencesHelper().setUploadSnapList(uploadSnapList);
                return;
            }
        }
    }

    @Override
    public void updateSnapError(UploadSnapModel uploadSnapModel) {
        List<UploadSnapModel> uploadSnapList = getPreferencesHelper().getUploadSnapList();
        for (int i = 0; i<uploadSnapList.size(); i++){
            if (uploadSnapList.get(i).getId() == uploadSnapModel.getId()){
                // Stores the argument's error flag the same way, leaving the other flags
                // untouched.
                uploadSnapList.get(i).setErrorFlag(uploadSnapModel.getErrorFlag());
                getPreferencesHelper().setUploadSnapList(uploadSnapList);
                return;
            }
        }
    }

    @Override
    public void markAsRetried() {
        List<UploadSnapModel> uploadSnapList = getPreferencesHelper().getUploadSnapList();
        for (int i = 0; i<uploadSnapList.size(); i++){
            // Every entry gets true, whatever its id or current flags. The list is saved even when
            // it is empty.
            uploadSnapList.get(i).setRetryFlag(true);
        }
        getPreferencesHelper().setUploadSnapList(uploadSnapList);
    }
}
