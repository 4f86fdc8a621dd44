// Stand-in for the Facebook SDK 8 LoginManager: a login succeeds only for the account handed to setNextAccount.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private static String nextToken;
    private static JSONObject nextAccount;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    // account: the Graph "me" fields (id, email, first_name, last_name, name...); null makes the next login cancel
    public static void setNextAccount(String token, JSONObject account) {
        nextToken = token;
        nextAccount = account;
    }

    public static JSONObject getAccount() {
        return nextAccount;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Never reports onError; an account set after this call applies only to the next login.
     */
    public void logIn() {
        FacebookCallback<LoginResult> target = callback;
        String token = nextAccount == null ? null : nextToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null)
                return;
            if (token != null)
                target.onSuccess(new LoginResult(new AccessToken(token)));
            else
                target.onCancel();
        });
    }

    // the stand-in keeps no session to end
    public void logOut() {
    }
}
