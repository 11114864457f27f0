/*
 * Gives typed access to the activity_detalhe_produto_vendido layout: a LinearLayout root with a
 * ProgressBar, a RecyclerView, two TextViews and a Toolbar. inflate creates the tree and passes it
 * to bind. bind finds all five children by id and wraps them with the root, or throws naming the
 * first child it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Only bind creates instances, so each public field is non-null once one is returned.
 */
public final class ActivityDetalheProdutoVendidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLoadingData;

  @NonNull
  public final TextView textViewNoOrderFound;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDetalheProdutoVendidoBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoadingData, @NonNull TextView textViewNoOrderFound,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoadingData = textViewLoadingData;
    this.textViewNoOrderFound = textViewNoOrderFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalheProdutoVendidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalheProdutoVendidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the view is added next with addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_detalhe_produto_vendido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalheProdutoVendidoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it on the first id not found. E.g. with
    // recycler_view absent, id stays R.id.recycler_view and the later three lookups never run.
    missingId: {
      id = R.id.progress_bar;
      // Only descendants of the root are searched; the root's own id does not count.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_loading_data;
      TextView textViewLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingData == null) {
        break missingId;
      }

      id = R.id.text_view_no_order_found;
      TextView textViewNoOrderFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoOrderFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all lookups and then throws ClassCastException
      // here.
      return new ActivityDetalheProdutoVendidoBinding((LinearLayout) rootView, progressBar,
          recyclerView, textViewLoadingData, textViewNoOrderFound, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
