/*
 * Stand-in written for this project, replacing androidx.viewbinding.ViewBinding from the
 * library androidx.databinding:viewbinding, which no registry here serves.
 * Only what the project's binding classes use: getRoot(), overridden with covariant returns.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
