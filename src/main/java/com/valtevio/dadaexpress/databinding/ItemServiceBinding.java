/*
 * Declares the binding for the item_service layout: it holds the delete ImageView and a bindable
 * Maintenance, and its static methods inflate or bind that layout through ViewDataBinding. A
 * subclass supplies setViewModel and the code that copies the model into views.
 */
package com.valtevio.dadaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtevio.dadaexpress.R;

import app.vehicle.dao.Maintenance;

public abstract class ItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected Maintenance mViewModel;

  public ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
  }

  public abstract void setViewModel(@Nullable Maintenance viewModel);

  @Nullable
  public Maintenance getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil's default component and delegate to
   * the forms taking one.
   */
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, null, false, component);
  }

  public static ItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_service layout.
    return (ItemServiceBinding)bind(component, view, R.layout.item_service);
  }
}
