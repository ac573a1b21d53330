/*
 * ButterKnife binding for SignupActivity. The constructor looks up each required view under the
 * given root, casts it into the matching activity field, and wires btn_next to validateFields.
 * unbind reverses this by clearing the fields and the click listener. Because target is set to
 * null on the first unbind, a second call throws.
 */
package com.pelnenex.sdk.ui.signup;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pelnenex.sdk.R;
import com.pelnenex.sdk.ui.signup.country.CountryCodePicker;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  /**
   * Holds the Next button so unbind can detach its listener.
   */
  private View view7f0c0064;

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or holds a view of another type; the quoted field name goes into
    // that error message.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.wvTnc = Utils.findRequiredViewAsType(source, R.id.wv_tnc, "field 'wvTnc'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'validateFields'");
    view7f0c0064 = view;
    // The debouncing listener ignores rapid repeat taps, so validation is not started twice at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.validateFields();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.ivLogo = null;
    target.etPhone = null;
    target.countryCodePicker = null;
    target.wvTnc = null;

    view7f0c0064.setOnClickListener(null);
    view7f0c0064 = null;
  }
}
