/*
 * Lets the user into the main screen only after checking device location. onCreate injects and
 * attaches the presenter, then reports whether location is on. The presenter either goes straight
 * to openMainActivity or asks for a prompt, whose yes button opens the system location settings
 * and whose no button reports location off. After the settings screen the state is read again and
 * passed back. openMainActivity then either returns a result to a caller that started this screen
 * for result or starts the main screen in a fresh task, and finishes this activity in both cases.
 */
package com.app.snapgoalapp.ui.main.gpsRequestActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;

import javax.inject.Inject;

public class GpsPermissionActivity extends BaseActivity implements GpsPermissionMvpView {

    // same request code MainActivity handles in onActivityResult
    private static final int REQUEST_CHECK_SETTINGS = 12;

    @Inject
    GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor> mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GpsPermissionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onAttach, since mPresenter is null until then.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        mPresenter.onLocationStateChecked(isLocationOn());
    }

    private boolean isLocationOn() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // LocationManager.isLocationEnabled is available from API level 28.
        return locationManager != null && locationManager.isLocationEnabled();
    }

    @Override
    public void askToTurnLocationOn() {
        new AlertDialog.Builder(this)
                .setMessage("Turn on location to get the matches and snaps around you")
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> startActivityForResult(
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS))
                .setNegativeButton(android.R.string.no, (dialog, which) -> mPresenter.onSettingsResult(false))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not used; the location state is read again instead.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            mPresenter.onSettingsResult(isLocationOn());
        }
    }

    @Override
    public void openMainActivity(boolean locationOn) {
        if (getCallingActivity() != null) {
            // started for result by MainActivity (REQUEST_CHECK_SETTINGS)
            setResult(locationOn ? RESULT_OK : RESULT_CANCELED);
        } else {
            Intent intent = MainActivity.getStartIntent(this);
            // Clearing the task removes this activity and anything below it, so back does not
            // return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {

    }
}
