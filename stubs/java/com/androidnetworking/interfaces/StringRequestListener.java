// Small replacement of Fast Android Networking (com.androidnetworking), written from this app's calls:
// the callback of ANRequest.getAsString.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
