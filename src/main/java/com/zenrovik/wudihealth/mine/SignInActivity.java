/*
 * Drives the daily check-in screen. onCreate binds the views and fills the seven date labels
 * locally. It then fires independent requests through the mine model, and each callback updates
 * its own part of the screen: the sign button, the per-day rewards, the task list, the streak
 * count and the balance. The streak is fetched once directly, again when the status request says
 * today is already signed, and again after a successful sign-in. The reminder switch's state is
 * kept as the system-config string in SPManager: non-empty means on. Toggling writes or clears
 * that string along with adding or deleting a calendar event.
 */
package com.zenrovik.wudihealth.mine;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.SginConfigBean;
import com.zenrovik.wudihealth.bean.SginTaskBean;
import com.zenrovik.wudihealth.bean.SignInDayBean;
import com.zenrovik.wudihealth.bean.SignIsBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.mine.adapter.TaskListAdapter;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.CalendarReminderUtils;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.SPManager;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;
import com.zenrovik.wudihealth.shop.IntegralListActivity;

import java.util.ArrayList;
import java.util.List;

public class SignInActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.tv_sign_num1)
    TextView tvSignNum1;
    @BindView(R.id.tv_sign_num2)
    TextView tvSignNum2;
    @BindView(R.id.tv_sign_num3)
    TextView tvSignNum3;
    @BindView(R.id.tv_sign_num4)
    TextView tvSignNum4;
    @BindView(R.id.tv_sign_num5)
    TextView tvSignNum5;
    @BindView(R.id.tv_sign_num6)
    TextView tvSignNum6;
    @BindView(R.id.tv_sign_num7)
    TextView tvSignNum7;
    @BindView(R.id.tv_sign_date1)
    TextView tvSignDate1;
    @BindView(R.id.tv_sign_date2)
    TextView tvSignDate2;
    @BindView(R.id.tv_sign_date3)
    TextView tvSignDate3;
    @BindView(R.id.tv_sign_date4)
    TextView tvSignDate4;
    @BindView(R.id.tv_sign_date5)
    TextView tvSignDate5;
    @BindView(R.id.tv_sign_date6)
    TextView tvSignDate6;
    @BindView(R.id.tv_sign_date7)
    TextView tvSignDate7;
    @BindView(R.id.tv_sign_day)
    TextView tvSignDay;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_my_task)
    TextView tvMyTask;
    @BindView(R.id.tv_complete_task)
    TextView tvCompleteTask;
    @BindView(R.id.view_task1)
    View viewTask1;
    @BindView(R.id.view_task2)
    View viewTask2;
    @BindView(R.id.tv_health_value)
    TextView tvHealthValue;
    @BindView(R.id.ll_health_value)
    LinearLayout llHealthValue;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView. Every request method goes through it, so no request may run before
     * initView.
     */
    private IMineModel mineModel;
    /**
     * This is the same list instance handed to listAdapter, so appending to it and calling
     * notifyDataSetChanged is how the task list refreshes. Assigning a new list would detach it
     * from the adapter.
     */
    private List<SginTaskBean.DataBean> beanList;
    private TaskListAdapter listAdapter;
    private static String CALENDER_URL = "content://com.android.calendar/calendars";
    private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        mineModel = new MineModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new TaskListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // The date labels are set synchronously before any response arrives. The five requests
        // that follow are asynchronous and may complete in any order.
        initSignView();
        requestIsSign();
        requestUserInfo();
        requestSignConfigIndex();
        requestSignTaskIndex();
        requestSignRowSignDay();

        // The initial switch state comes from the stored string. Any non-empty value (toggleToOn
        // writes "true") means on, and null or empty means off.
        if (!TextUtils.isEmpty(SPManager.getInstance().getSystemConfig())) {
            switchview.setOpened(true);
        } else {
            switchview.setOpened(false);
        }

        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                ToastUtil.showShort("连续签到提醒已开启");
                switchview.setOpened(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SPManager.getInstance().saveSystemConfig("true");
                    CalendarReminderUtils.addCalendarEvent(mActivity, "五迪健康签到提醒", "五迪健康签到提醒", 0, 0);
                }


            }

            @Override
            public void toggleToOff(SwitchView view) {
                ToastUtil.showShort("连续签到提醒已关闭");
                switchview.setOpened(false);
                //删除日历事件
                CalendarReminderUtils.deleteCalendarEvent(mActivity, "五迪健康签到提醒");//指定事件主题
                // Clearing the string makes the next launch start with the switch off, through the
                // isEmpty check above.
                SPManager.getInstance().saveSystemConfig("");


            }
        });
    }


    public void requestUserInfo() {
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                // The balance is shown exactly as the user-info response returns it. Tapping its
                // row opens IntegralListActivity.
                tvHealthValue.setText(data.getData().getIntegral_balance());

            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    public void requestSignTaskIndex() {
        mineModel.requestSignTaskIndex(new DataCallBack<SginTaskBean>() {
            @Override
            public void onSuccessful(SginTaskBean data) {
                // Null or empty data leaves the list as it is. Otherwise the results are appended
                // to the list the adapter renders.
                if (data.getData() != null && data.getData().size() > 0) {
                    beanList.addAll(data.getData());
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }


    private void requestSignConfigIndex() {
        mineModel.requestSignConfigIndex(new DataCallBack<SginConfigBean>() {
            @Override
            public void onSuccessful(SginConfigBean data) {
                // At least seven entries are required, and only the first seven are read, in
                // order. Entry 0 fills the "today" column, entry 1 "tomorrow", and entry k the
                // column dated k days ahead. A shorter list leaves all seven reward labels
                // unchanged. For example, health 5 in entry 2 shows "+5" under the date two days
                // from now.
                if (data.getData() != null && data.getData().size() >= 7) {
                    tvSignNum1.setText("+" + data.getData().get(0).getHealth());
                    tvSignNum2.setText("+" + data.getData().get(1).getHealth());
                    tvSignNum3.setText("+" + data.getData().get(2).getHealth());
                    tvSignNum4.setText("+" + data.getData().get(3).getHealth());
                    tvSignNum5.setText("+" + data.getData().get(4).getHealth());
                    tvSignNum6.setText("+" + data.getData().get(5).getHealth());
                    tvSignNum7.setText("+" + data.getData().get(6).getHealth());
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    /**
     * The first two columns have fixed labels. Column k uses getMonthDayAfter(k-1), so columns 3–7 use
     * offsets 2 to 6, which must match the reward columns filled in requestSignConfigIndex.
     */
    public void initSignView() {
        tvSignDate1.setText("今天");
        tvSignDate2.setText("明天");
        // getMonthDayAfter is called with the offset of its column. Column 3 uses offset 2 and
        // column 7 uses offset 6.
        tvSignDate3.setText(DateTimeUtil.getMonthDayAfter(2));
        tvSignDate4.setText(DateTimeUtil.getMonthDayAfter(3));
        tvSignDate5.setText(DateTimeUtil.getMonthDayAfter(4));
        tvSignDate6.setText(DateTimeUtil.getMonthDayAfter(5));
        tvSignDate7.setText(DateTimeUtil.getMonthDayAfter(6));
    }

    public void requestIsSign() {
        mineModel.requestIsSign(new DataCallBack<SignIsBean>() {
            @Override
            public void onSuccessful(SignIsBean data) {
                // True means today is already signed. The button is shown signed, disabled and
                // grey, and the streak is reloaded. False enables the button with the theme
                // background, so a tap can reach requestSignAdd.
                if (data.isData()) {
                    tvSign.setText("已签到");
                    tvSign.setEnabled(false);
                    tvSign.setBackgroundResource(R.drawable.shape_rectangle_conner_gary19);
                    requestSignRowSignDay();
                } else {
                    tvSign.setText("点击签到");
                    tvSign.setEnabled(true);//未签到
                    tvSign.setBackgroundResource(R.drawable.shape_rectangle_conner_theme19);
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    /**
     * This is only reachable while the sign button is enabled. On success the button takes the
     * same disabled grey state that requestIsSign uses for a signed day, so a further tap cannot
     * resend. The streak is then fetched again to include today. On failure the button stays as it
     * was.
     */
    public void requestSignAdd() {
        mineModel.requestSignAdd(new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                tvSign.setText("已签到");
                tvSign.setEnabled(false);
                tvSign.setBackgroundResource(R.drawable.shape_rectangle_conner_gary19);
                ToastUtil.showShort("签到成功");
                requestSignRowSignDay();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    public void requestSignRowSignDay() {
        mineModel.requestSignRowSignDay(new DataCallBack<SignInDayBean>() {
            @Override
            public void onSuccessful(SignInDayBean data) {
                // A count of zero or less leaves tvSignDay showing its previous text.
                // Concatenating with "" passes a CharSequence; passing the int directly would call
                // setText(int) and look the number up as a string resource id. For example, 3
                // shows as "3".
                if (data.getData().getDay() > 0) {
                    tvSignDay.setText("" + data.getData().getDay());
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    @OnClick({R.id.tv_sign, R.id.tv_my_task, R.id.tv_complete_task, R.id.ll_health_value})
    public void onViewClicked(View view) {
        // Four views are routed here. The sign button posts the sign-in, and the balance row opens
        // the integral list.
        switch (view.getId()) {
            case R.id.tv_sign:                  //立即签到

                requestSignAdd();
                break;
            case R.id.tv_my_task:              //我的任务
                // The two task tabs exclude each other. Each case gives the chosen tab the
                // highlight colour and shows its underline view, while resetting the other tab.
                // The list data is not changed.
                tvMyTask.setTextColor(Color.parseColor("#FFC707"));
                tvCompleteTask.setTextColor(Color.parseColor("#2D2D2D"));
                viewTask1.setVisibility(View.VISIBLE);
                viewTask2.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_complete_task:          //完成任务
                tvMyTask.setTextColor(Color.parseColor("#2D2D2D"));
                tvCompleteTask.setTextColor(Color.parseColor("#FFC707"));
                viewTask1.setVisibility(View.INVISIBLE);
                viewTask2.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_health_value://健康值
                showActivity(IntegralListActivity.class);
                break;
        }
    }
}
