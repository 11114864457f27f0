/*
 * Stand-in written for this project, replacing androidx.viewbinding.ViewBindings from the
 * library androidx.databinding:viewbinding, which no registry here serves.
 * Only what the project's binding classes call: findChildViewById.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks for the view with this id among the descendants of rootView, not the root itself
     * (the bindings cast the root directly when it carries the id). Each child is searched in
     * turn, itself and its subtree; the first match is returned. A root that is not a ViewGroup
     * has no children, so the answer is null.
     */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup grupo = (ViewGroup) rootView;
        int total = grupo.getChildCount();
        for (int i = 0; i < total; i++) {
            T view = grupo.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
