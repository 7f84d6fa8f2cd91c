/*
 * Abstract binding for one order row. It holds eight views, set once by the constructor, and one
 * bindable OrderBean, which a subclass stores through setViewModel.
 */
package com.valtevio.dadaexpress.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.valtevio.dadaexpress.data.bean.OrderBean;

/**
 * Binding for the item_order layout: one order row with its ad container.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @Bindable
  protected OrderBean mViewModel;

  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final ConstraintLayout itemOrder;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * The subclass passes in views it has already found; this constructor only stores them and
   * passes _localFieldCount on to ViewDataBinding.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, ConstraintLayout itemOrder, LinearLayout linearLayout2,
      LinearLayout linearLayout6, TextView textView14, TextView textView6, TextView textView7,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.itemOrder = itemOrder;
    this.linearLayout2 = linearLayout2;
    this.linearLayout6 = linearLayout6;
    this.textView14 = textView14;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * The subclass decides how the bean reaches the row's text views.
   */
  public abstract void setViewModel(@Nullable OrderBean viewModel);
}
