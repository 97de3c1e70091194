/*
 * Abstract holder for a tabbed screen's app bar, tab strip and view pager, plus the binding of an
 * included toolbar layout, all fixed at construction. The 1 passed to ViewDataBinding reserves one
 * observable field slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final ViewPager2 viewPager;

  public TabsBinding(Object component, View root, AppBarLayout appBar,
      TabLayout tabs, ToolbarBinding toolbarInclude, ViewPager2 viewPager) {
    super(component, root, 1);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbarInclude = toolbarInclude;
    this.viewPager = viewPager;
  }
}
