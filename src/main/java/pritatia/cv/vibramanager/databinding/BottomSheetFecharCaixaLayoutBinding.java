/*
 * Binds the bottom_sheet_fechar_caixa_layout resource to typed fields for a LinearLayout root, two
 * AppCompatButtons and two TextViews. Either inflate overload inflates the resource and passes the
 * root to bind. bind checks the four child IDs one by one and creates the binding only when all
 * are present. Otherwise it throws a NullPointerException whose message carries the resource name
 * of the first missing ID.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class BottomSheetFecharCaixaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final AppCompatButton buttonFechar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetFecharCaixaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull AppCompatButton buttonFechar,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonFechar = buttonFechar;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance that was passed to bind; getRoot performs no new lookup.
    return rootView;
  }

  @NonNull
  public static BottomSheetFecharCaixaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFecharCaixaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, because the inflater is told not to attach.
    // The explicit addView below attaches the root, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fechar_caixa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFecharCaixaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is recorded before each search, so when a lookup returns null, the break leaves id on
    // that view. With button_fechar missing, for instance, the message names button_fechar, and
    // the two text views are never searched.
    missingId: {
      id = R.id.button_cancelar;
      AppCompatButton buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.button_fechar;
      AppCompatButton buttonFechar = ViewBindings.findChildViewById(rootView, id);
      if (buttonFechar == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root element is not a LinearLayout.
      return new BottomSheetFecharCaixaLayoutBinding((LinearLayout) rootView, buttonCancelar,
          buttonFechar, textViewDescription, textViewTitle);
    }
    // Converts the int ID into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
