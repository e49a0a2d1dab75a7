/*
 * Gives typed access to the views of the fragment_setting layout: three cards, nine images, two
 * seek bars, one switch and ten text views, each held in a public final field beside a
 * ConstraintLayout root. The two inflate overloads build the view tree from the layout resource
 * and hand it to bind. bind resolves every view by its ID and passes them to the private
 * constructor, so it is the one path that produces an instance. No field is reassigned after
 * construction, and an absent view stops binding with an exception rather than leaving a null
 * field.
 */
package com.example.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wallpaper.R;

/**
 * Once built, an instance has no further state or required call order; every reference is fixed
 * for its lifetime, so it cannot be re-pointed at a new view tree.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree: bind stores the very view it received, cast to ConstraintLayout, so
   * this is the object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAgreement;

  @NonNull
  public final CardView cardPrivacy;

  @NonNull
  public final CardView cardWrite;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgAgreement;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgArrowAgreement;

  @NonNull
  public final ImageView imgArrowPrivacy;

  @NonNull
  public final ImageView imgArrowWrite;

  @NonNull
  public final ImageView imgParallax;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final ImageView imgWrite;

  @NonNull
  public final SeekBar seekBarAnim;

  @NonNull
  public final SeekBar seekBarTime;

  @NonNull
  public final Switch swDual;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDualInfo;

  @NonNull
  public final TextView tvDualTitle;

  @NonNull
  public final TextView tvInfoAnim;

  @NonNull
  public final TextView tvInfoParallax;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitleAnim;

  @NonNull
  public final TextView tvTitleParallax;

  @NonNull
  public final TextView tvWrite;

  /**
   * Private, so instances come only from bind. Many parameters share a type, nine ImageView and
   * ten TextView among them, so the argument order in bind must match this list exactly; a swap
   * would still compile but wire a field to the wrong view.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAgreement, @NonNull CardView cardPrivacy, @NonNull CardView cardWrite,
      @NonNull ImageView imageView2, @NonNull ImageView imgAgreement, @NonNull ImageView imgAnim,
      @NonNull ImageView imgArrowAgreement, @NonNull ImageView imgArrowPrivacy,
      @NonNull ImageView imgArrowWrite, @NonNull ImageView imgParallax,
      @NonNull ImageView imgPrivacy, @NonNull ImageView imgWrite, @NonNull SeekBar seekBarAnim,
      @NonNull SeekBar seekBarTime, @NonNull Switch swDual, @NonNull TextView textView6,
      @NonNull TextView tvAgreement, @NonNull TextView tvDualInfo, @NonNull TextView tvDualTitle,
      @NonNull TextView tvInfoAnim, @NonNull TextView tvInfoParallax, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTitleAnim, @NonNull TextView tvTitleParallax, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.cardAgreement = cardAgreement;
    this.cardPrivacy = cardPrivacy;
    this.cardWrite = cardWrite;
    this.imageView2 = imageView2;
    this.imgAgreement = imgAgreement;
    this.imgAnim = imgAnim;
    this.imgArrowAgreement = imgArrowAgreement;
    this.imgArrowPrivacy = imgArrowPrivacy;
    this.imgArrowWrite = imgArrowWrite;
    this.imgParallax = imgParallax;
    this.imgPrivacy = imgPrivacy;
    this.imgWrite = imgWrite;
    this.seekBarAnim = seekBarAnim;
    this.seekBarTime = seekBarTime;
    this.swDual = swDual;
    this.textView6 = textView6;
    this.tvAgreement = tvAgreement;
    this.tvDualInfo = tvDualInfo;
    this.tvDualTitle = tvDualTitle;
    this.tvInfoAnim = tvInfoAnim;
    this.tvInfoParallax = tvInfoParallax;
    this.tvPrivacy = tvPrivacy;
    this.tvTitleAnim = tvTitleAnim;
    this.tvTitleParallax = tvTitleParallax;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself; no view is created or looked up here.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from any
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the given parent but never attaches here. A non-null parent lets the
    // inflater derive layout params for the root from its layout attributes, and attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly. addView runs
    // before bind, so if a view then turns out to be missing, the root is already attached when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both overloads share the same
    // lookups and failure rule.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: each failed lookup breaks out past the return, and id still holds the ID
    // just tried. For example, if card_agreement and card_privacy are found but card_write is
    // absent, the break leaves id equal to R.id.card_write, the message names that resource, and
    // none of the later lookups run.
    missingId: {
      id = R.id.card_agreement;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the declared type on assignment, so a view of another class under this ID raises
      // ClassCastException rather than the missing-view exception.
      CardView cardAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cardAgreement == null) {
        break missingId;
      }

      id = R.id.card_privacy;
      CardView cardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacy == null) {
        break missingId;
      }

      id = R.id.card_write;
      CardView cardWrite = ViewBindings.findChildViewById(rootView, id);
      if (cardWrite == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_agreement;
      ImageView imgAgreement = ViewBindings.findChildViewById(rootView, id);
      if (imgAgreement == null) {
        break missingId;
      }

      id = R.id.img_anim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.img_arrow_agreement;
      ImageView imgArrowAgreement = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAgreement == null) {
        break missingId;
      }

      id = R.id.img_arrow_privacy;
      ImageView imgArrowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPrivacy == null) {
        break missingId;
      }

      id = R.id.img_arrow_write;
      ImageView imgArrowWrite = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowWrite == null) {
        break missingId;
      }

      id = R.id.img_parallax;
      ImageView imgParallax = ViewBindings.findChildViewById(rootView, id);
      if (imgParallax == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.img_write;
      ImageView imgWrite = ViewBindings.findChildViewById(rootView, id);
      if (imgWrite == null) {
        break missingId;
      }

      id = R.id.seekBar_anim;
      SeekBar seekBarAnim = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAnim == null) {
        break missingId;
      }

      id = R.id.seekBar_time;
      SeekBar seekBarTime = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.sw_dual;
      Switch swDual = ViewBindings.findChildViewById(rootView, id);
      if (swDual == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dual_info;
      TextView tvDualInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDualInfo == null) {
        break missingId;
      }

      id = R.id.tv_dual_title;
      TextView tvDualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDualTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_anim;
      TextView tvInfoAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAnim == null) {
        break missingId;
      }

      id = R.id.tv_info_parallax;
      TextView tvInfoParallax = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoParallax == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title_anim;
      TextView tvTitleAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnim == null) {
        break missingId;
      }

      id = R.id.tv_title_parallax;
      TextView tvTitleParallax = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleParallax == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentSettingBinding((ConstraintLayout) rootView, cardAgreement, cardPrivacy,
          cardWrite, imageView2, imgAgreement, imgAnim, imgArrowAgreement, imgArrowPrivacy,
          imgArrowWrite, imgParallax, imgPrivacy, imgWrite, seekBarAnim, seekBarTime, swDual,
          textView6, tvAgreement, tvDualInfo, tvDualTitle, tvInfoAnim, tvInfoParallax, tvPrivacy,
          tvTitleAnim, tvTitleParallax, tvWrite);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so a caller that wants to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
