/*
 * Holds typed references to the views of the fragment_fullscreen_komentar layout: a FrameLayout
 * root with two ImageViews, two TextViews, a WebView and a ProgressBar. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or hand an already
 * inflated view straight to bind. bind looks up every child by ID and builds the object only after
 * all lookups have succeeded. The private constructor is reached only from bind, so the public
 * fields are set once and hold found views.
 */
package com.jalnotra.rasika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnotra.rasika.R;

public final class FragmentFullscreenKomentarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout, so binding a view of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final WebView fullscreenWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView runningText;

  @NonNull
  public final ImageView whatsappButton;

  private FragmentFullscreenKomentarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView errorTextView,
      @NonNull WebView fullscreenWebView, @NonNull ProgressBar progressBar,
      @NonNull TextView runningText, @NonNull ImageView whatsappButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorTextView = errorTextView;
    this.fullscreenWebView = fullscreenWebView;
    this.progressBar = progressBar;
    this.runningText = runningText;
    this.whatsappButton = whatsappButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, because with true the inflater would return
    // the parent instead of the layout root; attaching is done separately below so that bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_fullscreen_komentar, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenKomentarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so when a null result breaks out of this
    // block the code after it can name exactly that view.
    missingId: {
      id = R.id.closeButton;
      // Lookups run in field order, so if several views are missing the message names the first
      // one, closeButton before errorTextView and so on.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.fullscreenWebView;
      WebView fullscreenWebView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.runningText;
      TextView runningText = ViewBindings.findChildViewById(rootView, id);
      if (runningText == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      ImageView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new FragmentFullscreenKomentarBinding((FrameLayout) rootView, closeButton, errorTextView,
          fullscreenWebView, progressBar, runningText, whatsappButton);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
