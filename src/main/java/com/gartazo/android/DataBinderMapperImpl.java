/*
 * Connects Android layout resources to their data-binding classes, so that a binding of the right
 * type can be built for an inflated view. A layout resource id is first translated through
 * layoutIds into a local number from 1 to 57. getDataBinder then picks one of two switch methods
 * by that number, checks the root view's tag string and constructs the matching binding class.
 * getLayoutId works in the opposite direction, from a tag string back to a resource id, and
 * convertBrIdToString turns binding-variable ids into names. collectDependencies lists two further
 * mappers for layouts and ids this one does not hold, and all tables are static and filled once
 * when their class is initialized.
 */
package com.gartazo.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartazo.android.databinding.ActivityA5BindingImpl;
import com.gartazo.android.databinding.ActivityA6BindingImpl;
import com.gartazo.android.databinding.ActivityAboutBindingImpl;
import com.gartazo.android.databinding.ActivityCalendarBindingImpl;
import com.gartazo.android.databinding.ActivityExplainBindingImpl;
import com.gartazo.android.databinding.ActivityFeedBackBindingImpl;
import com.gartazo.android.databinding.ActivityLevelBindingImpl;
import com.gartazo.android.databinding.ActivityLotteryBindingImpl;
import com.gartazo.android.databinding.ActivityMainBindingImpl;
import com.gartazo.android.databinding.ActivityPowerBindingImpl;
import com.gartazo.android.databinding.ActivitySettingBindingImpl;
import com.gartazo.android.databinding.ActivitySplashBindingImpl;
import com.gartazo.android.databinding.ActivityTaskBindingImpl;
import com.gartazo.android.databinding.ActivityWithdrawLogBindingImpl;
import com.gartazo.android.databinding.DialogChooseSignBindingImpl;
import com.gartazo.android.databinding.DialogCoinBindingImpl;
import com.gartazo.android.databinding.DialogCouponBindingImpl;
import com.gartazo.android.databinding.DialogDailySignBindingImpl;
import com.gartazo.android.databinding.DialogDoubleSucceedCoinBindingImpl;
import com.gartazo.android.databinding.DialogEnergySuccedBindingImpl;
import com.gartazo.android.databinding.DialogExitBindingImpl;
import com.gartazo.android.databinding.DialogFirstSubjectBindingImpl;
import com.gartazo.android.databinding.DialogFreshManBindingImpl;
import com.gartazo.android.databinding.DialogGetEnergyBindingImpl;
import com.gartazo.android.databinding.DialogGongxifacaiBindingImpl;
import com.gartazo.android.databinding.DialogHappyRedpackBindingImpl;
import com.gartazo.android.databinding.DialogLevelBindingImpl;
import com.gartazo.android.databinding.DialogReliveBindingImpl;
import com.gartazo.android.databinding.DialogRight02BindingImpl;
import com.gartazo.android.databinding.DialogRight03BindingImpl;
import com.gartazo.android.databinding.DialogRightBindingImpl;
import com.gartazo.android.databinding.DialogSevelDaySignBindingImpl;
import com.gartazo.android.databinding.DialogSignFinishBindingImpl;
import com.gartazo.android.databinding.DialogSimpleTypeBindingImpl;
import com.gartazo.android.databinding.DialogSpeedSucceedBindingImpl;
import com.gartazo.android.databinding.DialogSpeedWithdrawBindingImpl;
import com.gartazo.android.databinding.DialogUpgradeBindingImpl;
import com.gartazo.android.databinding.DialogWechatLoginBindingImpl;
import com.gartazo.android.databinding.DialogWithChangeBindingImpl;
import com.gartazo.android.databinding.DialogWithdrawFailBindingImpl;
import com.gartazo.android.databinding.DialogWithdrawProcessBindingImpl;
import com.gartazo.android.databinding.DialogWithdrawRulesBindingImpl;
import com.gartazo.android.databinding.DialogWithdrawSucceedBindingImpl;
import com.gartazo.android.databinding.FragmentAnswerFinishBindingImpl;
import com.gartazo.android.databinding.FragmentGuessBindingImpl;
import com.gartazo.android.databinding.FragmentMainBindingImpl;
import com.gartazo.android.databinding.FragmentMiddleBindingImpl;
import com.gartazo.android.databinding.FragmentMineBindingImpl;
import com.gartazo.android.databinding.FragmentQuestionAnswerBindingImpl;
import com.gartazo.android.databinding.FragmentTaskBindingImpl;
import com.gartazo.android.databinding.FragmentTestBindingImpl;
import com.gartazo.android.databinding.FragmentWithdrawBindingImpl;
import com.gartazo.android.databinding.ItemDailySignBindingImpl;
import com.gartazo.android.databinding.ItemTaskSpeedBindingImpl;
import com.gartazo.android.databinding.ItemWithdrawLogBindingImpl;
import com.gartazo.android.databinding.MainTabLayoutBindingImpl;
import com.gartazo.android.databinding.ViewLoadingNetworkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup reads static tables and the class has no instance fields, so any instance gives the
 * same answers and calls can come in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles local numbers 51 to 57, which getDataBinder sends here because (n - 1) / 50 equals 1
     * for them; for example 53 gives 52 / 50 = 1 with integer division. Each case either returns a
     * new binding or throws, so no case falls into the next. A number with no case here reaches
     * the final return and yields null instead of an exception.
     */
    private final ViewDataBinding createBindingFromSecondGroup(DataBindingComponent component, View view, int viewId, Object tag) {
        switch(viewId) {
            // fragment_test has number 51, the first value for which (n - 1) / 50 reaches 1, so it
            // opens this second group.
            case  LAYOUT_FRAGMENTTEST:
                // The tag must equal this exact string. equals is called on the literal, so a tag
                // of another type, such as an Integer, just fails the test here and reaches the
                // throw below instead of causing a ClassCastException.
                if ("layout/fragment_test_0".equals(tag)) {
                    return new FragmentTestBindingImpl(component, view);
                }
                // Reaching this line means the layout id was known but the root view's tag did not
                // match, for example a view from another layout passed in with this id. The
                // message includes the received tag to help trace which view it was.
                throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTWITHDRAW:
                if ("layout/fragment_withdraw_0".equals(tag)) {
                    return new FragmentWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
            case  LAYOUT_ITEMDAILYSIGN:
                if ("layout/item_daily_sign_0".equals(tag)) {
                    return new ItemDailySignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_daily_sign is invalid. Received: " + tag);
            case  LAYOUT_ITEMTASKSPEED:
                if ("layout/item_task_speed_0".equals(tag)) {
                    return new ItemTaskSpeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_speed is invalid. Received: " + tag);
            case  LAYOUT_ITEMWITHDRAWLOG:
                if ("layout/item_withdraw_log_0".equals(tag)) {
                    return new ItemWithdrawLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_log is invalid. Received: " + tag);
            case  LAYOUT_MAINTABLAYOUT:
                if ("layout/main_tab_layout_0".equals(tag)) {
                    return new MainTabLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for main_tab_layout is invalid. Received: " + tag);
            // Number 57 is the highest local number, so it is the last case that can match in
            // either switch.
            case  LAYOUT_VIEWLOADINGNETWORK:
                if ("layout/view_loading_network_0".equals(tag)) {
                    return new ViewLoadingNetworkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_loading_network is invalid. Received: " + tag);
        }
        // Only reached for a number outside 51..57. getDataBinder passes this null straight back
        // to its own caller.
        return null;
    }

    /**
     * Handles local numbers 1 to 50, for which (n - 1) / 50 is 0: 1 gives 0 / 50 = 0 and 50 gives
     * 49 / 50 = 0. Each case follows the same pattern as the second group: compare the tag with
     * the layout's expected tag string, build the binding with the given component and view, or
     * throw with the received tag in the message.
     */
    private final ViewDataBinding createBindingFromFirstGroup(DataBindingComponent component, View view, int viewId, Object tag) {
        switch(viewId) {
            // Number 1 is the lowest local number; numbering starts there because 0 is the value
            // layoutIds returns for an unknown layout.
            case  LAYOUT_ACTIVITYA5:
                if ("layout/activity_a5_0".equals(tag)) {
                    return new ActivityA5BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_a5 is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYA6:
                if ("layout/activity_a6_0".equals(tag)) {
                    return new ActivityA6BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_a6 is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYABOUT:
                if ("layout/activity_about_0".equals(tag)) {
                    return new ActivityAboutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCALENDAR:
                if ("layout/activity_calendar_0".equals(tag)) {
                    return new ActivityCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYEXPLAIN:
                if ("layout/activity_explain_0".equals(tag)) {
                    return new ActivityExplainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFEEDBACK:
                if ("layout/activity_feed_back_0".equals(tag)) {
                    return new ActivityFeedBackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLEVEL:
                if ("layout/activity_level_0".equals(tag)) {
                    return new ActivityLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLOTTERY:
                if ("layout/activity_lottery_0".equals(tag)) {
                    return new ActivityLotteryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPOWER:
                if ("layout/activity_power_0".equals(tag)) {
                    return new ActivityPowerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_power is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSETTING:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSPLASH:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTASK:
                if ("layout/activity_task_0".equals(tag)) {
                    return new ActivityTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWITHDRAWLOG:
                if ("layout/activity_withdraw_log_0".equals(tag)) {
                    return new ActivityWithdrawLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_log is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCHOOSESIGN:
                if ("layout/dialog_choose_sign_0".equals(tag)) {
                    return new DialogChooseSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_sign is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCOIN:
                if ("layout/dialog_coin_0".equals(tag)) {
                    return new DialogCoinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_coin is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCOUPON:
                if ("layout/dialog_coupon_0".equals(tag)) {
                    return new DialogCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
            case  LAYOUT_DIALOGDAILYSIGN:
                if ("layout/dialog_daily_sign_0".equals(tag)) {
                    return new DialogDailySignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_sign is invalid. Received: " + tag);
            case  LAYOUT_DIALOGDOUBLESUCCEEDCOIN:
                if ("layout/dialog_double_succeed_coin_0".equals(tag)) {
                    return new DialogDoubleSucceedCoinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_double_succeed_coin is invalid. Received: " + tag);
            case  LAYOUT_DIALOGENERGYSUCCED:
                if ("layout/dialog_energy_succed_0".equals(tag)) {
                    return new DialogEnergySuccedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_energy_succed is invalid. Received: " + tag);
            case  LAYOUT_DIALOGEXIT:
                if ("layout/dialog_exit_0".equals(tag)) {
                    return new DialogExitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
            case  LAYOUT_DIALOGFIRSTSUBJECT:
                if ("layout/dialog_first_subject_0".equals(tag)) {
                    return new DialogFirstSubjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_subject is invalid. Received: " + tag);
            case  LAYOUT_DIALOGFRESHMAN:
                if ("layout/dialog_fresh_man_0".equals(tag)) {
                    return new DialogFreshManBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fresh_man is invalid. Received: " + tag);
            case  LAYOUT_DIALOGGETENERGY:
                if ("layout/dialog_get_energy_0".equals(tag)) {
                    return new DialogGetEnergyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_get_energy is invalid. Received: " + tag);
            case  LAYOUT_DIALOGGONGXIFACAI:
                if ("layout/dialog_gongxifacai_0".equals(tag)) {
                    return new DialogGongxifacaiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gongxifacai is invalid. Received: " + tag);
            case  LAYOUT_DIALOGHAPPYREDPACK:
                if ("layout/dialog_happy_redpack_0".equals(tag)) {
                    return new DialogHappyRedpackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_happy_redpack is invalid. Received: " + tag);
            case  LAYOUT_DIALOGLEVEL:
                if ("layout/dialog_level_0".equals(tag)) {
                    return new DialogLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_level is invalid. Received: " + tag);
            case  LAYOUT_DIALOGRELIVE:
                if ("layout/dialog_relive_0".equals(tag)) {
                    return new DialogReliveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_relive is invalid. Received: " + tag);
            // Tags are compared as whole strings, so dialog_right_0, dialog_right_02_0 and
            // dialog_right_03_0 never match one another's cases even though they share a prefix.
            case  LAYOUT_DIALOGRIGHT:
                if ("layout/dialog_right_0".equals(tag)) {
                    return new DialogRightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_right is invalid. Received: " + tag);
            case  LAYOUT_DIALOGRIGHT02:
                if ("layout/dialog_right_02_0".equals(tag)) {
                    return new DialogRight02BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_right_02 is invalid. Received: " + tag);
            case  LAYOUT_DIALOGRIGHT03:
                if ("layout/dialog_right_03_0".equals(tag)) {
                    return new DialogRight03BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_right_03 is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSEVELDAYSIGN:
                if ("layout/dialog_sevel_day_sign_0".equals(tag)) {
                    return new DialogSevelDaySignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sevel_day_sign is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSIGNFINISH:
                if ("layout/dialog_sign_finish_0".equals(tag)) {
                    return new DialogSignFinishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_finish is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSIMPLETYPE:
                if ("layout/dialog_simple_type_0".equals(tag)) {
                    return new DialogSimpleTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_simple_type is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSPEEDSUCCEED:
                if ("layout/dialog_speed_succeed_0".equals(tag)) {
                    return new DialogSpeedSucceedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_speed_succeed is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSPEEDWITHDRAW:
                if ("layout/dialog_speed_withdraw_0".equals(tag)) {
                    return new DialogSpeedWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_speed_withdraw is invalid. Received: " + tag);
            case  LAYOUT_DIALOGUPGRADE:
                if ("layout/dialog_upgrade_0".equals(tag)) {
                    return new DialogUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
            case  LAYOUT_DIALOGWECHATLOGIN:
                if ("layout/dialog_wechat_login_0".equals(tag)) {
                    return new DialogWechatLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wechat_login is invalid. Received: " + tag);
            case  LAYOUT_DIALOGWITHCHANGE:
                if ("layout/dialog_with_change_0".equals(tag)) {
                    return new DialogWithChangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_with_change is invalid. Received: " + tag);
            case  LAYOUT_DIALOGWITHDRAWFAIL:
                if ("layout/dialog_withdraw_fail_0".equals(tag)) {
                    return new DialogWithdrawFailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_fail is invalid. Received: " + tag);
            case  LAYOUT_DIALOGWITHDRAWPROCESS:
                if ("layout/dialog_withdraw_process_0".equals(tag)) {
                    return new DialogWithdrawProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_process is invalid. Received: " + tag);
            case  LAYOUT_DIALOGWITHDRAWRULES:
                if ("layout/dialog_withdraw_rules_0".equals(tag)) {
                    return new DialogWithdrawRulesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_rules is invalid. Received: " + tag);
            case  LAYOUT_DIALOGWITHDRAWSUCCEED:
                if ("layout/dialog_withdraw_succeed_0".equals(tag)) {
                    return new DialogWithdrawSucceedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_succeed is invalid. Received: " + tag);
            // Fragment layouts take numbers 44 to 50 in this method. The other two fragment
            // layouts, fragment_test and fragment_withdraw, have 51 and 52 and so are handled by
            // createBindingFromSecondGroup.
            case  LAYOUT_FRAGMENTANSWERFINISH:
                if ("layout/fragment_answer_finish_0".equals(tag)) {
                    return new FragmentAnswerFinishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_answer_finish is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTGUESS:
                if ("layout/fragment_guess_0".equals(tag)) {
                    return new FragmentGuessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guess is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMAIN:
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMIDDLE:
                if ("layout/fragment_middle_0".equals(tag)) {
                    return new FragmentMiddleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_middle is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMINE:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTQUESTIONANSWER:
                if ("layout/fragment_question_answer_0".equals(tag)) {
                    return new FragmentQuestionAnswerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_question_answer is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTTASK:
                if ("layout/fragment_task_0".equals(tag)) {
                    return new FragmentTaskBindingImpl(component, view);
                }
                // Number 50 is the last one routed to this method. Number 51 goes to the other
                // method, so a constant moved across that boundary needs its case moved with it.
                throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        // With the current constants, each value from 1 to 50 has a case above, so getDataBinder
        // never reaches this line; it returns null for any other number.
        return null;
    }

    /**
     * Local numbers run without gaps from 1 to 57, and each must appear as a case label in exactly
     * one of the two switch methods, chosen by (n - 1) / 50. As static final ints with constant
     * initializers they can serve as case labels; two equal values within one switch would not
     * compile.
     */
    private static final int LAYOUT_ACTIVITYA5 = 1;

    private static final int LAYOUT_ACTIVITYA6 = 2;

    private static final int LAYOUT_ACTIVITYABOUT = 3;

    private static final int LAYOUT_ACTIVITYCALENDAR = 4;

    private static final int LAYOUT_ACTIVITYEXPLAIN = 5;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

    private static final int LAYOUT_ACTIVITYLEVEL = 7;

    private static final int LAYOUT_ACTIVITYLOTTERY = 8;

    private static final int LAYOUT_ACTIVITYMAIN = 9;

    private static final int LAYOUT_ACTIVITYPOWER = 10;

    private static final int LAYOUT_ACTIVITYSETTING = 11;

    private static final int LAYOUT_ACTIVITYSPLASH = 12;

    private static final int LAYOUT_ACTIVITYTASK = 13;

    private static final int LAYOUT_ACTIVITYWITHDRAWLOG = 14;

    private static final int LAYOUT_DIALOGCHOOSESIGN = 15;

    private static final int LAYOUT_DIALOGCOIN = 16;

    private static final int LAYOUT_DIALOGCOUPON = 17;

    private static final int LAYOUT_DIALOGDAILYSIGN = 18;

    private static final int LAYOUT_DIALOGDOUBLESUCCEEDCOIN = 19;

    private static final int LAYOUT_DIALOGENERGYSUCCED = 20;

    private static final int LAYOUT_DIALOGEXIT = 21;

    private static final int LAYOUT_DIALOGFIRSTSUBJECT = 22;

    private static final int LAYOUT_DIALOGFRESHMAN = 23;

    private static final int LAYOUT_DIALOGGETENERGY = 24;

    private static final int LAYOUT_DIALOGGONGXIFACAI = 25;

    private static final int LAYOUT_DIALOGHAPPYREDPACK = 26;

    private static final int LAYOUT_DIALOGLEVEL = 27;

    private static final int LAYOUT_DIALOGRELIVE = 28;

    private static final int LAYOUT_DIALOGRIGHT = 29;

    private static final int LAYOUT_DIALOGRIGHT02 = 30;

    private static final int LAYOUT_DIALOGRIGHT03 = 31;

    private static final int LAYOUT_DIALOGSEVELDAYSIGN = 32;

    private static final int LAYOUT_DIALOGSIGNFINISH = 33;

    private static final int LAYOUT_DIALOGSIMPLETYPE = 34;

    private static final int LAYOUT_DIALOGSPEEDSUCCEED = 35;

    private static final int LAYOUT_DIALOGSPEEDWITHDRAW = 36;

    private static final int LAYOUT_DIALOGUPGRADE = 37;

    private static final int LAYOUT_DIALOGWECHATLOGIN = 38;

    private static final int LAYOUT_DIALOGWITHCHANGE = 39;

    private static final int LAYOUT_DIALOGWITHDRAWFAIL = 40;

    private static final int LAYOUT_DIALOGWITHDRAWPROCESS = 41;

    private static final int LAYOUT_DIALOGWITHDRAWRULES = 42;

    private static final int LAYOUT_DIALOGWITHDRAWSUCCEED = 43;

    private static final int LAYOUT_FRAGMENTANSWERFINISH = 44;

    private static final int LAYOUT_FRAGMENTGUESS = 45;

    private static final int LAYOUT_FRAGMENTMAIN = 46;

    private static final int LAYOUT_FRAGMENTMIDDLE = 47;

    private static final int LAYOUT_FRAGMENTMINE = 48;

    private static final int LAYOUT_FRAGMENTQUESTIONANSWER = 49;

    /**
     * The highest number in the first group, since (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTTASK = 50;

    /**
     * The first number routed to the second group: (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_FRAGMENTTEST = 51;

    private static final int LAYOUT_FRAGMENTWITHDRAW = 52;

    private static final int LAYOUT_ITEMDAILYSIGN = 53;

    private static final int LAYOUT_ITEMTASKSPEED = 54;

    private static final int LAYOUT_ITEMWITHDRAWLOG = 55;

    private static final int LAYOUT_MAINTABLAYOUT = 56;

    /**
     * The highest local number. A new layout given 58 would still land in the second group,
     * because 57 / 50 = 1, but values from 101 upward would give group 2, which has no branch in
     * getDataBinder, so those layouts would silently get null.
     */
    private static final int LAYOUT_VIEWLOADINGNETWORK = 57;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. The initial capacity
     * equals the 57 entries put below. SparseIntArray keeps its keys sorted and finds them by
     * binary search, and get returns 0 for a missing key.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(57);

    static {
        // Runs once, when the class is initialized, before any getDataBinder call can read the
        // table. Each resource id is put once; a second put under the same id would replace the
        // earlier value rather than add an entry.
        layoutIds.put(R.layout.activity_a5, LAYOUT_ACTIVITYA5);
        layoutIds.put(R.layout.activity_a6, LAYOUT_ACTIVITYA6);
        layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIds.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
        layoutIds.put(R.layout.activity_explain, LAYOUT_ACTIVITYEXPLAIN);
        layoutIds.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        layoutIds.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
        layoutIds.put(R.layout.activity_lottery, LAYOUT_ACTIVITYLOTTERY);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_power, LAYOUT_ACTIVITYPOWER);
        layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
        layoutIds.put(R.layout.activity_withdraw_log, LAYOUT_ACTIVITYWITHDRAWLOG);
        layoutIds.put(R.layout.dialog_choose_sign, LAYOUT_DIALOGCHOOSESIGN);
        layoutIds.put(R.layout.dialog_coin, LAYOUT_DIALOGCOIN);
        layoutIds.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
        layoutIds.put(R.layout.dialog_daily_sign, LAYOUT_DIALOGDAILYSIGN);
        layoutIds.put(R.layout.dialog_double_succeed_coin, LAYOUT_DIALOGDOUBLESUCCEEDCOIN);
        layoutIds.put(R.layout.dialog_energy_succed, LAYOUT_DIALOGENERGYSUCCED);
        layoutIds.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
        layoutIds.put(R.layout.dialog_first_subject, LAYOUT_DIALOGFIRSTSUBJECT);
        layoutIds.put(R.layout.dialog_fresh_man, LAYOUT_DIALOGFRESHMAN);
        layoutIds.put(R.layout.dialog_get_energy, LAYOUT_DIALOGGETENERGY);
        layoutIds.put(R.layout.dialog_gongxifacai, LAYOUT_DIALOGGONGXIFACAI);
        layoutIds.put(R.layout.dialog_happy_redpack, LAYOUT_DIALOGHAPPYREDPACK);
        layoutIds.put(R.layout.dialog_level, LAYOUT_DIALOGLEVEL);
        layoutIds.put(R.layout.dialog_relive, LAYOUT_DIALOGRELIVE);
        layoutIds.put(R.layout.dialog_right, LAYOUT_DIALOGRIGHT);
        layoutIds.put(R.layout.dialog_right_02, LAYOUT_DIALOGRIGHT02);
        layoutIds.put(R.layout.dialog_right_03, LAYOUT_DIALOGRIGHT03);
        layoutIds.put(R.layout.dialog_sevel_day_sign, LAYOUT_DIALOGSEVELDAYSIGN);
        layoutIds.put(R.layout.dialog_sign_finish, LAYOUT_DIALOGSIGNFINISH);
        layoutIds.put(R.layout.dialog_simple_type, LAYOUT_DIALOGSIMPLETYPE);
        layoutIds.put(R.layout.dialog_speed_succeed, LAYOUT_DIALOGSPEEDSUCCEED);
        layoutIds.put(R.layout.dialog_speed_withdraw, LAYOUT_DIALOGSPEEDWITHDRAW);
        layoutIds.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
        layoutIds.put(R.layout.dialog_wechat_login, LAYOUT_DIALOGWECHATLOGIN);
        layoutIds.put(R.layout.dialog_with_change, LAYOUT_DIALOGWITHCHANGE);
        layoutIds.put(R.layout.dialog_withdraw_fail, LAYOUT_DIALOGWITHDRAWFAIL);
        layoutIds.put(R.layout.dialog_withdraw_process, LAYOUT_DIALOGWITHDRAWPROCESS);
        layoutIds.put(R.layout.dialog_withdraw_rules, LAYOUT_DIALOGWITHDRAWRULES);
        layoutIds.put(R.layout.dialog_withdraw_succeed, LAYOUT_DIALOGWITHDRAWSUCCEED);
        layoutIds.put(R.layout.fragment_answer_finish, LAYOUT_FRAGMENTANSWERFINISH);
        layoutIds.put(R.layout.fragment_guess, LAYOUT_FRAGMENTGUESS);
        layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIds.put(R.layout.fragment_middle, LAYOUT_FRAGMENTMIDDLE);
        layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutIds.put(R.layout.fragment_question_answer, LAYOUT_FRAGMENTQUESTIONANSWER);
        layoutIds.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
        layoutIds.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
        layoutIds.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
        layoutIds.put(R.layout.item_daily_sign, LAYOUT_ITEMDAILYSIGN);
        layoutIds.put(R.layout.item_task_speed, LAYOUT_ITEMTASKSPEED);
        layoutIds.put(R.layout.item_withdraw_log, LAYOUT_ITEMWITHDRAWLOG);
        layoutIds.put(R.layout.main_tab_layout, LAYOUT_MAINTABLAYOUT);
        // The order of these put calls does not affect lookup, since SparseIntArray sorts by key
        // itself. The order only mirrors the numbering of the constants.
        layoutIds.put(R.layout.view_loading_network, LAYOUT_VIEWLOADINGNETWORK);
    }

    /**
     * Builds the binding for a layout with a single root view. An unknown layoutId gives null
     * rather than an exception, so null tells the caller the layout is not one of the 57 held
     * here. A known layout whose tag is missing or wrong throws instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Because no constant is 0, the 0 that SparseIntArray.get returns for a missing key can
        // only mean an unknown layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of this mapper's, so views
            // from other layouts are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag can't be checked against its expected tag
                // string, so this fails with a RuntimeException instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Splits the 57 numbers into blocks of 50, so neither switch has more than 50 cases:
            // 1..50 give 0 and 51..57 give 1. For example, main_tab_layout has number 56, and (56
            // - 1) / 50 = 55 / 50 = 1, so createBindingFromSecondGroup builds it.
            switch((localizedLayoutId - 1) / 50) {
                case 0:
                    return createBindingFromFirstGroup(component, view, localizedLayoutId, tag);
                case 1:
                    return createBindingFromSecondGroup(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for unknown layouts, and for any block number other than 0 or 1.
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its R.layout id, using the nested
     * LayoutIdsByTag table. A null tag and an unrecognized tag both give 0, the same value
     * layoutIds uses for "not found".
     */
    @Override
    public int getLayoutId(String tag) {
        // This check runs first, so a null tag returns without touching LayoutIdsByTag and without
        // causing that nested class to be initialized.
        if (tag == null) {
            return 0;
        }
        // The first read of tagToLayoutId starts LayoutIdsByTag's static initializer. The 57-entry
        // map is therefore built on the first non-null call here, not when this outer class loads.
        Integer tmpVal = LayoutIdsByTag.tagToLayoutId.get(tag);
        // The Integer is unboxed only when it is non-null. Unboxing the null that a missing key
        // returns would throw NullPointerException, and the conditional prevents that.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists the mappers of two other modules, the androidx base adapters and a second library
     * package, whose layouts and binding ids this mapper does not hold. Each call builds a new
     * list holding new mapper objects; the capacity of 2 matches the two adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The fully qualified name is needed because this class has the same simple name,
        // DataBinderMapperImpl, and would otherwise shadow it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Also qualified in full, because it is another class named DataBinderMapperImpl in a
        // different package.
        result.add(new com.zenronix.commonlib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a binding-variable id into its name through BrIdNames. Ids outside 0..11 are not in
     * that table and give null, since SparseArray.get returns null for a missing key. The first
     * call here triggers the static initializer of BrIdNames.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.idToName.get(localId);
        return tmpVal;
    }

    /**
     * Variant for a binding spread over several root views. Every path returns null: a null or
     * empty array returns at once, and otherwise the only effect is the tag check on the first
     * view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array never causes an
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same 0-means-unknown test as the single-view getDataBinder; only a layout known
        // here requires its first view to carry a tag.
        if(layoutIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of the 57 layouts is matched to a multi-view binding, so even a tagged, known
        // layout ends here with null.
        return null;
    }

    /**
     * Holds the table from binding-variable ids to names. As a static nested class it is
     * initialized only when idToName is first read, which happens in convertBrIdToString.
     */
    private static class BrIdNames {
        /**
         * The capacity of 12 matches the ids 0 through 11 put below.
         */
        static final SparseArray<String> idToName = new SparseArray<String>(12);

        static {
            // Id 0 maps to _all. The other names take 1..11 in alphabetical order, so each id
            // equals that name's position in the sorted list, counting _all as position 0.
            idToName.put(0, "_all");
            idToName.put(1, "coinBg");
            idToName.put(2, "coinNum");
            idToName.put(3, "coinNumber");
            idToName.put(4, "currentDay");
            idToName.put(5, "day");
            idToName.put(6, "isVideo");
            idToName.put(7, "noSign");
            idToName.put(8, "progress");
            idToName.put(9, "task");
            idToName.put(10, "withdrawLog");
            // The highest id in the table; a lookup of 12 or above returns null.
            idToName.put(11, "withdrawProgress");
        }
    }

    /**
     * Inverse of the tag strings checked in the two switch methods. Each key is the exact string a
     * case compares against, and each value is the R.layout id that layoutIds maps to that case's
     * constant. If a tag changes in one place but not the other, getLayoutId and getDataBinder
     * stop agreeing.
     */
    private static class LayoutIdsByTag {
        /**
         * Holds 57 entries, one for each layout in layoutIds. The tags are distinct strings; a
         * repeated put would overwrite the earlier value instead of adding an entry.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(57);

        static {
            // The fully qualified R here is the same class as the short R used for layoutIds,
            // because this file sits in that same package, so both tables refer to identical
            // resource ids.
            tagToLayoutId.put("layout/activity_a5_0", com.gartazo.android.R.layout.activity_a5);
            tagToLayoutId.put("layout/activity_a6_0", com.gartazo.android.R.layout.activity_a6);
            tagToLayoutId.put("layout/activity_about_0", com.gartazo.android.R.layout.activity_about);
            tagToLayoutId.put("layout/activity_calendar_0", com.gartazo.android.R.layout.activity_calendar);
            tagToLayoutId.put("layout/activity_explain_0", com.gartazo.android.R.layout.activity_explain);
            tagToLayoutId.put("layout/activity_feed_back_0", com.gartazo.android.R.layout.activity_feed_back);
            tagToLayoutId.put("layout/activity_level_0", com.gartazo.android.R.layout.activity_level);
            tagToLayoutId.put("layout/activity_lottery_0", com.gartazo.android.R.layout.activity_lottery);
            tagToLayoutId.put("layout/activity_main_0", com.gartazo.android.R.layout.activity_main);
            tagToLayoutId.put("layout/activity_power_0", com.gartazo.android.R.layout.activity_power);
            tagToLayoutId.put("layout/activity_setting_0", com.gartazo.android.R.layout.activity_setting);
            tagToLayoutId.put("layout/activity_splash_0", com.gartazo.android.R.layout.activity_splash);
            tagToLayoutId.put("layout/activity_task_0", com.gartazo.android.R.layout.activity_task);
            tagToLayoutId.put("layout/activity_withdraw_log_0", com.gartazo.android.R.layout.activity_withdraw_log);
            tagToLayoutId.put("layout/dialog_choose_sign_0", com.gartazo.android.R.layout.dialog_choose_sign);
            tagToLayoutId.put("layout/dialog_coin_0", com.gartazo.android.R.layout.dialog_coin);
            tagToLayoutId.put("layout/dialog_coupon_0", com.gartazo.android.R.layout.dialog_coupon);
            tagToLayoutId.put("layout/dialog_daily_sign_0", com.gartazo.android.R.layout.dialog_daily_sign);
            tagToLayoutId.put("layout/dialog_double_succeed_coin_0", com.gartazo.android.R.layout.dialog_double_succeed_coin);
            tagToLayoutId.put("layout/dialog_energy_succed_0", com.gartazo.android.R.layout.dialog_energy_succed);
            tagToLayoutId.put("layout/dialog_exit_0", com.gartazo.android.R.layout.dialog_exit);
            tagToLayoutId.put("layout/dialog_first_subject_0", com.gartazo.android.R.layout.dialog_first_subject);
            tagToLayoutId.put("layout/dialog_fresh_man_0", com.gartazo.android.R.layout.dialog_fresh_man);
            tagToLayoutId.put("layout/dialog_get_energy_0", com.gartazo.android.R.layout.dialog_get_energy);
            tagToLayoutId.put("layout/dialog_gongxifacai_0", com.gartazo.android.R.layout.dialog_gongxifacai);
            tagToLayoutId.put("layout/dialog_happy_redpack_0", com.gartazo.android.R.layout.dialog_happy_redpack);
            tagToLayoutId.put("layout/dialog_level_0", com.gartazo.android.R.layout.dialog_level);
            tagToLayoutId.put("layout/dialog_relive_0", com.gartazo.android.R.layout.dialog_relive);
            tagToLayoutId.put("layout/dialog_right_0", com.gartazo.android.R.layout.dialog_right);
            tagToLayoutId.put("layout/dialog_right_02_0", com.gartazo.android.R.layout.dialog_right_02);
            tagToLayoutId.put("layout/dialog_right_03_0", com.gartazo.android.R.layout.dialog_right_03);
            tagToLayoutId.put("layout/dialog_sevel_day_sign_0", com.gartazo.android.R.layout.dialog_sevel_day_sign);
            tagToLayoutId.put("layout/dialog_sign_finish_0", com.gartazo.android.R.layout.dialog_sign_finish);
            tagToLayoutId.put("layout/dialog_simple_type_0", com.gartazo.android.R.layout.dialog_simple_type);
            tagToLayoutId.put("layout/dialog_speed_succeed_0", com.gartazo.android.R.layout.dialog_speed_succeed);
            tagToLayoutId.put("layout/dialog_speed_withdraw_0", com.gartazo.android.R.layout.dialog_speed_withdraw);
            tagToLayoutId.put("layout/dialog_upgrade_0", com.gartazo.android.R.layout.dialog_upgrade);
            tagToLayoutId.put("layout/dialog_wechat_login_0", com.gartazo.android.R.layout.dialog_wechat_login);
            tagToLayoutId.put("layout/dialog_with_change_0", com.gartazo.android.R.layout.dialog_with_change);
            tagToLayoutId.put("layout/dialog_withdraw_fail_0", com.gartazo.android.R.layout.dialog_withdraw_fail);
            tagToLayoutId.put("layout/dialog_withdraw_process_0", com.gartazo.android.R.layout.dialog_withdraw_process);
            tagToLayoutId.put("layout/dialog_withdraw_rules_0", com.gartazo.android.R.layout.dialog_withdraw_rules);
            tagToLayoutId.put("layout/dialog_withdraw_succeed_0", com.gartazo.android.R.layout.dialog_withdraw_succeed);
            tagToLayoutId.put("layout/fragment_answer_finish_0", com.gartazo.android.R.layout.fragment_answer_finish);
            tagToLayoutId.put("layout/fragment_guess_0", com.gartazo.android.R.layout.fragment_guess);
            tagToLayoutId.put("layout/fragment_main_0", com.gartazo.android.R.layout.fragment_main);
            tagToLayoutId.put("layout/fragment_middle_0", com.gartazo.android.R.layout.fragment_middle);
            tagToLayoutId.put("layout/fragment_mine_0", com.gartazo.android.R.layout.fragment_mine);
            tagToLayoutId.put("layout/fragment_question_answer_0", com.gartazo.android.R.layout.fragment_question_answer);
            tagToLayoutId.put("layout/fragment_task_0", com.gartazo.android.R.layout.fragment_task);
            tagToLayoutId.put("layout/fragment_test_0", com.gartazo.android.R.layout.fragment_test);
            tagToLayoutId.put("layout/fragment_withdraw_0", com.gartazo.android.R.layout.fragment_withdraw);
            tagToLayoutId.put("layout/item_daily_sign_0", com.gartazo.android.R.layout.item_daily_sign);
            tagToLayoutId.put("layout/item_task_speed_0", com.gartazo.android.R.layout.item_task_speed);
            tagToLayoutId.put("layout/item_withdraw_log_0", com.gartazo.android.R.layout.item_withdraw_log);
            tagToLayoutId.put("layout/main_tab_layout_0", com.gartazo.android.R.layout.main_tab_layout);
            // The last of the 57 tags; view_loading_network_0 belongs to local number 57, the
            // final case of createBindingFromSecondGroup.
            tagToLayoutId.put("layout/view_loading_network_0", com.gartazo.android.R.layout.view_loading_network);
        }
    }
}
