/*
 * Holds typed references to the views of activity_admin_dashboard. These are a root LinearLayout
 * and nine views below it: three MPAndroidChart BarChart views, a CardView, a nested LinearLayout,
 * a ProgressBar, two TextViews and an AppCompat Toolbar. inflate creates the view tree from the
 * layout and passes it to bind. bind, which can also be called on an existing tree, looks up each
 * child by id in a fixed order. It fails with an exception naming the first id it cannot find. On
 * success, every field refers to a view inside the same tree as getRoot().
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import pritatia.cv.vibramanager.R;

public final class ActivityAdminDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChartAnual;

  @NonNull
  public final BarChart barChartDiario;

  @NonNull
  public final BarChart barChartMensal;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayoutLoading;

  @NonNull
  public final TextView noOrderFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewLoadingData;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdminDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChartAnual, @NonNull BarChart barChartDiario,
      @NonNull BarChart barChartMensal, @NonNull CardView cardView,
      @NonNull LinearLayout linearLayoutLoading, @NonNull TextView noOrderFound,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewLoadingData,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barChartAnual = barChartAnual;
    this.barChartDiario = barChartDiario;
    this.barChartMensal = barChartMensal;
    this.cardView = cardView;
    this.linearLayoutLoading = linearLayoutLoading;
    this.noOrderFound = noOrderFound;
    this.progressBar = progressBar;
    this.textViewLoadingData = textViewLoadingData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The returned root therefore has no container
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is added to it on the
    // next lines, and only when attachToParent is true. In that case the parent must not be null.
    View root = inflater.inflate(R.layout.activity_admin_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id in the shared variable first. If the lookup returns null, the
      // break leaves that id available for the error message. For example, if bar_chart_mensal is
      // absent, the two charts before it are found, the search stops there, and the later six
      // views are never looked up.
      id = R.id.bar_chart_anual;
      BarChart barChartAnual = ViewBindings.findChildViewById(rootView, id);
      if (barChartAnual == null) {
        break missingId;
      }

      id = R.id.bar_chart_diario;
      BarChart barChartDiario = ViewBindings.findChildViewById(rootView, id);
      if (barChartDiario == null) {
        break missingId;
      }

      id = R.id.bar_chart_mensal;
      BarChart barChartMensal = ViewBindings.findChildViewById(rootView, id);
      if (barChartMensal == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading;
      LinearLayout linearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.no_order_found;
      TextView noOrderFound = ViewBindings.findChildViewById(rootView, id);
      if (noOrderFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_loading_data;
      TextView textViewLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityAdminDashboardBinding((LinearLayout) rootView, barChartAnual,
          barChartDiario, barChartMensal, cardView, linearLayoutLoading, noOrderFound, progressBar,
          textViewLoadingData, toolbar);
    }
    // Only a break reaches this code. The numeric id is converted to its full resource name, and a
    // NullPointerException carrying that name replaces a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
