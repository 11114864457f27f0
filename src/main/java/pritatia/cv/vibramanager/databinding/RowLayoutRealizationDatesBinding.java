/*
 * Binds the views of the row_layout_realization_dates layout into typed fields: the card root,
 * five text views (data, hora, lugar, the realization-date view and the event-state view) and a
 * button. The inflate overloads inflate the layout and pass its root to bind, which can also wrap
 * a root that already exists. bind finds each of the six children by id and throws on the first
 * one absent, so a returned binding has no null fields. The root must be a CardView, which is
 * exposed as both rootView and cardViewDetailsDates.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowLayoutRealizationDatesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewDetailsDates;

  @NonNull
  public final TextView data;

  @NonNull
  public final Button detailsButtonMostrarBilhete;

  @NonNull
  public final TextView hora;

  @NonNull
  public final TextView imageButtonRealizationDate;

  @NonNull
  public final TextView lugar;

  @NonNull
  public final TextView textViewEstadoDataEvento;

  private RowLayoutRealizationDatesBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewDetailsDates, @NonNull TextView data,
      @NonNull Button detailsButtonMostrarBilhete, @NonNull TextView hora,
      @NonNull TextView imageButtonRealizationDate, @NonNull TextView lugar,
      @NonNull TextView textViewEstadoDataEvento) {
    this.rootView = rootView;
    this.cardViewDetailsDates = cardViewDetailsDates;
    this.data = data;
    this.detailsButtonMostrarBilhete = detailsButtonMostrarBilhete;
    this.hora = hora;
    this.imageButtonRealizationDate = imageButtonRealizationDate;
    this.lugar = lugar;
    this.textViewEstadoDataEvento = textViewEstadoDataEvento;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutRealizationDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the row where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutRealizationDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The addView below attaches the row when requested,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_realization_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutRealizationDatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, and a non-CardView root throws ClassCastException
      // before any child is checked.
      CardView cardViewDetailsDates = (CardView) rootView;

      // Each lookup sets id first, so a break leaves id naming the view not found. Example: if
      // data and the button are found but hora is missing, id ends as R.id.hora.
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.details_button_mostrar_bilhete;
      // Unlike the other children, this one is looked up as a Button.
      Button detailsButtonMostrarBilhete = ViewBindings.findChildViewById(rootView, id);
      if (detailsButtonMostrarBilhete == null) {
        break missingId;
      }

      id = R.id.hora;
      TextView hora = ViewBindings.findChildViewById(rootView, id);
      if (hora == null) {
        break missingId;
      }

      id = R.id.image_button_realization_date;
      TextView imageButtonRealizationDate = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRealizationDate == null) {
        break missingId;
      }

      id = R.id.lugar;
      TextView lugar = ViewBindings.findChildViewById(rootView, id);
      if (lugar == null) {
        break missingId;
      }

      id = R.id.text_view_estado_data_evento;
      TextView textViewEstadoDataEvento = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstadoDataEvento == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new RowLayoutRealizationDatesBinding((CardView) rootView, cardViewDetailsDates, data,
          detailsButtonMostrarBilhete, hora, imageButtonRealizationDate, lugar,
          textViewEstadoDataEvento);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
