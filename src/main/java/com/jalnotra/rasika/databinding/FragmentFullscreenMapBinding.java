/*
 * Binds the views of the fragment_fullscreen_map layout: a ConstraintLayout root, one close
 * ImageView and two FrameLayout containers. Both inflate overloads inflate that layout and pass
 * its root to bind, which finds the three children by ID in a fixed order and throws on the first
 * one that is absent. The private constructor runs only from bind, after every lookup succeeded.
 */
package com.jalnotra.rasika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnotra.rasika.R;

public final class FragmentFullscreenMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Bound from the resource ID kontainer_cuaca; the field name is the camel-case form of that ID,
   * and kontainerLokasi follows the same rule.
   */
  @NonNull
  public final FrameLayout kontainerCuaca;

  @NonNull
  public final FrameLayout kontainerLokasi;

  private FragmentFullscreenMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull FrameLayout kontainerCuaca,
      @NonNull FrameLayout kontainerLokasi) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.kontainerCuaca = kontainerCuaca;
    this.kontainerLokasi = kontainerLokasi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below so bind gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fullscreen_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, with id still set
    // to the ID that was not found.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.kontainer_cuaca;
      FrameLayout kontainerCuaca = ViewBindings.findChildViewById(rootView, id);
      if (kontainerCuaca == null) {
        break missingId;
      }

      id = R.id.kontainer_lokasi;
      FrameLayout kontainerLokasi = ViewBindings.findChildViewById(rootView, id);
      if (kontainerLokasi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentFullscreenMapBinding((ConstraintLayout) rootView, closeButton,
          kontainerCuaca, kontainerLokasi);
    }
    // For example, if kontainer_lokasi is absent, the exception message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
