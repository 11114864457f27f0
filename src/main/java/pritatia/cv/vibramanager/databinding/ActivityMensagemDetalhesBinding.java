/*
 * Holds typed references to the views of the activity_mensagem_detalhes layout: a LinearLayout
 * root, a progress bar, five text views and a toolbar. Callers either call inflate, which builds
 * the layout and passes its root to bind, or call bind on a view they inflated themselves. bind
 * checks each required child by ID in a fixed order and either returns a filled instance or
 * throws. As a result, every public field is non-null once an instance exists, and the final
 * fields never change afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityMensagemDetalhesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as LinearLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewDataSent;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewMensagem;

  @NonNull
  public final TextView textViewSujeito;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMensagemDetalhesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewDataSent,
      @NonNull TextView textViewEmail, @NonNull TextView textViewLoading,
      @NonNull TextView textViewMensagem, @NonNull TextView textViewSujeito,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textViewDataSent = textViewDataSent;
    this.textViewEmail = textViewEmail;
    this.textViewLoading = textViewLoading;
    this.textViewMensagem = textViewMensagem;
    this.textViewSujeito = textViewSujeito;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMensagemDetalhesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-specific layout parameters and
    // nothing is attached, so the caller must place getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMensagemDetalhesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false but still passes parent, so the inflater can build layout
    // parameters that suit that parent; attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_mensagem_detalhes, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMensagemDetalhesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id naming the first
    // child that was not found; later children are never checked.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_data_sent;
      TextView textViewDataSent = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataSent == null) {
        break missingId;
      }

      id = R.id.text_view_email;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.text_view_mensagem;
      TextView textViewMensagem = ViewBindings.findChildViewById(rootView, id);
      if (textViewMensagem == null) {
        break missingId;
      }

      id = R.id.text_view_sujeito;
      TextView textViewSujeito = ViewBindings.findChildViewById(rootView, id);
      if (textViewSujeito == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new ActivityMensagemDetalhesBinding((LinearLayout) rootView, progressBar,
          textViewDataSent, textViewEmail, textViewLoading, textViewMensagem, textViewSujeito,
          toolbar);
    }
    // Worked case: if progress_bar is found but text_view_data_sent is not, the block exits with
    // id = R.id.text_view_data_sent, and the message ends with that entry's full name in the form
    // package:id/text_view_data_sent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
