// Local stand-in for Firebase Storage (com.google.firebase:firebase-storage), not served by a reachable registry:
// files are copied from the local folder named by the system property flow.storage.dir.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

/** Entry point to the stored files; the root reference is the folder named by flow.storage.dir. */
public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
