/*
 * Gives typed access to the activity_sorteio layout: a draw button, a radio group with two radio
 * buttons, three text views and a toolbar. inflate builds the view tree and delegates to bind,
 * which checks eight required ids one after another and stops at the first that has no matching
 * view. On success every field points into the same tree under a LinearLayout root. On failure no
 * binding is returned, and the exception carries the missing id's resource name.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivitySorteioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonSortearNumero;

  /**
   * The two radio buttons and radioGroup are held as separate fields; the binding does not link
   * them, so checked state must be read from the views themselves.
   */
  @NonNull
  public final RadioButton radioButtonPresente;

  @NonNull
  public final RadioButton radioButtonTodo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewNumeroSorteado;

  @NonNull
  public final TextView textViewNumerosSorteados;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySorteioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonSortearNumero, @NonNull RadioButton radioButtonPresente,
      @NonNull RadioButton radioButtonTodo, @NonNull RadioGroup radioGroup,
      @NonNull TextView textViewInfo, @NonNull TextView textViewNumeroSorteado,
      @NonNull TextView textViewNumerosSorteados, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSortearNumero = buttonSortearNumero;
    this.radioButtonPresente = radioButtonPresente;
    this.radioButtonTodo = radioButtonTodo;
    this.radioGroup = radioGroup;
    this.textViewInfo = textViewInfo;
    this.textViewNumeroSorteado = textViewNumeroSorteado;
    this.textViewNumerosSorteados = textViewNumerosSorteados;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySorteioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflation: a null parent means the root gets no parent layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySorteioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is always the layout's own top view. The
    // optional attach is done by hand below and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sorteio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySorteioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_sortear_numero;
      AppCompatButton buttonSortearNumero = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortearNumero == null) {
        break missingId;
      }

      // Lookups search below rootView, so the radio buttons are found whether or not they sit
      // inside radio_group; their order here only decides which id is reported when several are
      // missing.
      id = R.id.radio_button_presente;
      RadioButton radioButtonPresente = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPresente == null) {
        break missingId;
      }

      id = R.id.radio_button_todo;
      RadioButton radioButtonTodo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTodo == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_numero_sorteado;
      TextView textViewNumeroSorteado = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumeroSorteado == null) {
        break missingId;
      }

      id = R.id.text_view_numeros_sorteados;
      TextView textViewNumerosSorteados = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumerosSorteados == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivitySorteioBinding((LinearLayout) rootView, buttonSortearNumero,
          radioButtonPresente, radioButtonTodo, radioGroup, textViewInfo, textViewNumeroSorteado,
          textViewNumerosSorteados, toolbar);
    }
    // Example: if text_view_info and toolbar are both absent, the break happens at the fifth
    // lookup and only text_view_info's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
