/*
 * Binds VerifyOtpActivity's views and click handlers to layout ids and undoes the binding on
 * unbind. The constructor finds each required view under a root view and stores it in the
 * activity's field. For the button and the phone text, it also installs a debouncing click
 * listener that calls validateFields or editPhone. Those two views are kept so unbind can detach
 * their listeners.
 */
package com.pelnenex.sdk.ui.otp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pelnenex.sdk.R;
import com.pelnenex.sdk.ui.custom.BabushkaButton;

public class VerifyOtpActivity_ViewBinding implements Unbinder {
  private VerifyOtpActivity target;

  private View btnVerifyView;

  private View tvPhoneView;

  @UiThread
  public VerifyOtpActivity_ViewBinding(VerifyOtpActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOtpActivity_ViewBinding(final VerifyOtpActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time instead of leaving a null
    // field.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'validateFields'");
    target.btnVerify = Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", BabushkaButton.class);
    btnVerifyView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap triggers one
    // validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.validateFields();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'editPhone'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOtpActivity target = this.target;
    // A second unbind fails at once because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.ivLogo = null;
    target.etOtp = null;
    target.btnVerify = null;
    target.tvPhone = null;

    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
