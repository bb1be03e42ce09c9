/*
 * Gives typed access to the fourteen child views of the fragment_home layout: a background
 * ImageView, six navigation ImageViews, six navigation LinearLayouts and a TextView, all under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind; bind can also be
 * called directly on a view inflated elsewhere. bind searches for each ID in the order the fields
 * are declared and stops at the first absent view, throwing with that view's resource name. Only a
 * fully successful pass reaches the private constructor, which stores every reference in a final
 * field.
 */
package com.jalnotra.rasika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnotra.rasika.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ID bg_potrait, spelled as it stands in the layout.
   */
  @NonNull
  public final ImageView bgPotrait;

  /**
   * The six image fields map to image_navigation and image_navigation2 through image_navigation6;
   * the first ID has no number suffix, so the first field has none either.
   */
  @NonNull
  public final ImageView imageNavigation;

  @NonNull
  public final ImageView imageNavigation2;

  @NonNull
  public final ImageView imageNavigation3;

  @NonNull
  public final ImageView imageNavigation4;

  @NonNull
  public final ImageView imageNavigation5;

  @NonNull
  public final ImageView imageNavigation6;

  /**
   * Six LinearLayouts, one for each nav_* ID, from nav_audio_streaming to nav_whatsapp.
   */
  @NonNull
  public final LinearLayout navAudioStreaming;

  @NonNull
  public final LinearLayout navCctv;

  @NonNull
  public final LinearLayout navProfile;

  @NonNull
  public final LinearLayout navVisual;

  @NonNull
  public final LinearLayout navWebsite;

  @NonNull
  public final LinearLayout navWhatsapp;

  /**
   * Bound from the ID versi.
   */
  @NonNull
  public final TextView versi;

  /**
   * Parameter order matches bind's lookup order and the field order, so one list serves all three.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgPotrait,
      @NonNull ImageView imageNavigation, @NonNull ImageView imageNavigation2,
      @NonNull ImageView imageNavigation3, @NonNull ImageView imageNavigation4,
      @NonNull ImageView imageNavigation5, @NonNull ImageView imageNavigation6,
      @NonNull LinearLayout navAudioStreaming, @NonNull LinearLayout navCctv,
      @NonNull LinearLayout navProfile, @NonNull LinearLayout navVisual,
      @NonNull LinearLayout navWebsite, @NonNull LinearLayout navWhatsapp,
      @NonNull TextView versi) {
    this.rootView = rootView;
    this.bgPotrait = bgPotrait;
    this.imageNavigation = imageNavigation;
    this.imageNavigation2 = imageNavigation2;
    this.imageNavigation3 = imageNavigation3;
    this.imageNavigation4 = imageNavigation4;
    this.imageNavigation5 = imageNavigation5;
    this.imageNavigation6 = imageNavigation6;
    this.navAudioStreaming = navAudioStreaming;
    this.navCctv = navCctv;
    this.navProfile = navProfile;
    this.navVisual = navVisual;
    this.navWebsite = navWebsite;
    this.navWhatsapp = navWhatsapp;
    this.versi = versi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, because with true it would return the parent
    // instead of the layout root; the attach is done below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id and breaks out on null, so the code after the block
    // knows which view was missing without tracking it separately.
    missingId: {
      // Lookups run in field order; for example, if both nav_cctv and versi are absent, the
      // exception names nav_cctv because it is checked earlier.
      id = R.id.bg_potrait;
      ImageView bgPotrait = ViewBindings.findChildViewById(rootView, id);
      if (bgPotrait == null) {
        break missingId;
      }

      id = R.id.image_navigation;
      ImageView imageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation == null) {
        break missingId;
      }

      id = R.id.image_navigation2;
      ImageView imageNavigation2 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation2 == null) {
        break missingId;
      }

      id = R.id.image_navigation3;
      ImageView imageNavigation3 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation3 == null) {
        break missingId;
      }

      id = R.id.image_navigation4;
      ImageView imageNavigation4 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation4 == null) {
        break missingId;
      }

      id = R.id.image_navigation5;
      ImageView imageNavigation5 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation5 == null) {
        break missingId;
      }

      id = R.id.image_navigation6;
      ImageView imageNavigation6 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation6 == null) {
        break missingId;
      }

      id = R.id.nav_audio_streaming;
      LinearLayout navAudioStreaming = ViewBindings.findChildViewById(rootView, id);
      if (navAudioStreaming == null) {
        break missingId;
      }

      id = R.id.nav_cctv;
      LinearLayout navCctv = ViewBindings.findChildViewById(rootView, id);
      if (navCctv == null) {
        break missingId;
      }

      id = R.id.nav_profile;
      LinearLayout navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.nav_visual;
      LinearLayout navVisual = ViewBindings.findChildViewById(rootView, id);
      if (navVisual == null) {
        break missingId;
      }

      id = R.id.nav_website;
      LinearLayout navWebsite = ViewBindings.findChildViewById(rootView, id);
      if (navWebsite == null) {
        break missingId;
      }

      id = R.id.nav_whatsapp;
      LinearLayout navWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (navWhatsapp == null) {
        break missingId;
      }

      id = R.id.versi;
      TextView versi = ViewBindings.findChildViewById(rootView, id);
      if (versi == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgPotrait, imageNavigation,
          imageNavigation2, imageNavigation3, imageNavigation4, imageNavigation5, imageNavigation6,
          navAudioStreaming, navCctv, navProfile, navVisual, navWebsite, navWhatsapp, versi);
    }
    // getResourceName gives the full name of the missing ID for the message rather than the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
