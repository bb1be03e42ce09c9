/*
 * Binds the fragment_kabar_rasika layout, whose root is a SwipeRefreshLayout holding a ProgressBar
 * and a WebView. inflate loads the layout and passes its root to bind, which finds the two
 * children by ID and throws NullPointerException naming the first one missing. The root is stored
 * twice, as rootView and as swipeRefreshLayout, so both refer to the same object.
 */
package com.jalnotra.rasika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnotra.rasika.R;

public final class FragmentKabarRasikaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView; bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  private FragmentKabarRasikaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKabarRasikaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKabarRasikaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind receives the SwipeRefreshLayout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_kabar_rasika, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKabarRasikaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each child lookup so a break can report the missing view.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself becomes swipeRefreshLayout, and the cast
      // throws ClassCastException if the root is another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both progressBar and webView were found; the root is passed twice, once
      // as rootView and once as swipeRefreshLayout.
      return new FragmentKabarRasikaBinding((SwipeRefreshLayout) rootView, progressBar,
          swipeRefreshLayout, webView);
    }
    // id here is always the ID of progressBar or webView, since the root step sets no ID and
    // cannot break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
