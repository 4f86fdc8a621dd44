/*
 * Connects CountryFragment to its layout. It finds the country grid, the selected-count text, the
 * toolbar and the next icon by id, casting each to its expected type, and routes clicks on the
 * nextBtn view to onNextBtnClick. The Next button is not stored on the fragment, only in
 * view2131296725, which unbind uses to remove the listener. unbind nulls the four view fields and
 * throws if called a second time.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.ui.base.GridRecyclerView;

public class CountryFragment_ViewBinding implements Unbinder {
  private CountryFragment target;

  private View view2131296725;

  @UiThread
  public CountryFragment_ViewBinding(final CountryFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.countriesList, "field 'mRecyclerView'", GridRecyclerView.class);
    target.selectedNum = Utils.findRequiredViewAsType(source, R.id.selectedNum, "field 'selectedNum'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.nextIcon = Utils.findRequiredViewAsType(source, R.id.nextIcon, "field 'nextIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onNextBtnClick'");
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through as the handler's argument.
        target.onNextBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.selectedNum = null;
    target.mToolbar = null;
    target.nextIcon = null;

    view2131296725.setOnClickListener(null);
    view2131296725 = null;
  }
}
