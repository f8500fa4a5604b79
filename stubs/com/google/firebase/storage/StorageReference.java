// Local stand-in for Firebase Storage's StorageReference (com.google.firebase:firebase-storage), not served by a
// reachable registry: a path below the local folder named by the system property flow.storage.dir.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import java.io.File;

/** A slash-separated path of a stored file. */
public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** The reference at pathString below this one; empty segments are dropped. */
    @NonNull
    public StorageReference child(@NonNull String pathString) {
        // An empty pathString gives this same path in this stub, whereas Firebase throws.
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new StorageReference(joined.toString());
    }

    /** The last segment of the path. */
    @NonNull
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Starts copying <flow.storage.dir>/<path> to destinationFile in the background. */
    @NonNull
    public FileDownloadTask getFile(@NonNull File destinationFile) {
        return FileDownloadTask.start(path, destinationFile);
    }
}
