// Small replacement of Fast Android Networking (com.androidnetworking), written from this app's calls:
// form-encoded POST and multipart upload requests, run through one shared OkHttp client.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    /**
     * Kept for the callers; nothing needs setting up, since the shared client is made on first
     * use. Requests work without it.
     */
    public static void initialize(Context context) {
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
