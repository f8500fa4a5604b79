// Local stand-in for androidx.viewbinding:viewbinding (ViewBinding), which no reachable Maven registry serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding that holds the views of one layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
