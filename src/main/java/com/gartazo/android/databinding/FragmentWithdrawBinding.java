/*
 * Holds the nine views of the withdraw layout as final public fields, set once by the subclass
 * after it finds them in the root. It declares no variables and binds no data, so callers fill and
 * read the views themselves.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/fragment_withdraw, in the shape the binding compiler gives it. */
public abstract class FragmentWithdrawBinding extends LayoutBinding {
  public final ImageView avatarView;
  public final TextView nicknameView;
  public final TextView moneyView;
  public final TextView coinView;
  public final RadioGroup radioGroup;
  public final RadioButton rb1;
  public final RadioButton rb2;
  public final RadioButton rb3;
  public final TextView withdrawButton;

  /**
   * Every argument is stored exactly as given, with no null check, so a missing view shows up only
   * when a caller touches that field.
   */
  protected FragmentWithdrawBinding(Object component, View root, ImageView avatarView, TextView nicknameView, TextView moneyView, TextView coinView, RadioGroup radioGroup, RadioButton rb1, RadioButton rb2, RadioButton rb3, TextView withdrawButton) {
    super(component, root);
    this.avatarView = avatarView;
    this.nicknameView = nicknameView;
    this.moneyView = moneyView;
    this.coinView = coinView;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.withdrawButton = withdrawButton;
  }
}
