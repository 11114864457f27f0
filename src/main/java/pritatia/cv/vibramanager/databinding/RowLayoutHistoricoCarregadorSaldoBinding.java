/*
 * Wraps a row_layout_historico_carregador_saldo view tree whose root is a ConstraintLayout, and
 * exposes only that root. inflate builds the tree, and bind checks for null and casts without
 * looking up any children, so any ConstraintLayout root binds.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pritatia.cv.vibramanager.R;

public final class RowLayoutHistoricoCarregadorSaldoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RowLayoutHistoricoCarregadorSaldoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutHistoricoCarregadorSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutHistoricoCarregadorSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_historico_carregador_saldo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutHistoricoCarregadorSaldoBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check is what turns a null argument
    // into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws a ClassCastException here.
    return new RowLayoutHistoricoCarregadorSaldoBinding((ConstraintLayout) rootView);
  }
}
