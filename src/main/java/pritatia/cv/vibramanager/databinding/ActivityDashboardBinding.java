/*
 * Binds the activity_dashboard layout, a LinearLayout root, to fourteen typed fields: ImageViews,
 * TextViews, a Button, a RecyclerView, a Toolbar and the root again as linearLayout. inflate
 * creates the tree and passes it to bind. bind finds thirteen views by id in declaration order,
 * takes linearLayout directly from the root, and returns the binding only if every lookup
 * succeeds. Otherwise it throws NullPointerException with the name of the first missing id.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonDateFim;

  @NonNull
  public final ImageView buttonDateInicio;

  @NonNull
  public final ImageView buttonHoraFim;

  @NonNull
  public final ImageView buttonHoraInicio;

  @NonNull
  public final Button buttonValidar;

  /**
   * The same object as rootView: bind assigns it the cast root and does not look it up by id, so
   * changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Unlike linearLayout, this and the other remaining fields are resolved by id among the root's
   * descendants.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDateFim;

  @NonNull
  public final TextView textViewDateInicio;

  @NonNull
  public final TextView textViewHoraFim;

  @NonNull
  public final TextView textViewHoraInicio;

  @NonNull
  public final TextView textViewLucro;

  @NonNull
  public final TextView textViewVolumeVenda;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after confirming that every view argument is non-null.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonDateFim, @NonNull ImageView buttonDateInicio,
      @NonNull ImageView buttonHoraFim, @NonNull ImageView buttonHoraInicio,
      @NonNull Button buttonValidar, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewDateFim,
      @NonNull TextView textViewDateInicio, @NonNull TextView textViewHoraFim,
      @NonNull TextView textViewHoraInicio, @NonNull TextView textViewLucro,
      @NonNull TextView textViewVolumeVenda, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonDateFim = buttonDateFim;
    this.buttonDateInicio = buttonDateInicio;
    this.buttonHoraFim = buttonHoraFim;
    this.buttonHoraInicio = buttonHoraInicio;
    this.buttonValidar = buttonValidar;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textViewDateFim = textViewDateFim;
    this.textViewDateInicio = textViewDateInicio;
    this.textViewHoraFim = textViewHoraFim;
    this.textViewHoraInicio = textViewHoraInicio;
    this.textViewLucro = textViewLucro;
    this.textViewVolumeVenda = textViewVolumeVenda;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the addView branch is skipped and the caller
    // must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets bind receive the inflated root and not the parent, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The lookups run in field order, so with both button_date_fim and text_view_lucro missing,
      // the error names button_date_fim.
      id = R.id.button_date_fim;
      ImageView buttonDateFim = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateFim == null) {
        break missingId;
      }

      id = R.id.button_date_inicio;
      ImageView buttonDateInicio = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateInicio == null) {
        break missingId;
      }

      id = R.id.button_hora_fim;
      ImageView buttonHoraFim = ViewBindings.findChildViewById(rootView, id);
      if (buttonHoraFim == null) {
        break missingId;
      }

      id = R.id.button_hora_inicio;
      ImageView buttonHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (buttonHoraInicio == null) {
        break missingId;
      }

      id = R.id.button_validar;
      Button buttonValidar = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidar == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of an id lookup and never null-checked; if the
      // root is not a LinearLayout, this throws ClassCastException before recycler_view and the
      // views after it are checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_date_fim;
      TextView textViewDateFim = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateFim == null) {
        break missingId;
      }

      id = R.id.text_view_date_inicio;
      TextView textViewDateInicio = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateInicio == null) {
        break missingId;
      }

      id = R.id.text_view_hora_fim;
      TextView textViewHoraFim = ViewBindings.findChildViewById(rootView, id);
      if (textViewHoraFim == null) {
        break missingId;
      }

      id = R.id.text_view_hora_inicio;
      TextView textViewHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (textViewHoraInicio == null) {
        break missingId;
      }

      id = R.id.text_view_lucro;
      TextView textViewLucro = ViewBindings.findChildViewById(rootView, id);
      if (textViewLucro == null) {
        break missingId;
      }

      id = R.id.text_view_volume_venda;
      TextView textViewVolumeVenda = ViewBindings.findChildViewById(rootView, id);
      if (textViewVolumeVenda == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root has already been cast once above, so by this point the cast cannot fail.
      return new ActivityDashboardBinding((LinearLayout) rootView, buttonDateFim, buttonDateInicio,
          buttonHoraFim, buttonHoraInicio, buttonValidar, linearLayout, recyclerView,
          textViewDateFim, textViewDateInicio, textViewHoraFim, textViewHoraInicio, textViewLucro,
          textViewVolumeVenda, toolbar);
    }
    // Reached only through a break, so id is the first failed lookup; for example, a missing
    // text_view_volume_venda yields a message ending in id/text_view_volume_venda.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
