/*
 * Binds the bottom_sheet_carregar_troco_layout resource to typed fields for its LinearLayout root,
 * one TextInputEditText, one AppCompatButton and one TextView. The one-argument inflate delegates
 * to the three-argument form, which inflates the resource and hands the root to bind. bind finds
 * the three children by ID and only then calls the private constructor, so a missing child ends in
 * an exception instead of a binding with null fields.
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

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class BottomSheetCarregarTrocoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputTextMontante;

  @NonNull
  public final AppCompatButton popupButtonCarregar;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetCarregarTrocoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputTextMontante, @NonNull AppCompatButton popupButtonCarregar,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.inputTextMontante = inputTextMontante;
    this.popupButtonCarregar = popupButtonCarregar;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarregarTrocoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarregarTrocoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_carregar_troco_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarregarTrocoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the child that was not found.
    // If input_text_montante is missing, the two later IDs are never searched.
    missingId: {
      id = R.id.input_text_montante;
      TextInputEditText inputTextMontante = ViewBindings.findChildViewById(rootView, id);
      if (inputTextMontante == null) {
        break missingId;
      }

      id = R.id.popup_button_carregar;
      AppCompatButton popupButtonCarregar = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonCarregar == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new BottomSheetCarregarTrocoLayoutBinding((LinearLayout) rootView, inputTextMontante,
          popupButtonCarregar, textViewTitle);
    }
    // getResourceName yields the "package:id/name" form that ends up in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
