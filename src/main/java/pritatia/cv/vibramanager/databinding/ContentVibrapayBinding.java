/*
 * Gives typed access to the views of the content_vibrapay layout. It has the same inflate, bind
 * and getRoot flow as the admin variant, but requires eight children: two cards, two amount text
 * views, and a progress bar and list with their own ids. Any missing child stops binding with a
 * NullPointerException that names it. A successful bind returns an object whose fields never
 * change.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Every public field refers to a view inside the tree returned by getRoot(), so a caller keeping
 * this object keeps the whole view tree alive.
 */
public final class ContentVibrapayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMontanteActual;

  @NonNull
  public final CardView cardViewMontanteTroco;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewMontante;

  @NonNull
  public final TextView textViewMontanteTroco;

  @NonNull
  public final TextView textViewNoEvent;

  /**
   * Private, so every instance passes through bind's checks. The argument order must match the
   * call at the end of bind.
   */
  private ContentVibrapayBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMontanteActual, @NonNull CardView cardViewMontanteTroco,
      @NonNull ProgressBar progressBarHome, @NonNull RecyclerView recyclerViewHome,
      @NonNull TextView textViewLoading, @NonNull TextView textViewMontante,
      @NonNull TextView textViewMontanteTroco, @NonNull TextView textViewNoEvent) {
    this.rootView = rootView;
    this.cardViewMontanteActual = cardViewMontanteActual;
    this.cardViewMontanteTroco = cardViewMontanteTroco;
    this.progressBarHome = progressBarHome;
    this.recyclerViewHome = recyclerViewHome;
    this.textViewLoading = textViewLoading;
    this.textViewMontante = textViewMontante;
    this.textViewMontanteTroco = textViewMontanteTroco;
    this.textViewNoEvent = textViewNoEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent, so the root's layout parameters are not computed
   * against any container.
   */
  @NonNull
  public static ContentVibrapayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVibrapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root that bind casts and
    // searches. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.content_vibrapay, parent, false);
    // Requesting attachment without a parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVibrapayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The search is limited to the views under rootView. It does not check rootView itself.
      id = R.id.card_view_montante_actual;
      CardView cardViewMontanteActual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMontanteActual == null) {
        break missingId;
      }

      id = R.id.card_view_montante_troco;
      CardView cardViewMontanteTroco = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMontanteTroco == null) {
        break missingId;
      }

      id = R.id.progress_bar_home;
      ProgressBar progressBarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.recycler_view_home;
      RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      // These id names also appear in content_vibrapay_admin. Each binding searches only its own
      // root, so the two layouts do not collide.
      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.text_view_montante;
      TextView textViewMontante = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontante == null) {
        break missingId;
      }

      id = R.id.text_view_montante_troco;
      TextView textViewMontanteTroco = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontanteTroco == null) {
        break missingId;
      }

      id = R.id.text_view_no_event;
      TextView textViewNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoEvent == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root element
      // changes type. The constructor and getRoot's return type would then have to change too.
      return new ContentVibrapayBinding((LinearLayout) rootView, cardViewMontanteActual,
          cardViewMontanteTroco, progressBarHome, recyclerViewHome, textViewLoading,
          textViewMontante, textViewMontanteTroco, textViewNoEvent);
    }
    // id is the last value assigned before the break. If recycler_view_home were absent, the
    // message would name that id, not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
