/*
 * Links the fragment_service layout to its ad view, image, list and text views, plus a bindable
 * page and view model. Callers either inflate the layout through one of four inflate overloads or
 * wrap an existing view with bind. Each of these paths ends in ViewDataBinding with
 * R.layout.fragment_service and the default component unless one is passed. The view fields are
 * final and set in the constructor, while the page and view model change only through the abstract
 * setters.
 */
package com.valtevio.dadaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.valtevio.dadaexpress.R;
import com.valtevio.dadaexpress.module.service.ServiceFragment;
import com.valtevio.dadaexpress.module.service.ServiceViewModel;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @Bindable
  protected ServiceFragment mPage;

  /**
   * Holds the view model once a subclass's setViewModel has run; before that it is null.
   */
  @Bindable
  protected ServiceViewModel mViewModel;

  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * List view from the layout; the reference is final, so the same RecyclerView is used for the
   * whole life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * ViewDataBinding receives the component, root and local field count before the six views are
   * stored.
   */
  public FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, ImageView imageView2, LinearLayout linearLayout5,
      RecyclerView recyclerView, TextView textView11, TextView textView12, TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imageView2 = imageView2;
    this.linearLayout5 = linearLayout5;
    this.recyclerView = recyclerView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-taking overload, giving a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this binding ends in inflateInternal with the service layout id.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    // For a view tree that already exists; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout id to the base bind, then casts the result.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }

  @Nullable
  public ServiceFragment getPage() {
    // Returns the stored page or null; it does not check whether the page is still active.
    return mPage;
  }

  @Nullable
  public ServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to a subclass, which decides how a new page is stored and reflected in the views.
   */
  public abstract void setPage(@Nullable ServiceFragment page);

  public abstract void setViewModel(@Nullable ServiceViewModel viewModel);
}
