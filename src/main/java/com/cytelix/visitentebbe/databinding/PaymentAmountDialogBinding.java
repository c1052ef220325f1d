/*
 * Gives typed access to the payment amount dialog: a LinearLayout root with a text field, a nested
 * LinearLayout, a text view and three MaterialButtons. Both inflate overloads produce the tree and
 * pass it to bind. bind looks up the six children one after another, in the order of the
 * constructor parameters, and gives up at the first absent view with an exception naming it. A
 * returned binding therefore has all six views non-null, each stored once in a final field.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.button.MaterialButton;

public final class PaymentAmountDialogBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; typed LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText input, the only editable view in this binding.
   */
  @NonNull
  public final EditText depositAmount;

  /**
   * A LinearLayout child that is a separate view from the root of the same type.
   */
  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView fullAmount;

  @NonNull
  public final MaterialButton payAllBtn;

  @NonNull
  public final MaterialButton payDepositBth;

  @NonNull
  public final MaterialButton proceedBtn;

  private PaymentAmountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText depositAmount, @NonNull LinearLayout depositLayout,
      @NonNull TextView fullAmount, @NonNull MaterialButton payAllBtn,
      @NonNull MaterialButton payDepositBth, @NonNull MaterialButton proceedBtn) {
    this.rootView = rootView;
    this.depositAmount = depositAmount;
    this.depositLayout = depositLayout;
    this.fullAmount = fullAmount;
    this.payAllBtn = payAllBtn;
    this.payDepositBth = payDepositBth;
    this.proceedBtn = proceedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the dialog's layout root; a given
    // parent only supplies layout params, and attachToParent true requires it to be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.payment_amount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAmountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow this order: deposit_amount, deposit_layout, full_amount, pay_all_btn,
      // pay_deposit_bth, proceed_btn; if, for example, the last two are both missing, only
      // pay_deposit_bth is reported.
      id = R.id.deposit_amount;
      EditText depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.deposit_layout;
      LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.full_amount;
      TextView fullAmount = ViewBindings.findChildViewById(rootView, id);
      if (fullAmount == null) {
        break missingId;
      }

      id = R.id.pay_all_btn;
      MaterialButton payAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (payAllBtn == null) {
        break missingId;
      }

      // The field name payDepositBth follows this id exactly, so renaming one means renaming the
      // other.
      id = R.id.pay_deposit_bth;
      MaterialButton payDepositBth = ViewBindings.findChildViewById(rootView, id);
      if (payDepositBth == null) {
        break missingId;
      }

      id = R.id.proceed_btn;
      MaterialButton proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PaymentAmountDialogBinding((LinearLayout) rootView, depositAmount, depositLayout,
          fullAmount, payAllBtn, payDepositBth, proceedBtn);
    }
    // id still holds the value from the failed lookup, resolved to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
