// Small replacement of Fast Android Networking (com.androidnetworking), written from this app's calls:
// a built request (form POST or multipart upload) and its two builders. The call runs asynchronously
// on one shared OkHttp client; listeners are called back on the main looper. HTTP error statuses,
// network failures and unparsable JSON go to onError.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * The builders collect a form or multipart body and build an ANRequest. getAsString or
 * getAsJSONObject then wraps the listener in a BodyHandler and calls execute. execute wraps the
 * body in ProgressRequestBody only when a progress listener was set, and enqueues a POST on one
 * OkHttp client that is made lazily under a lock. The response body is read in full and the
 * response closed before the status is checked, so an error status still carries its body. Every
 * listener call, progress included, is posted to a main-looper Handler, so nothing reaches a
 * listener until that looper runs.
 */
public class ANRequest {
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private final String url;
    private final RequestBody body;
    private UploadProgressListener uploadProgressListener;

    private ANRequest(String url, RequestBody body) {
        this.url = url;
        this.body = body;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    public void getAsString(final StringRequestListener listener) {
        execute(new BodyHandler() {
            @Override
            public void onBody(String text) {
                deliver(() -> listener.onResponse(text));
            }

            @Override
            public void onError(ANError error) {
                deliver(() -> listener.onError(error));
            }
        });
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        execute(new BodyHandler() {
            @Override
            public void onBody(String text) {
                try {
                    JSONObject json = new JSONObject(text);
                    deliver(() -> listener.onResponse(json));
                } catch (JSONException e) {
                    onError(new ANError(e));
                }
            }

            @Override
            public void onError(ANError error) {
                deliver(() -> listener.onError(error));
            }
        });
    }

    private interface BodyHandler {
        void onBody(String text);

        void onError(ANError error);
    }

    private static void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private void execute(final BodyHandler handler) {
        RequestBody sent = body;
        if (uploadProgressListener != null) {
            sent = new ProgressRequestBody(body, uploadProgressListener);
        }
        Request request = new Request.Builder().url(url).post(sent).build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.onError(new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (Response r = response) {
                    ResponseBody responseBody = r.body();
                    text = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    handler.onError(new ANError(e));
                    return;
                }
                if (response.isSuccessful()) {
                    handler.onBody(text);
                } else {
                    handler.onError(new ANError(
                            "HTTP " + response.code() + " " + response.message(), text));
                }
            }
        });
    }

    /** Counts the bytes written to the network and reports each new whole percent. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadProgressListener listener;

        ProgressRequestBody(RequestBody delegate, UploadProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long percent = total > 0 ? written * 100 / total : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long done = written;
                        deliver(() -> listener.onProgress(done, total));
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }

    /** Built by AndroidNetworking.post(url): a form-encoded POST. */
    public static class PostRequestBuilder {
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /** A null value (a missing argument in the caller) is left out of the form. */
        public PostRequestBuilder addBodyParameter(String key, String value) {
            if (value != null) {
                form.add(key, value);
            }
            return this;
        }

        /** This client keeps no response cache, so there is nothing to turn off. */
        public PostRequestBuilder doNotCacheResponse() {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, form.build());
        }
    }

    /** Built by AndroidNetworking.upload(url): a multipart/form-data POST. */
    public static class MultiPartBuilder {
        private final String url;
        private final MultipartBody.Builder multipart =
                new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(mediaType, file));
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipart.addFormDataPart(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, multipart.build());
        }
    }
}
