// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage is not served here):
// putFile reads the file's bytes at once (through the app's ContentResolver) and stores them, so
// the returned task is already complete.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public UploadTask putFile(Uri uri) {
        try (InputStream in = uri.getScheme() == null ? new FileInputStream(uri.getPath())
                : ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            storage.store(path, bytes.toByteArray());
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (IOException | RuntimeException e) {
            // Failures carry the raw IOException or RuntimeException rather than the
            // StorageException the real SDK gives.
            return new UploadTask(Tasks.forException(e));
        }
    }

    public Task<Uri> getDownloadUrl() {
        // A missing object fails with a plain FirebaseException; the real SDK gives a
        // StorageException with the code ERROR_OBJECT_NOT_FOUND.
        return storage.exists(path) ? Tasks.forResult(Uri.parse(storage.url(path)))
                : Tasks.forException(new FirebaseException("Object does not exist at location: " + path));
    }
}
