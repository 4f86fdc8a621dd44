// Stand-in for the Facebook SDK 8 GraphRequest: "me" answers from the account handed to LoginManager.setNextAccount.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final String graphPath;
    private final Callback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(String graphPath, Callback callback) {
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest("me", response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(graphPath, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers later on the main looper and returns void; the SDK makes an HTTP call and returns a
     * GraphRequestAsyncTask.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(execute()));
    }

    private GraphResponse execute() {
        JSONObject account = LoginManager.getAccount();
        // The access token is ignored and no request goes to the Graph API.
        if (!"me".equals(graphPath) || account == null)
            return new GraphResponse(this, null, new FacebookException("Graph path not available: " + graphPath));
        JSONObject me = new JSONObject();
        try {
            for (String field : parameters.getString("fields", "id,name").split(",")) {
                if (account.has(field.trim()))
                    me.put(field.trim(), account.get(field.trim()));
            }
        } catch (JSONException e) {
            return new GraphResponse(this, null, new FacebookException(e.getMessage()));
        }
        return new GraphResponse(this, me, null);
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
