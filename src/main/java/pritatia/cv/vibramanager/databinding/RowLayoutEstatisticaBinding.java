/*
 * Binds a row_layout_estatistica tree whose root is a RelativeLayout holding a horizontal
 * RecyclerView, a plain View divider and three TextViews. inflate builds the tree and passes it to
 * bind. bind looks up the five children in field order and builds the holder only when none is
 * missing. Unlike the card rows, the root is not one of the bound fields and is reachable only
 * through getRoot. A missing child makes bind throw a NullPointerException that names the
 * resource.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowLayoutEstatisticaBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout. bind casts to this type only at construction, after all lookups
   * have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RecyclerView nested inside the row. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  /**
   * Typed only as View, so any widget carrying the stat_divider id satisfies the lookup.
   */
  @NonNull
  public final View statDivider;

  @NonNull
  public final TextView tvDataRealization;

  @NonNull
  public final TextView tvLugarRealization;

  @NonNull
  public final TextView tvPopupMenu;

  private RowLayoutEstatisticaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewHorizontal, @NonNull View statDivider,
      @NonNull TextView tvDataRealization, @NonNull TextView tvLugarRealization,
      @NonNull TextView tvPopupMenu) {
    this.rootView = rootView;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.statDivider = statDivider;
    this.tvDataRealization = tvDataRealization;
    this.tvLugarRealization = tvLugarRealization;
    this.tvPopupMenu = tvPopupMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutEstatisticaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutEstatisticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but the root is not attached here. The flag below
    // controls attachment and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.row_layout_estatistica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutEstatisticaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // No cast happens before the lookups, so a root that is not a RelativeLayout passes all five
      // checks and fails only at the cast in the return.
      id = R.id.recycler_view_horizontal;
      RecyclerView recyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHorizontal == null) {
        break missingId;
      }

      id = R.id.stat_divider;
      View statDivider = ViewBindings.findChildViewById(rootView, id);
      if (statDivider == null) {
        break missingId;
      }

      id = R.id.tv_data_realization;
      TextView tvDataRealization = ViewBindings.findChildViewById(rootView, id);
      if (tvDataRealization == null) {
        break missingId;
      }

      id = R.id.tv_lugar_realization;
      TextView tvLugarRealization = ViewBindings.findChildViewById(rootView, id);
      if (tvLugarRealization == null) {
        break missingId;
      }

      id = R.id.tv_popup_menu;
      TextView tvPopupMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupMenu == null) {
        break missingId;
      }

      return new RowLayoutEstatisticaBinding((RelativeLayout) rootView, recyclerViewHorizontal,
          statDivider, tvDataRealization, tvLugarRealization, tvPopupMenu);
    }
    // For example, if both tv_lugar_realization and tv_popup_menu are absent, the message names
    // only tv_lugar_realization, because the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
