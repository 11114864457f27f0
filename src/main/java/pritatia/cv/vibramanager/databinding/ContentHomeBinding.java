/*
 * Binds the home content layout: a LinearLayout root holding a reload button, a no-connection
 * image, an event image, a progress bar, a RecyclerView and three status labels. inflate inflates
 * the layout and calls bind. bind looks the eight children up by id in a fixed order and builds
 * the holder only if every one exists; otherwise it throws a NullPointerException naming the first
 * missing id. The binding keeps only these final references, so showing or hiding the loading,
 * empty and offline views is left to whoever holds it.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonReloadWindow;

  @NonNull
  public final ImageView imageNoConnection;

  @NonNull
  public final ImageView imageViewEvento;

  @NonNull
  public final ProgressBar progressBarHome;

  /**
   * This binding sets neither an adapter nor a layout manager on the list, so callers must attach
   * both before any rows are shown.
   */
  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewNoEvent;

  private ContentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonReloadWindow,
      @NonNull ImageView imageNoConnection, @NonNull ImageView imageViewEvento,
      @NonNull ProgressBar progressBarHome, @NonNull RecyclerView recyclerViewHome,
      @NonNull TextView textViewLoading, @NonNull TextView textViewNoData,
      @NonNull TextView textViewNoEvent) {
    this.rootView = rootView;
    this.buttonReloadWindow = buttonReloadWindow;
    this.imageNoConnection = imageNoConnection;
    this.imageViewEvento = imageViewEvento;
    this.progressBarHome = progressBarHome;
    this.recyclerViewHome = recyclerViewHome;
    this.textViewLoading = textViewLoading;
    this.textViewNoData = textViewNoData;
    this.textViewNoEvent = textViewNoEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's LayoutParams; attaching happens through addView when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that failed; getResourceName turns it into the package:id/name form used in the message.
    int id;
    missingId: {
      id = R.id.button_reload_window;
      Button buttonReloadWindow = ViewBindings.findChildViewById(rootView, id);
      if (buttonReloadWindow == null) {
        break missingId;
      }

      id = R.id.image_no_connection;
      ImageView imageNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imageNoConnection == null) {
        break missingId;
      }

      id = R.id.image_view_evento;
      ImageView imageViewEvento = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEvento == null) {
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

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.text_view_no_data;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.text_view_no_event;
      TextView textViewNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoEvent == null) {
        break missingId;
      }

      return new ContentHomeBinding((LinearLayout) rootView, buttonReloadWindow, imageNoConnection,
          imageViewEvento, progressBarHome, recyclerViewHome, textViewLoading, textViewNoData,
          textViewNoEvent);
    }
    // For example, a layout that has the first six views but lacks text_view_no_data fails at the
    // seventh lookup and reports text_view_no_data, without ever checking text_view_no_event.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
