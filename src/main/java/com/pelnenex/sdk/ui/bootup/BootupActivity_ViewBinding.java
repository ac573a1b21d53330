package com.pelnenex.sdk.ui.bootup;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.sdk.R;

/**
 * ButterKnife binding. It looks up the splash screen's progress bar by id.
 */
public class BootupActivity_ViewBinding implements Unbinder {
  private BootupActivity target;

  @UiThread
  public BootupActivity_ViewBinding(BootupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BootupActivity_ViewBinding(BootupActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
