/*
 * Turns the activity_fluxo_caixa layout into one object whose final fields hold the layout's root
 * and five child views. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id and calls the private constructor only once all five are found.
 * Callers use getRoot() as the content view and reach the children through the fields, so no id
 * lookup happens after binding.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityFluxoCaixaBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  private final LinearLayout rootView;

  public final TextView noRecordFound;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView textViewLoading;

  public final Toolbar toolbar;

  private ActivityFluxoCaixaBinding(LinearLayout rootView, TextView noRecordFound,
      ProgressBar progressBar, RecyclerView recyclerView, TextView textViewLoading,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoading = textViewLoading;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFluxoCaixaBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  public static ActivityFluxoCaixaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it can supply layout params while the
    // attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_fluxo_caixa, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in a fixed order, and only the first missing view is reported even when
   * more than one is absent.
   */
  public static ActivityFluxoCaixaBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.no_record_found;
      TextView noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityFluxoCaixaBinding((LinearLayout) rootView, noRecordFound, progressBar,
          recyclerView, textViewLoading, toolbar);
    }
    // getResourceName returns the full package:type/entry name, so a missing toolbar gives a
    // message ending in pritatia.cv.vibramanager:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
