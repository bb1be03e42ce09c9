/*
 * Binds the five TextViews of the fragment_jadwal_sholat layout, one each for asr, dhuhr, fajr,
 * isha and maghrib, under a FrameLayout root. inflate loads the layout and passes its root to
 * bind, which looks up each TextView by ID and throws on the first one it cannot find. Fields,
 * constructor parameters and lookups all follow the alphabetical order of the IDs, not any order
 * of times in the day.
 */
package com.jalnotra.rasika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnotra.rasika.R;

public final class FragmentJadwalSholatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field is bound from the ID of the same name, for example asrTextView from
   * R.id.asrTextView.
   */
  @NonNull
  public final TextView asrTextView;

  @NonNull
  public final TextView dhuhrTextView;

  @NonNull
  public final TextView fajrTextView;

  @NonNull
  public final TextView ishaTextView;

  @NonNull
  public final TextView maghribTextView;

  /**
   * Private; only bind calls it, after every TextView has been found.
   */
  private FragmentJadwalSholatBinding(@NonNull FrameLayout rootView,
      @NonNull TextView asrTextView, @NonNull TextView dhuhrTextView,
      @NonNull TextView fajrTextView, @NonNull TextView ishaTextView,
      @NonNull TextView maghribTextView) {
    this.rootView = rootView;
    this.asrTextView = asrTextView;
    this.dhuhrTextView = dhuhrTextView;
    this.fajrTextView = fajrTextView;
    this.ishaTextView = ishaTextView;
    this.maghribTextView = maghribTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJadwalSholatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJadwalSholatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, which would return the parent; attaching is done below so bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.fragment_jadwal_sholat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJadwalSholatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the failing ID.
    missingId: {
      // Because lookups run alphabetically, if both asrTextView and maghribTextView are absent the
      // exception names asrTextView.
      id = R.id.asrTextView;
      TextView asrTextView = ViewBindings.findChildViewById(rootView, id);
      if (asrTextView == null) {
        break missingId;
      }

      id = R.id.dhuhrTextView;
      TextView dhuhrTextView = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTextView == null) {
        break missingId;
      }

      id = R.id.fajrTextView;
      TextView fajrTextView = ViewBindings.findChildViewById(rootView, id);
      if (fajrTextView == null) {
        break missingId;
      }

      id = R.id.ishaTextView;
      TextView ishaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ishaTextView == null) {
        break missingId;
      }

      id = R.id.maghribTextView;
      TextView maghribTextView = ViewBindings.findChildViewById(rootView, id);
      if (maghribTextView == null) {
        break missingId;
      }

      // Reached only when all five TextViews were found; the cast requires a FrameLayout root.
      return new FragmentJadwalSholatBinding((FrameLayout) rootView, asrTextView, dhuhrTextView,
          fajrTextView, ishaTextView, maghribTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
