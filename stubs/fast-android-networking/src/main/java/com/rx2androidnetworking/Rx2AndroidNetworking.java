// Stands in for Fast Android Networking's Rx2AndroidNetworking (com.amitshekhar.android:rx2-android-networking).
package com.rx2androidnetworking;

/**
 * Offers no head, patch or download builders, unlike the library.
 */
public class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url, "POST");
    }

    public static Rx2ANRequest.PostRequestBuilder put(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url, "PUT");
    }

    public static Rx2ANRequest.PostRequestBuilder delete(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url, "DELETE");
    }

    public static Rx2ANRequest.MultiPartBuilder upload(String url) {
        return new Rx2ANRequest.MultiPartBuilder(url);
    }
}
