/*
 * Binds the three views of the activity_estatistica layout, a progress bar, a chart list and a
 * toolbar, to typed fields under a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind finds each child by id and builds the immutable holder, or throws if any child is
 * absent.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityEstatisticaBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so another root type causes
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarStat;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final Toolbar toolbarEstatistica;

  private ActivityEstatisticaBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarStat, @NonNull RecyclerView rvChart,
      @NonNull Toolbar toolbarEstatistica) {
    this.rootView = rootView;
    this.progressBarStat = progressBarStat;
    this.rvChart = rvChart;
    this.toolbarEstatistica = toolbarEstatistica;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstatisticaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstatisticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attach false keeps the returned view as the layout root while
    // it takes layout params fitting parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_estatistica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstatisticaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in order progress_bar_stat, rv_chart, toolbar_estatistica, and id holds the
      // last one tried. If only rv_chart is absent, the block is left with id equal to
      // R.id.rv_chart.
      id = R.id.progress_bar_stat;
      ProgressBar progressBarStat = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStat == null) {
        break missingId;
      }

      id = R.id.rv_chart;
      RecyclerView rvChart = ViewBindings.findChildViewById(rootView, id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.toolbar_estatistica;
      Toolbar toolbarEstatistica = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEstatistica == null) {
        break missingId;
      }

      return new ActivityEstatisticaBinding((LinearLayout) rootView, progressBarStat, rvChart,
          toolbarEstatistica);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
