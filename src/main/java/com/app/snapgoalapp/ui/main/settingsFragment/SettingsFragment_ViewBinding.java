/*
 * Connects a SettingsFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it and writes it into the fragment's fields. It then wires click handlers on eight
 * language rows that call back into the fragment. The binding keeps its own references to those
 * rows so that unbind can later strip their listeners and null the fragment's fields. Construction
 * needs the layout to exist already, and unbind may run only once per binding.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SettingsFragment target;

  /**
   * Each of these eight row views is kept so unbind can detach its click listener; for the
   * Italian, French, German, Turkish and Chinese rows this is the binding's only handle, since
   * those rows are not written into fragment fields.
   */
  private View englishContainerView;

  private View arabicContainerView;

  private View spanishContainerView;

  private View italianContainerView;

  private View frenchContainerView;

  private View germanContainerView;

  private View turkishContainerView;

  private View chineseContainerView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable row between lookup, cast and listener setup.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.englishRb = Utils.findRequiredViewAsType(source, R.id.english_rb, "field 'englishRb'", RadioButton.class);
    target.arabicRb = Utils.findRequiredViewAsType(source, R.id.arabic_rb, "field 'arabicRb'", RadioButton.class);
    target.spanishRb = Utils.findRequiredViewAsType(source, R.id.spanish_rb, "field 'spanishRb'", RadioButton.class);
    target.italianRb = Utils.findRequiredViewAsType(source, R.id.italian_rb, "field 'italianRb'", RadioButton.class);
    target.frenchRb = Utils.findRequiredViewAsType(source, R.id.french_rb, "field 'frenchRb'", RadioButton.class);
    target.germanRb = Utils.findRequiredViewAsType(source, R.id.german_rb, "field 'germanRb'", RadioButton.class);
    target.turkishRb = Utils.findRequiredViewAsType(source, R.id.turkish_rb, "field 'turkishRb'", RadioButton.class);
    target.chineseRb = Utils.findRequiredViewAsType(source, R.id.chinese_rb, "field 'chineseRb'", RadioButton.class);
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notificationSwitch'", SwitchCompat.class);
    target.soundSwitch = Utils.findRequiredViewAsType(source, R.id.sound_switch, "field 'soundSwitch'", SwitchCompat.class);
    target.privacySwitch = Utils.findRequiredViewAsType(source, R.id.privacy_switch, "field 'privacySwitch'", SwitchCompat.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
    // Rows that are both a field and a click target are looked up once as a plain View, cast
    // separately, then given a listener, so one View instance backs both the fragment field and
    // the stored reference.
    view = Utils.findRequiredView(source, R.id.englishContainer, "field 'englishContainer' and method 'onClickEnglishContainer'");
    target.englishContainer = Utils.castView(view, R.id.englishContainer, "field 'englishContainer'", RelativeLayout.class);
    englishContainerView = view;
    // The debouncing listener collapses rapid repeat taps into one call; the anonymous class
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnglishContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.arabicContainer, "field 'arabicContainer' and method 'onClickArabicContainer'");
    target.arabicContainer = Utils.castView(view, R.id.arabicContainer, "field 'arabicContainer'", RelativeLayout.class);
    arabicContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArabicContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.spanishContainer, "field 'spanishContainer' and method 'onClickSpanishContainer'");
    target.spanishContainer = Utils.castView(view, R.id.spanishContainer, "field 'spanishContainer'", RelativeLayout.class);
    spanishContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpanishContainer();
      }
    });
    // From here on the rows are click targets only: the fragment gets no field for them, so the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.italianContainer, "method 'onClickItalianContainer'");
    italianContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItalianContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.frenchContainer, "method 'onClickFrenchContainer'");
    frenchContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrenchContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.germanContainer, "method 'onClickGermanContainer'");
    germanContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGermanContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.turkishContainer, "method 'onClickTurkishContainer'");
    turkishContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTurkishContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.chineseContainer, "method 'onClickChineseContainer'");
    chineseContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChineseContainer();
      }
    });
  }

  /**
   * Reads and clears target before anything else, so a second call hits the null check and throws
   * instead of touching the views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the view hierarchy be released while the fragment
    // instance itself lives on.
    target.mToolbar = null;
    target.englishRb = null;
    target.arabicRb = null;
    target.spanishRb = null;
    target.italianRb = null;
    target.frenchRb = null;
    target.germanRb = null;
    target.turkishRb = null;
    target.chineseRb = null;
    target.notificationSwitch = null;
    target.soundSwitch = null;
    target.privacySwitch = null;
    target.pbLoading = null;
    target.progressLayout = null;
    target.englishContainer = null;
    target.arabicContainer = null;
    target.spanishContainer = null;

    // Listeners are removed because each still holds the fragment through its captured target;
    // without this a row view would keep a reference to the fragment after unbinding.
    englishContainerView.setOnClickListener(null);
    englishContainerView = null;
    arabicContainerView.setOnClickListener(null);
    arabicContainerView = null;
    spanishContainerView.setOnClickListener(null);
    spanishContainerView = null;
    italianContainerView.setOnClickListener(null);
    italianContainerView = null;
    frenchContainerView.setOnClickListener(null);
    frenchContainerView = null;
    germanContainerView.setOnClickListener(null);
    germanContainerView = null;
    turkishContainerView.setOnClickListener(null);
    turkishContainerView = null;
    chineseContainerView.setOnClickListener(null);
    chineseContainerView = null;
  }
}
