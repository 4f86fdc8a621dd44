// Stand-in for the Facebook SDK 8 GraphResponse: the answer to a GraphRequest.
package com.facebook;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject jsonObject;
    private final FacebookException error;

    GraphResponse(GraphRequest request, JSONObject jsonObject, FacebookException error) {
        this.request = request;
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public FacebookException getError() {
        return error;
    }

    // no HTTP connection is made
    public HttpURLConnection getConnection() {
        return null;
    }
}
