// Local stand-in for Firebase Storage's FileDownloadTask (com.google.firebase:firebase-storage), not served by a
// reachable registry: copies <flow.storage.dir>/<path> to the destination file on a background thread.
package com.google.firebase.storage;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A download in progress. It fails when flow.storage.dir is unset or the file is missing there;
 * listeners added without an executor run on the main thread, as for any Task.
 */
public final class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    private static final ExecutorService COPIER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "FirebaseStorage-download");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The library's FileDownloadTask is a StorageTask with cancel, pause, resume, getSnapshot and
     * addOnProgressListener. This stub wraps a plain Task and offers none of them.
     */
    private final Task<TaskSnapshot> task;

    private FileDownloadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    static FileDownloadTask start(String path, File destination) {
        TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
        COPIER.execute(() -> {
            try {
                String dir = System.getProperty("flow.storage.dir");
                if (dir == null) {
                    throw new FileNotFoundException("flow.storage.dir is not set");
                }
                File file = new File(dir, path);
                if (!file.isFile()) {
                    throw new FileNotFoundException("Object does not exist at location: " + file);
                }
                Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // No snapshot exists before the copy ends. Unlike the library, there is no
                // progress and no getTotalByteCount; the count is the destination's length after
                // copying.
                source.setResult(new TaskSnapshot(destination.length()));
            } catch (Exception e) {
                // The library fails downloads with a StorageException carrying an error code. Here
                // the task fails with the raw FileNotFoundException or copy exception.
                source.setException(e);
            }
        });
        return new FileDownloadTask(source.getTask());
    }

    /** The state of a finished download. */
    public static final class TaskSnapshot {
        private final long bytesTransferred;

        TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        // Nothing here can cancel the source, so this is never true, unlike a library task stopped
        // by cancel.
        return task.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(@NonNull Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Nullable
    @Override
    public Exception getException() {
        return task.getException();
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnSuccessListener(@NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnFailureListener(@NonNull OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnCanceledListener(@NonNull OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnCanceledListener(@NonNull Activity activity, @NonNull OnCanceledListener listener) {
        task.addOnCanceledListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnCompleteListener(@NonNull OnCompleteListener<TaskSnapshot> listener) {
        task.addOnCompleteListener(t -> listener.onComplete(this));
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TaskSnapshot> listener) {
        task.addOnCompleteListener(activity, t -> listener.onComplete(this));
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TaskSnapshot> listener) {
        task.addOnCompleteListener(executor, t -> listener.onComplete(this));
        return this;
    }

    @NonNull
    @Override
    public <R> Task<R> continueWith(@NonNull Continuation<TaskSnapshot, R> continuation) {
        return task.continueWith(t -> continuation.then(this));
    }

    @NonNull
    @Override
    public <R> Task<R> continueWith(@NonNull Executor executor, @NonNull Continuation<TaskSnapshot, R> continuation) {
        return task.continueWith(executor, t -> continuation.then(this));
    }

    @NonNull
    @Override
    public <R> Task<R> continueWithTask(@NonNull Continuation<TaskSnapshot, Task<R>> continuation) {
        return task.continueWithTask(t -> continuation.then(this));
    }

    @NonNull
    @Override
    public <R> Task<R> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TaskSnapshot, Task<R>> continuation) {
        return task.continueWithTask(executor, t -> continuation.then(this));
    }

    @NonNull
    @Override
    public <R> Task<R> onSuccessTask(@NonNull SuccessContinuation<TaskSnapshot, R> continuation) {
        return task.onSuccessTask(continuation);
    }

    @NonNull
    @Override
    public <R> Task<R> onSuccessTask(@NonNull Executor executor, @NonNull SuccessContinuation<TaskSnapshot, R> continuation) {
        return task.onSuccessTask(executor, continuation);
    }
}
