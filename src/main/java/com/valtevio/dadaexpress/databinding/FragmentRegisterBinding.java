/*
 * Maps the fragment_register layout to an address input, a city text view and a container layout,
 * and carries a bindable page and view model. Every inflate and bind overload either uses the
 * component it is given or supplies DataBindingUtil's default, and all of them resolve to
 * R.layout.fragment_register. Views are captured once in the constructor. The page and view model
 * stay null until a subclass's setters store them.
 */
package com.valtevio.dadaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtevio.dadaexpress.R;
import com.valtevio.dadaexpress.module.register.RegisterFragment;
import com.valtevio.dadaexpress.module.register.RegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Protected so that subclasses can write it from setPage; getPage reads it back.
   */
  @Bindable
  protected RegisterFragment mPage;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Editable address field from the layout, fixed at construction and never null afterwards.
   */
  @NonNull
  public final EditText edAddress;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCity;

  /**
   * Calls ViewDataBinding's constructor before storing the three views, because a Java constructor
   * must call super first.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edAddress, LinearLayout linearLayout, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAddress = edAddress;
    this.linearLayout = linearLayout;
    this.tvCity = tvCity;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned tree is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true; root may be null when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding can only produce the register layout.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Binds views that are already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id with the view, and its result is cast to this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }

  @Nullable
  public RegisterFragment getPage() {
    return mPage;
  }

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass supplies the body; until it stores a value, getPage returns null.
   */
  public abstract void setPage(@Nullable RegisterFragment page);

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
