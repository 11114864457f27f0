/*
 * Binds a layout with a LinearLayout root holding an image view and a text view. inflate builds
 * the tree and calls bind. bind finds both children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class SuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dialogImageviewSuccess;

    @NonNull
    public final TextView textViewSuccess;

    /**
     * Private; only bind creates an instance, and only after both children were found.
     */
    private SuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogImageviewSuccess,
            @NonNull TextView textViewSuccess) {
        this.rootView = rootView;
        this.dialogImageviewSuccess = dialogImageviewSuccess;
        this.textViewSuccess = textViewSuccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is added to it after
     * inflation.
     */
    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the returned view as the LinearLayout root; the parent only
        // provides layout parameters.
        View root = inflater.inflate(R.layout.success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast at the end throws ClassCastException after both
     * lookups succeed.
     */
    @NonNull
    public static SuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is updated before each lookup so that the error path below can name whichever
            // child was missing.
            id = R.id.dialog_imageview_success;
            ImageView dialogImageviewSuccess = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageviewSuccess == null) {
                break missingId;
            }

            id = R.id.text_view_success;
            TextView textViewSuccess = ViewBindings.findChildViewById(rootView, id);
            if (textViewSuccess == null) {
                break missingId;
            }

            return new SuccessBinding((LinearLayout) rootView, dialogImageviewSuccess, textViewSuccess);
        }
        // Produces a name in package:id/entry form, for example
        // pritatia.cv.vibramanager:id/text_view_success, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
