/*
 * Views of fragment_coin_steps, the walk tab: today's steps ring and counts, the start-walk and
 * referral buttons, the near-me switch, the steps / coin chart with its period controls and week
 * message, the transactions list and the coin coupons with their field and group spinners. The
 * step event handler reads some views under other names (fieldSpinner, couponSpinner and
 * typeSpinner, trackingSwitch, totalStepsText); each such name holds the same view.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CoinStepsBinding {
    public final TextView btnMoreCoinCoupons;
    public final ImageView btnReferral;
    public final Button btnStartWalk;
    public final ImageView btnToggleTransactions;
    public final LinearLayout chartAxis;
    public final LinearLayout chartBars;
    public final TextView chartCoin;
    public final TextView chartMonth;
    public final ImageView chartNext;
    public final TextView chartPeriod;
    public final ImageView chartPrev;
    public final TextView chartSteps;
    public final TextView chartWeek;
    public final TextView chartWeekMsg;
    public final FrameLayout chartWeekMsgBox;
    public final Space chartWeekMsgRest;
    public final LinearLayout chartWeekMsgRow;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvCoinCoupon;
    public final RecyclerView rvTransaction;
    public final AppCompatSpinner spnCoinCouponField;
    public final AppCompatSpinner fieldSpinner;
    public final AppCompatSpinner spnCoinCouponGroup;
    public final AppCompatSpinner couponSpinner;
    public final AppCompatSpinner typeSpinner;
    public final CircularProgressIndicator stepsProgress;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtCoinGain;
    public final TextView txtDailyCoin;
    public final TextView txtIncome;
    public final TextView txtStepsCount;
    public final TextView txtTotal;
    public final TextView totalStepsText;
    public final SwitchCompat walkNearSwitch;
    public final SwitchCompat trackingSwitch;
    // The page's one progress overlay; it covers the first load of the steps and of the fields.
    public final FrameLayout pageProgress;
    public final FrameLayout stepsLoading;
    public final FrameLayout fieldsLoading;

    public CoinStepsBinding(TextView btnMoreCoinCoupons, ImageView btnReferral, Button btnStartWalk, ImageView btnToggleTransactions, LinearLayout chartAxis, LinearLayout chartBars, TextView chartCoin, ImageView chartCoinIcon, TextView chartMonth, ImageView chartNext, TextView chartPeriod, ImageView chartPrev, TextView chartSteps, ImageView chartStepsIcon, TextView chartWeek, TextView chartWeekMsg, FrameLayout chartWeekMsgBox, Space chartWeekMsgRest, LinearLayout chartWeekMsgRow, LinearLayout coinCouponFilter, NestedScrollView nestedScrollView, FrameLayout pageProgress, RecyclerView rvCoinCoupon, RecyclerView rvTransaction, AppCompatSpinner spnCoinCouponField, AppCompatSpinner spnCoinCouponGroup, CircularProgressIndicator stepsProgress, SwipeRefreshLayout swipeRefresh, TextView txtCoinCouponsEmpty, TextView txtCoinGain, TextView txtDailyCoin, TextView txtIncome, TextView txtStepsCount, TextView txtTitleCoinCoupons, TextView txtTotal, LinearLayout walkNearBox, SwitchCompat walkNearSwitch) {
        this.btnMoreCoinCoupons = btnMoreCoinCoupons;
        this.btnReferral = btnReferral;
        this.btnStartWalk = btnStartWalk;
        this.btnToggleTransactions = btnToggleTransactions;
        this.chartAxis = chartAxis;
        this.chartBars = chartBars;
        this.chartCoin = chartCoin;
        this.chartMonth = chartMonth;
        this.chartNext = chartNext;
        this.chartPeriod = chartPeriod;
        this.chartPrev = chartPrev;
        this.chartSteps = chartSteps;
        this.chartWeek = chartWeek;
        this.chartWeekMsg = chartWeekMsg;
        this.chartWeekMsgBox = chartWeekMsgBox;
        this.chartWeekMsgRest = chartWeekMsgRest;
        this.chartWeekMsgRow = chartWeekMsgRow;
        this.nestedScrollView = nestedScrollView;
        this.rvCoinCoupon = rvCoinCoupon;
        this.rvTransaction = rvTransaction;
        this.spnCoinCouponField = spnCoinCouponField;
        this.fieldSpinner = spnCoinCouponField;
        this.spnCoinCouponGroup = spnCoinCouponGroup;
        this.couponSpinner = spnCoinCouponGroup;
        this.typeSpinner = spnCoinCouponGroup;
        this.stepsProgress = stepsProgress;
        this.swipeRefresh = swipeRefresh;
        this.txtCoinGain = txtCoinGain;
        this.txtDailyCoin = txtDailyCoin;
        this.txtIncome = txtIncome;
        this.txtStepsCount = txtStepsCount;
        this.txtTotal = txtTotal;
        this.totalStepsText = txtTotal;
        this.walkNearSwitch = walkNearSwitch;
        this.trackingSwitch = walkNearSwitch;
        this.pageProgress = pageProgress;
        this.stepsLoading = pageProgress;
        this.fieldsLoading = pageProgress;
    }
}
