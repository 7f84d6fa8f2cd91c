/*
 * Binds the fragment_strategy layout, whose only view exposed here is the ad container, to a page
 * and a view model. Inflating or binding an existing view always resolves to
 * R.layout.fragment_strategy, with DataBindingUtil's default component filled in where none is
 * given. A subclass supplies the setters and any click handling that reaches the page.
 */
package com.valtevio.dadaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.valtevio.dadaexpress.R;
import com.valtevio.dadaexpress.module.strategy.StrategyFragment;
import com.valtevio.dadaexpress.module.strategy.StrategyViewModel;

public abstract class FragmentStrategyBinding extends ViewDataBinding {
  @Bindable
  protected StrategyFragment mPage;

  /**
   * Set through a subclass's setViewModel; getViewModel returns it or null.
   */
  @Bindable
  protected StrategyViewModel mViewModel;

  @NonNull
  public final ATNativeAdView adContainer;

  /**
   * Only the ad view is passed in; other views in the layout are not exposed on this type.
   */
  public FragmentStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id keeps every inflate path on the strategy layout.
    return ViewDataBinding.<FragmentStrategyBinding>inflateInternal(inflater, R.layout.fragment_strategy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, no attach: the caller places the returned tree.
    return ViewDataBinding.<FragmentStrategyBinding>inflateInternal(inflater, R.layout.fragment_strategy, null, false, component);
  }

  public static FragmentStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the strategy layout id and casts the base result.
    return (FragmentStrategyBinding)bind(component, view, R.layout.fragment_strategy);
  }

  @Nullable
  public StrategyFragment getPage() {
    return mPage;
  }

  @Nullable
  public StrategyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass defines how the page is kept; getPage reads mPage.
   */
  public abstract void setPage(@Nullable StrategyFragment page);

  public abstract void setViewModel(@Nullable StrategyViewModel viewModel);
}
