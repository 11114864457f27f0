/*
 * Gives typed access to the four views of the entry/exit validation bottom-sheet layout: two
 * images, a name label and a title. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind on an existing view. bind looks each child up by
 * id in a fixed order and builds the object only if all of them are found, so every public field
 * is non-null afterwards.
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

public final class BottomSheetValidarEntradaSaidaLayoutBinding implements ViewBinding {
  /**
   * Top of the layout; bind requires it to be a LinearLayout and casts it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFailure;

  @NonNull
  public final ImageView imageViewSuccess;

  @NonNull
  public final TextView textViewNomeBilhete;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetValidarEntradaSaidaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFailure, @NonNull ImageView imageViewSuccess,
      @NonNull TextView textViewNomeBilhete, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewFailure = imageViewFailure;
    this.imageViewSuccess = imageViewSuccess;
    this.textViewNomeBilhete = textViewNomeBilhete;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetValidarEntradaSaidaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetValidarEntradaSaidaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root, and attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_validar_entrada_saida_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetValidarEntradaSaidaLayoutBinding bind(@NonNull View rootView) {
    // When a lookup fails, the break leaves id set to that view's resource id, so the chain of
    // checks reports the first missing view in the order image_view_failure, image_view_success,
    // text_view_nome_bilhete, text_view_title.
    int id;
    missingId: {
      id = R.id.image_view_failure;
      ImageView imageViewFailure = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFailure == null) {
        break missingId;
      }

      id = R.id.image_view_success;
      ImageView imageViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuccess == null) {
        break missingId;
      }

      id = R.id.text_view_nome_bilhete;
      TextView textViewNomeBilhete = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomeBilhete == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BottomSheetValidarEntradaSaidaLayoutBinding((LinearLayout) rootView,
          imageViewFailure, imageViewSuccess, textViewNomeBilhete, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the package-qualified resource name,
    // e.g. "Missing required view with ID: pritatia.cv.vibramanager:id/image_view_failure".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
