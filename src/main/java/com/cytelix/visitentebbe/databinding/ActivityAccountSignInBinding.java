/*
 * Wraps the inflated account sign-in layout so callers reach its fifteen child views through final
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which looks up every
 * required view by id in a fixed order and builds the object only when all of them are present.
 * The constructor is private, so an instance comes only from inflate or bind. The fields never
 * change after construction, so one binding keeps pointing at the same view objects for its whole
 * life.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityAccountSignInBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot; bind casts the view it is given to
   * CoordinatorLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountAction;

  @NonNull
  public final TextView accountQuestion;

  @NonNull
  public final ExtendedFloatingActionButton loginBtn;

  @NonNull
  public final MaterialCardView loginCard;

  /**
   * The login and register forms each have their own EditText fields (login* versus reg*), so code
   * reading one form's input must use the matching set.
   */
  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final MaterialButton loginForgotPassword;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ProgressBar loginPb;

  @NonNull
  public final EditText regConfirmPassword;

  @NonNull
  public final EditText regEmail;

  @NonNull
  public final EditText regPassword;

  @NonNull
  public final EditText regUserName;

  @NonNull
  public final ProgressBar registerPb;

  @NonNull
  public final ExtendedFloatingActionButton signUpButton;

  @NonNull
  public final MaterialCardView signUpCard;

  /**
   * Stores the views exactly as bind found them and checks nothing itself; the non-null promise on
   * every field rests on bind's lookups.
   */
  private ActivityAccountSignInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountAction, @NonNull TextView accountQuestion,
      @NonNull ExtendedFloatingActionButton loginBtn, @NonNull MaterialCardView loginCard,
      @NonNull EditText loginEmail, @NonNull MaterialButton loginForgotPassword,
      @NonNull EditText loginPassword, @NonNull ProgressBar loginPb,
      @NonNull EditText regConfirmPassword, @NonNull EditText regEmail,
      @NonNull EditText regPassword, @NonNull EditText regUserName,
      @NonNull ProgressBar registerPb, @NonNull ExtendedFloatingActionButton signUpButton,
      @NonNull MaterialCardView signUpCard) {
    this.rootView = rootView;
    this.accountAction = accountAction;
    this.accountQuestion = accountQuestion;
    this.loginBtn = loginBtn;
    this.loginCard = loginCard;
    this.loginEmail = loginEmail;
    this.loginForgotPassword = loginForgotPassword;
    this.loginPassword = loginPassword;
    this.loginPb = loginPb;
    this.regConfirmPassword = regConfirmPassword;
    this.regEmail = regEmail;
    this.regPassword = regPassword;
    this.regUserName = regUserName;
    this.registerPb = registerPb;
    this.signUpButton = signUpButton;
    this.signUpCard = signUpCard;
  }

  /**
   * Returns the same root instance on each call, typed as CoordinatorLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must place it.
   */
  @NonNull
  public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false: with true it would return the parent
    // instead of the layout's root, and bind needs the root, so attaching is done separately below
    // and the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_account_sign_in, parent, false);
    // Attaching calls parent.addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one made by inflate, so a
   * caller can bind a layout it inflated itself.
   */
  @NonNull
  public static ActivityAccountSignInBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed check jump past the constructor call to the shared error
    // path; reaching the return means all fifteen views were found.
    missingId: {
      id = R.id.account_action;
      TextView accountAction = ViewBindings.findChildViewById(rootView, id);
      if (accountAction == null) {
        break missingId;
      }

      id = R.id.account_question;
      TextView accountQuestion = ViewBindings.findChildViewById(rootView, id);
      if (accountQuestion == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ExtendedFloatingActionButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_card;
      MaterialCardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.login_email;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      MaterialButton loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_pb;
      ProgressBar loginPb = ViewBindings.findChildViewById(rootView, id);
      if (loginPb == null) {
        break missingId;
      }

      id = R.id.reg_confirm_password;
      EditText regConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (regConfirmPassword == null) {
        break missingId;
      }

      id = R.id.reg_email;
      EditText regEmail = ViewBindings.findChildViewById(rootView, id);
      if (regEmail == null) {
        break missingId;
      }

      id = R.id.reg_password;
      EditText regPassword = ViewBindings.findChildViewById(rootView, id);
      if (regPassword == null) {
        break missingId;
      }

      id = R.id.reg_user_name;
      EditText regUserName = ViewBindings.findChildViewById(rootView, id);
      if (regUserName == null) {
        break missingId;
      }

      id = R.id.register_pb;
      ProgressBar registerPb = ViewBindings.findChildViewById(rootView, id);
      if (registerPb == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      ExtendedFloatingActionButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_card;
      MaterialCardView signUpCard = ViewBindings.findChildViewById(rootView, id);
      if (signUpCard == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a missing view is reported before a
      // wrong root type.
      return new ActivityAccountSignInBinding((CoordinatorLayout) rootView, accountAction,
          accountQuestion, loginBtn, loginCard, loginEmail, loginForgotPassword, loginPassword,
          loginPb, regConfirmPassword, regEmail, regPassword, regUserName, registerPb, signUpButton,
          signUpCard);
    }
    // id still holds the lookup that failed, so a layout without the register progress bar reports
    // "com.cytelix.visitentebbe:id/register_pb".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and both inflate
    // methods; only the first missing id is named even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
