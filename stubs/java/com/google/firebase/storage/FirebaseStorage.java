// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage is not served here):
// uploads are kept in memory for the process. Their download URL is bambo-storage://<path>, or,
// when the system property bambo.base.url names the backend stand-in, the bytes are also POSTed
// to <base>stub/files/<path> and that URL (which it serves back) is the download URL, so the image
// loader can fetch it.
package com.google.firebase.storage;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    /** Object path to its bytes. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private FirebaseStorage() {}

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    void store(String path, byte[] bytes) throws IOException {
        if (System.getProperty("bambo.base.url") != null) {
            // This POST runs on the caller's thread and blocks it; the real SDK uploads on its own
            // executor.
            HttpURLConnection connection = (HttpURLConnection) new URL(url(path)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code / 100 != 2) throw new IOException("Upload of " + path + " failed: HTTP " + code);
        }
        files.put(path, bytes);
    }

    boolean exists(String path) {
        return files.containsKey(path);
    }

    String url(String path) {
        String base = System.getProperty("bambo.base.url");
        return base != null ? base + "stub/files/" + path : "bambo-storage://" + path;
    }
}
