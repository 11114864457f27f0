/*
 * Binds popup_layout_mudar_nome_utilizador, a LinearLayout holding a Button and a
 * TextInputEditText, to typed fields. inflate builds the tree, then bind finds buttonSave and
 * editTextNome in that order. It throws on the first one missing; otherwise it casts the root and
 * constructs the binding.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class PopupLayoutMudarNomeUtilizadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputEditText editTextNome;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private PopupLayoutMudarNomeUtilizadorBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSave, @NonNull TextInputEditText editTextNome) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editTextNome = editTextNome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutMudarNomeUtilizadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutMudarNomeUtilizadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned; attaching to parent happens below only when
    // asked.
    View root = inflater.inflate(R.layout.popup_layout_mudar_nome_utilizador, parent, false);
    // A true flag with a null parent would call addView on null, so parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutMudarNomeUtilizadorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // PopupLayoutTelefoneUtilizadorBinding looks up the same R.id.button_save. Each search
      // starts from its own rootView, so it finds only the button in that tree.
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edit_text_nome;
      TextInputEditText editTextNome = ViewBindings.findChildViewById(rootView, id);
      if (editTextNome == null) {
        break missingId;
      }

      // The root is cast only now, so a non-LinearLayout root throws ClassCastException after the
      // lookups.
      return new PopupLayoutMudarNomeUtilizadorBinding((LinearLayout) rootView, buttonSave,
          editTextNome);
    }
    // With editTextNome missing, id still holds R.id.edit_text_nome, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
