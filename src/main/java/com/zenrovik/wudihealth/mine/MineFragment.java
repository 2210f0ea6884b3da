/*
 * Builds the profile tab: it fills the name and masked mobile from the user JSON stored in
 * SPManager, then asks the server for the level, balance, income and course count and writes them
 * into the bound views. onResume and tryLoadData refresh that remote data. tryLoadData only acts
 * after the activity is created and the fragment is visible. An EventBus event re-reads the stored
 * name. Each menu row opens its own screen; logout, withdraw and call first ask for confirmation
 * in a dialog. The stored profile in userInfoBean is also the source of the user id sent when
 * logging out.
 */
package com.zenrovik.wudihealth.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.AgentLevelBean;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.event.UpDateNameEvent;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.login.LoginActivity;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.shop.ShopMyOrderListActivity;
import com.zenrovik.wudihealth.utils.CallPhoneUtil;
import com.zenrovik.wudihealth.utils.GlideUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.utils.SPManager;
import com.zenrovik.wudihealth.widget.CommonNoTitleDialog;
import com.zenrovik.wudihealth.widget.ViewLoading;
import com.zenrovik.wudihealth.homepage.UnderstandWuDiActivity;
import com.zenrovik.wudihealth.shop.IntegralListActivity;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {


    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_health_value)
    TextView tvHealthValue;
    @BindView(R.id.ll_health_value)
    LinearLayout llHealthValue;
    @BindView(R.id.tv_income_value)
    TextView tvIncomeValue;
    @BindView(R.id.ll_my_income)
    LinearLayout llMyIncome;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.ll_my_course)
    LinearLayout llMyCourse;
    @BindView(R.id.ll_all_address)
    LinearLayout llAllAddress;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_ranking)
    LinearLayout llRanking;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_smoking)
    LinearLayout llSmoking;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R.id.ll_poster)
    LinearLayout llPoster;
    @BindView(R.id.ll_share_level)
    LinearLayout llShareLevel;
    @BindView(R.id.ll_telphone)
    LinearLayout llTelphone;
    @BindView(R.id.tv_telphone)
    TextView tvTelphone;
    /**
     * Created in initView, which runs from onCreateView, so every later call to
     * requestAgentGetLevel depends on the view having been created first.
     */
    private IHomePageModel homePageModel;

    private Unbinder unbinder;
    /**
     * Parsed only from the locally stored JSON, in initView and onUpDateNameEvent.
     * requestUserInfo's callback parameter has the same name and does not update this field.
     */
    private UserInfoBean userInfoBean;

    //dialog
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Together with isViewCreated, this gates tryLoadData, so a visibility hint that comes before
     * the view exists does not touch unbound views.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initView, whose code writes to tvName and tvMobile.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Registers the subscriber for onUpDateNameEvent; registerEventBus is in the base class.
        registerEventBus();
        return view;
    }

    @Override
    public void initImmersionBar() {
        // Light status-bar content over this tab's header, and dark navigation icons on a white
        // navigation bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0.2f).init();
    }

    public void initView() {
        // The remote request starts before the stored values are shown; its result fills other
        // views than the ones set below.
        requestUserInfo();
        homePageModel = new HomePageModelImpl();
        String userInfo = SPManager.getInstance().getUserInfoJson();
        // Gson returns null for a null or empty string, which is why the views are left unset when
        // nothing is stored.
        userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
        if (userInfoBean != null) {
            tvName.setText(userInfoBean.getData().getName());
            // Only an 11-character number is masked: characters 0 to 2 and 7 to 10 are kept, so
            // "12345678901" shows as "123****8901". Any other length is shown as stored.
            if (!TextUtils.isEmpty(userInfoBean.getData().getMobile()) && userInfoBean.getData().getMobile().length() == 11) {
                String beforeStr = userInfoBean.getData().getMobile().substring(0, 3);
                String afterStr = userInfoBean.getData().getMobile().substring(7, 11);
                tvMobile.setText(beforeStr + "****" + afterStr);
            } else {
                tvMobile.setText(userInfoBean.getData().getMobile());
            }
        }
    }

    public void requestAgentGetLevel() {
        homePageModel.requestAgentGetLevel(new DataCallBack<AgentLevelBean>() {

            @Override
            public void onSuccessful(AgentLevelBean levelBean) {
                tvLevel.setText(levelBean.getData().getName());
                GlideUtils.loadImage(mActivity, ivLevel, levelBean.getData().getPic());
            }

            @Override
            public void onFailed(String message, String code) {
            }
        });
    }

    public void requestUserInfo() {
        // A fresh model is made per call, so requests from initView, onResume and tryLoadData can
        // run at the same time and the last reply to arrive sets the views.
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {

            @Override
            public void onSuccessful(UserInfoBean userInfoBean) {
                tvHealthValue.setText(userInfoBean.getData().getIntegral_balance());
                String fen = userInfoBean.getData().getTotal_money();
                // The amount is divided by 100 before formatting, so "12345" becomes 123.45. The
                // string must parse as a number, or parseDouble throws inside the callback.
                String total_money = NumberFormatUtils.formatDouble(Double.parseDouble(fen) / 100);
                tvIncomeValue.setText(total_money);
                tvCourseNum.setText(userInfoBean.getData().getCourse_count());

                // the telephone entry is only shown for one specific account
                if ("13800000000".equals(userInfoBean.getData().getMobile())) {
                    // The phone row starts with whatever visibility the layout gives it until the
                    // first reply arrives.
                    llTelphone.setVisibility(View.VISIBLE);
                } else {
                    llTelphone.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }


    @Subscribe
    public void onUpDateNameEvent(UpDateNameEvent upDateNameEvent) {
        // Re-reads the whole stored profile instead of using the event, so the name must already
        // be saved in SPManager before the event is posted.
        String userInfo = SPManager.getInstance().getUserInfoJson();
        userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
        if (userInfoBean != null) {
            tvName.setText(userInfoBean.getData().getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, independent of the visibility flags, so together with
        // tryLoadData both requests can go out twice in a row.
        requestAgentGetLevel();
        requestUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the hint before trying, so the order in which this and onActivityCreated arrive
        // does not matter; whichever comes second triggers the load.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // From this point the bound views and homePageModel exist, so the requests in tryLoadData
        // can safely use them.
        this.isViewCreated = true;
        tryLoadData();
    }

    public void tryLoadData() {
        // Loads only when both flags are true; each later visibility change to true while created
        // loads again.
        if (isViewCreated && isVisibleToUser) {
            requestAgentGetLevel();
            requestUserInfo();
        }
    }

    @OnClick({R.id.ll_health_value, R.id.ll_my_income, R.id.ll_my_course, R.id.ll_all_address, R.id.ll_recharge,
            R.id.ll_ranking, R.id.ll_feedback, R.id.ll_about_us, R.id.ll_exit, R.id.ll_setting, R.id.ll_my_order,
            R.id.ll_withdraw, R.id.ll_smoking, R.id.ll_sign_in, R.id.ll_poster, R.id.ll_telphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_health_value:
                skipToActivity(IntegralListActivity.class);
                break;
            case R.id.ll_sign_in:
                skipToActivity(SignInActivity.class);
                break;
            case R.id.ll_my_income:
                skipToActivity(IncomeDetailedActivity.class);
                break;
            case R.id.ll_my_course:
                skipToActivity(MyCourseActivity.class);
                break;
            case R.id.ll_my_order:
                skipToActivity(ShopMyOrderListActivity.class);
                break;
            case R.id.ll_all_address:
                skipToActivity(AddressListActivity.class);
                break;
            case R.id.ll_recharge:
                skipToActivity(SettlementInfoActivity.class);
                break;
            case R.id.ll_ranking:
                skipToActivity(RankingHealthActivity.class);
                break;
            case R.id.ll_feedback:
                skipToActivity(FeedBackActivity.class);
                break;
            case R.id.ll_about_us:
                skipToActivity(UnderstandWuDiActivity.class);
                break;
            case R.id.ll_setting:
                skipToActivity(SettingActivity.class);
                break;
            case R.id.ll_smoking:
                skipToActivity(SmokePlanActivity.class);
                break;
            case R.id.ll_exit:
                // A new builder replaces dialogBuild for each dialog. The button lambdas read the
                // field when they run, so they dismiss whichever dialog was built last.
                // setCancelable(false) means only the two buttons close it.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否退出登录?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    outLogin();
                });
                dialogBuild.setNegativeButton("取消", v -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
            case R.id.ll_withdraw:
                String userInfoJson = SPManager.getInstance().getUserInfoJson();
                // Read from storage at tap time rather than from userInfoBean, so a card bound
                // since this fragment was created is seen.
                UserInfoBean settleInfoBean = new Gson().fromJson(userInfoJson, UserInfoBean.class);
                // An empty card number, or no stored profile, sends the user to the settlement
                // page. Withdrawing needs a bound card.
                if (settleInfoBean == null || TextUtils.isEmpty(settleInfoBean.getData().getSettle_card_no())) {
                    dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                    dialogBuild.setMessage("请前往“实名认证”页面绑定银行卡后进行操作？");
                    dialogBuild.setPositiveButton("立即前往", v -> {
                        dialogBuild.dismiss();
                        skipToActivity(SettlementInfoActivity.class);
                    });
                    dialogBuild.setNegativeButton("取消", v -> {
                        dialogBuild.dismiss();
                    });
                    dialogBuild.setCancelable(false);
                    dialogBuild.show();
                } else {
                    skipToActivity(WithdrawActivity.class);
                }
                break;
            case R.id.ll_poster:
                skipToActivity(PosterTinyActivity.class);
                break;
            case R.id.ll_telphone:
                // The number is taken from the row's text at tap time and captured by the lambda,
                // so the dial uses exactly what the dialog displayed.
                String telphone = tvTelphone.getText().toString();
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否拨打" + telphone);
                dialogBuild.setPositiveButton("是", v -> {
                    dialogBuild.dismiss();
                    CallPhoneUtil.callPhone(mActivity, telphone);
                });
                dialogBuild.setNegativeButton("否", v -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
        }
    }

    public void outLogin() {
        // The progress indicator is not hidden in this method; the screen is replaced by the login
        // activity below.
        ViewLoading.showProgress(mActivity);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Both server calls are fire-and-forget: their callbacks do nothing, and local logout
        // continues without waiting for either result.
        new MineModelImpl().requestUnBindDeviceId(pushService.getDeviceId(), new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
            }

            @Override
            public void onFailed(String message, String code) { }
        });

        // With no stored profile there is no user id to send, so the method stops after the device
        // unbind request and stays on this screen.
        if (userInfoBean == null) {
            return;
        }
        // The id is turned into a string by concatenation, so a numeric id such as 42 is sent as
        // "42".
        new MineModelImpl().requestLoginOut(userInfoBean.getData().getId() + "", new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) { }

            @Override
            public void onFailed(String message, String code) { }
        });

        // The stored session is cleared before the login screen opens, so that screen starts with
        // no saved profile.
        SPManager.getInstance().logOffRemove();
        // The host activity is finished after the login screen starts, so back does not return to
        // this tab.
        startActivity(new Intent(mActivity, LoginActivity.class));
        mActivity.finish();
    }
}
