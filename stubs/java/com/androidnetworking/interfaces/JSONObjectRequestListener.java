// Small replacement of Fast Android Networking (com.androidnetworking), written from this app's calls:
// the callback of ANRequest.getAsJSONObject.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
