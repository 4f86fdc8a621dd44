// Stands in for Fast Android Networking's ANError (com.amitshekhar.android:android-networking).
package com.androidnetworking.error;

public class ANError extends Exception {

    private String errorBody;

    private String errorDetail;

    /**
     * Unlike the library, there is no getErrorCode: a non-zero code only joins the message.
     */
    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail + (errorCode != 0 ? " " + errorCode : ""), cause);
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
