/*
 * Connects Intro2Fragment's fields and click handlers to a view tree. The constructor looks up
 * each required view by id, casts it into the matching field and attaches debouncing click
 * listeners for the Facebook, Google, terms and get-started buttons. The clicked views are kept in
 * fields so unbind can remove their listeners. unbind clears the target's view fields and
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class Intro2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Intro2Fragment target;

  private View view7f09012a;

  private View view7f090153;

  private View view7f0902b6;

  private View view7f09014b;

  @UiThread
  public Intro2Fragment_ViewBinding(final Intro2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the layout, so every bound view must
    // exist in the inflated layout.
    target.termsContainer = Utils.findRequiredViewAsType(source, R.id.termsContainer, "field 'termsContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.facebookBtn, "field 'facebookBtn' and method 'onFacebookLoginClick'");
    target.facebookBtn = Utils.castView(view, R.id.facebookBtn, "field 'facebookBtn'", Button.class);
    view7f09012a = view;
    // DebouncingOnClickListener drops further clicks until the main thread has posted back, so a
    // fast double tap calls onFacebookLoginClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookLoginClick();
      }
    });
    target.loginFbBtn = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginFbBtn'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.googleBtn, "field 'googleBtn' and method 'onGoogleLoginClick'");
    target.googleBtn = Utils.castView(view, R.id.googleBtn, "field 'googleBtn'", Button.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleLoginClick();
      }
    });
    target.googleSignIn = Utils.findRequiredViewAsType(source, R.id.googleSignIn, "field 'googleSignIn'", SignInButton.class);
    view = Utils.findRequiredView(source, R.id.termTxt, "field 'termTxt' and method 'onTermsClick'");
    target.termTxt = Utils.castView(view, R.id.termTxt, "field 'termTxt'", TextView.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
      }
    });
    // The get-started button has no field; only its view is kept, and the clicked view is passed
    // to onGetStartedClick.
    view = Utils.findRequiredView(source, R.id.getStartedBtn, "method 'onGetStartedClick'");
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetStartedClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Intro2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the null checks in enableButton and disableButton detect an unbound
    // view.
    target.termsContainer = null;
    target.facebookBtn = null;
    target.loginFbBtn = null;
    target.googleBtn = null;
    target.googleSignIn = null;
    target.termTxt = null;

    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}
