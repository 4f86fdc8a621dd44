// Stands in for Fast Android Networking's Rx2ANRequest (com.amitshekhar.android:rx2-android-networking).
package com.rx2androidnetworking;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Rx2ANRequest {

    private static final Gson GSON = new Gson();

    private final Request mRequest;

    private Rx2ANRequest(Request request) {
        mRequest = request;
    }

    // Runs the request when subscribed; parses the JSON body into the given class
    public <T> Observable<T> getObjectObservable(final Class<T> objectClass) {
        // Disposing the subscription does not cancel the running OkHttp call here, unlike the
        // library, which cancels it.
        return Observable.fromCallable(() -> {
            String body = execute();
            try {
                return GSON.fromJson(body, objectClass);
            } catch (JsonParseException e) {
                throw new ANError(0, body, "parseError", e);
            }
        });
    }

    public Observable<String> getStringObservable() {
        return Observable.fromCallable(this::execute);
    }

    private String execute() throws ANError {
        try (Response response = AndroidNetworking.getClient().newCall(mRequest).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new ANError(response.code(), body, "responseFromServerError", null);
            }
            return body;
        } catch (IOException e) {
            throw new ANError(0, null, "connectionError", e);
        }
    }

    // Null values are left out (the app passes some optional ones as null)
    abstract static class Builder<B extends Builder<B>> {

        private final String mUrl;
        private final String mMethod;
        private final Map<String, String> mHeaders = new LinkedHashMap<>();
        private final Map<String, String> mQuery = new LinkedHashMap<>();
        private final Map<String, String> mPath = new LinkedHashMap<>();

        Builder(String url, String method) {
            mUrl = url;
            mMethod = method;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        // Each non-null field of the object (by its Gson name) becomes a header
        public B addHeaders(Object object) {
            for (Map.Entry<String, JsonElement> e : GSON.toJsonTree(object).getAsJsonObject().entrySet()) {
                mHeaders.put(e.getKey(), e.getValue().getAsString());
            }
            return self();
        }

        public B addQueryParameter(String key, String value) {
            if (value != null) mQuery.put(key, value);
            return self();
        }

        public B addPathParameter(String key, String value) {
            mPath.put(key, String.valueOf(value));
            return self();
        }

        abstract RequestBody body();

        public Rx2ANRequest build() {
            String url = mUrl;
            for (Map.Entry<String, String> e : mPath.entrySet()) {
                url = url.replace("{" + e.getKey() + "}", e.getValue());
            }
            HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
            for (Map.Entry<String, String> e : mQuery.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            Request.Builder request = new Request.Builder().url(urlBuilder.build()).method(mMethod, body());
            for (Map.Entry<String, String> e : mHeaders.entrySet()) {
                request.addHeader(e.getKey(), e.getValue());
            }
            return new Rx2ANRequest(request.build());
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {

        GetRequestBuilder(String url) {
            super(url, "GET");
        }

        @Override
        RequestBody body() {
            return null;
        }
    }

    // POST, PUT and DELETE: form fields, or a JSON body
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {

        private final FormBody.Builder mForm = new FormBody.Builder();
        private String mJson;

        PostRequestBuilder(String url, String method) {
            super(url, method);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            if (value != null) mForm.add(key, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            mJson = jsonObject.toString();
            return this;
        }

        @Override
        RequestBody body() {
            return mJson != null
                    ? RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mJson)
                    : mForm.build();
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {

        private final MultipartBody.Builder mParts = new MultipartBody.Builder().setType(MultipartBody.FORM);

        MultiPartBuilder(String url) {
            super(url, "POST");
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            // Every file is sent as application/octet-stream; the library guesses the content type
            // from the file name.
            mParts.addFormDataPart(key, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return this;
        }

        @Override
        RequestBody body() {
            return mParts.build();
        }
    }
}
