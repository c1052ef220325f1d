// Small replacement of Fast Android Networking (com.androidnetworking), written from this app's calls:
// progress of a multipart upload, called on the main thread.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
