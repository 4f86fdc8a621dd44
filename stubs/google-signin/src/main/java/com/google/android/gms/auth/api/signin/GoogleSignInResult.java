// Stand-in for play-services-auth 20 GoogleSignInResult: a success carries the signed-in account.
package com.google.android.gms.auth.api.signin;

/**
 * Success here means a non-null account, not a Status.
 */
public class GoogleSignInResult {
    private final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(GoogleSignInAccount signInAccount) {
        this.signInAccount = signInAccount;
    }

    public boolean isSuccess() {
        return signInAccount != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }
}
