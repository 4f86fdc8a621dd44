// Stand-in for Branch SDK 5 (io.branch.referral.Branch): deep-link parameters come from the Uri the app was opened with.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.branch.indexing.BranchUniversalObject;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;
    private JSONObject latestReferringParams = new JSONObject();

    public static synchronized Branch getInstance() {
        if (instance == null)
            instance = new Branch();
        return instance;
    }

    /**
     * The context is ignored in this stub, whereas the SDK's getAutoInstance uses it to set up the
     * instance from the app's manifest.
     */
    public static Branch getAutoInstance(Context context) {
        return getInstance();
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            if (data != null && data.isHierarchical())
                for (String name : data.getQueryParameterNames())
                    params.put(name, data.getQueryParameter(name));
            // Any non-null Uri counts as a clicked Branch link here, even one that is not a Branch
            // link at all.
            params.put("+clicked_branch_link", data != null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        latestReferringParams = params;
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(params, null));
        return true;
    }

    public JSONObject getLatestReferringParams() {
        return latestReferringParams;
    }

    // the app is never an Instant App here, so there is nothing to prompt for
    public static boolean showInstallPrompt(Activity activity, int requestCode, BranchUniversalObject buo) {
        return false;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }
}
