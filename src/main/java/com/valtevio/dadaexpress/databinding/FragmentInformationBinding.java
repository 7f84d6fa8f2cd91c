/*
 * Binds the fragment_information layout to typed view references and to two bindable variables, a
 * page and a view model. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_information, and each one passes the default binding component when the caller
 * gives none. The constructor assigns each view once, so those references stay fixed for the life
 * of the binding. The page and the view model can be replaced at any time through the abstract
 * setters that a subclass implements.
 */
package com.valtevio.dadaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.valtevio.dadaexpress.R;
import com.valtevio.dadaexpress.module.service.InformationFragment;
import com.valtevio.dadaexpress.module.service.InformationViewModel;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setPage, so it stays null until that call, which is why getPage
   * is marked nullable.
   */
  @Bindable
  protected InformationFragment mPage;

  @Bindable
  protected InformationViewModel mViewModel;

  /**
   * Native ad view from the layout. Like every view field here it is final and marked non-null, so
   * callers need no null check once the binding is built.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final EditText edCarMileage;

  @NonNull
  public final EditText edCarName;

  @NonNull
  public final EditText edCarNumber;

  @NonNull
  public final EditText etServiceDetail;

  @NonNull
  public final EditText etServiceMileage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Receives views that the caller has already found in the inflated tree. The first three
   * arguments go unchanged to ViewDataBinding before any field is assigned.
   */
  public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, EditText edCarMileage, EditText edCarName, EditText edCarNumber,
      EditText etServiceDetail, EditText etServiceMileage, ImageView imgBack,
      LinearLayout linearLayout4, LinearLayout linearLayout7, TextView textView10,
      TextView textView15, TextView tvCarTime, TextView tvServiceTime, TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.edCarMileage = edCarMileage;
    this.edCarName = edCarName;
    this.edCarNumber = edCarNumber;
    this.etServiceDetail = etServiceDetail;
    this.etServiceMileage = etServiceMileage;
    this.imgBack = imgBack;
    this.linearLayout4 = linearLayout4;
    this.linearLayout7 = linearLayout7;
    this.textView10 = textView10;
    this.textView15 = textView15;
    this.tvCarTime = tvCarTime;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceType = tvServiceType;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component, so the tree is inflated with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Matches the four-argument form with the default component. When attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant. Both fix the layout id, so no
    // other layout can come out of this class.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the tree comes back detached, for the caller to add
    // to a parent later.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  public static FragmentInformationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view to the base bind, then casts the result to this
    // type.
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }

  @Nullable
  public InformationFragment getPage() {
    // Returns what the last setPage call stored, or null if setPage has not been called.
    return mPage;
  }

  @Nullable
  public InformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass stores the page in mPage; whether and how it then rebinds is up to that subclass.
   */
  public abstract void setPage(@Nullable InformationFragment page);

  public abstract void setViewModel(@Nullable InformationViewModel viewModel);
}
