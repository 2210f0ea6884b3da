/*
 * Shows one course: a video player on top, a three-tab pager (details, directory, comments) with a
 * tab indicator, and a bottom bar that switches between buying and commenting. onCreate binds the
 * views, registers for events, builds the tabs, then fetches the course details and the share data
 * by the course id from the launching intent. The details reply fills in the title and prices,
 * passes the data to the tabs through an event, and loads the first chapter's video. Events from
 * elsewhere trigger a details refetch after an order change, or swap in the video the directory
 * tab picked. Sharing to WeChat downloads a thumbnail on a background thread.
 */
package com.zenrovik.wudihealth.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videoplayer.player.VideoView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.Adapter_ViewPager_Fragment;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.CourseDetialsBean;
import com.zenrovik.wudihealth.bean.CourseShareBean;
import com.zenrovik.wudihealth.bean.CreateOrderBean;
import com.zenrovik.wudihealth.dialog.CommentDialog;
import com.zenrovik.wudihealth.dialog.WXShareDialog;
import com.zenrovik.wudihealth.event.CourseDetailsEvent;
import com.zenrovik.wudihealth.event.CoursePlayEvent;
import com.zenrovik.wudihealth.event.CoursePlayStatusEvent;
import com.zenrovik.wudihealth.event.OrderRefushEvent;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.utils.Dp2Px;
import com.zenrovik.wudihealth.utils.FastClickUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.ScaleTransitionPagerTitleView;
import com.zenrovik.wudihealth.widget.ViewLoading;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseDetailsActivity extends BaseActivity {


    /**
     * Each of these views is bound by ButterKnife.bind in onCreate, so none may be used before
     * that call.
     */
    @BindView(R.id.player)//TODO-课程视频
            VideoView mVideoView;
    @BindView(R.id.view_player)//TODO-1播放前之上的蒙层
            View viewPlayer;
    @BindView(R.id.ll_player)//TODO-2播放视频之后蒙层布局
            RelativeLayout llPlayer;
    @BindView(R.id.layout_title)//TODO-3播放视频之后标题布局
            LinearLayout layoutTitle;
    @BindView(R.id.title_bar)
            AppTitleBar titleBar;

    @BindView(R.id.magic_indicator)//TODO-标签指示器
            MagicIndicator magicIndicator;
    @BindView(R.id.tv_title)//TODO-标题
            TextView tvTitle;
    @BindView(R.id.tv_original_price)//TODO-原价
            TextView tvOriginalPrice;
    @BindView(R.id.tv_price1)//TODO-立减价格
            TextView tvPrice1;
    @BindView(R.id.tv_price2)//TODO-立减价格旁边
            TextView tvPrice2;
    @BindView(R.id.ll_buy)//TODO-购买布局
            LinearLayout llBuy;
    @BindView(R.id.ll_comment)//TODO-去评论
            LinearLayout llComment;
    @BindView(R.id.tv_comment)//TODO-填写评论
            TextView tvComment;
    @BindView(R.id.ll_buy_course)//TODO-购课
            LinearLayout llBuyCourse;
    @BindView(R.id.ll_give_friends)
            LinearLayout llGiveFriends;
    @BindView(R.id.ll_share)//TODO-分享
            LinearLayout llShare;
    @BindView(R.id.viewPager)//TODO-详情/目录/评论页
            ViewPager viewPager;


    /**
     * The fields below are filled in stages: id and the tabs in initView, then detialsBean,
     * totalPrice and shareBean when their requests return. Until then they are null or empty.
     */
    private Adapter_ViewPager_Fragment adapter_viewPager;
    private IHomePageModel homePageModel;
    private String id;
    private List<String> mDataList;
    private CourseDetialsBean detialsBean;
    private CourseShareBean shareBean;
    private CommentDialog commentDialog;
    /**
     * Starts as an empty string and holds the formatted price once details arrive; the same string
     * is shown in both price views and passed to the payment page.
     */
    private String totalPrice = "";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        // The order matters: binding must come before registerEventBus and initView, because both
        // the subscribers and the pager setup touch bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        requestCourseShow();//TODO-* 课程详情
        requestCourseShare();
        initData();


    }

    /**
     * 订单状态变化通知课程状态变化
     */
    @Subscribe
    public void updata(OrderRefushEvent event){
        // Fetches the details again so the bought flag, and with it the video mask and bottom bar,
        // reflect the new order state.
        requestCourseShow();//TODO-* 课程详情
    }

    /**
     * 课程目录播放
     */
    @Subscribe
    public void updataPlay(CoursePlayEvent event){
        // An empty URL is ignored. Otherwise the current playback is released before initVideo
        // gives the view a new URL and controller, and start is called because initVideo alone
        // does not play.
        if (!TextUtils.isEmpty(event.getURL())){
            mVideoView.release();
            initVideo(event.getURL());
            mVideoView.start();//开始播放，不调用则不自动播放
        }
    }


    /**
     * Builds the tab titles and their fragments in the same order, so title i names fragment i.
     * Index 2 is the comments tab, and the visibility checks elsewhere rely on that index.
     */
    private void initView() {
        homePageModel = new HomePageModelImpl();
        // The course id from the launching intent is used by every request in this activity.
        id = getIntent().getStringExtra("id");
        mDataList = new ArrayList<>();
        mDataList.add("详情");
        mDataList.add("目录");
        mDataList.add("评论");
        List<BaseFragment> fragmentList = new ArrayList<>();
        CourseDetailsFragment detailsFragment = new CourseDetailsFragment();//TODO-*课程详情
        Bundle bundle = new Bundle();
        bundle.putString("title", mDataList.get(0));
        detailsFragment.setArguments(bundle);
        fragmentList.add(detailsFragment);
        CourseDirectoryFragment directoryFragment = new CourseDirectoryFragment();//TODO-*目录
        Bundle bundle1 = new Bundle();
        bundle1.putString("title", mDataList.get(1));
        directoryFragment.setArguments(bundle1);
        fragmentList.add(directoryFragment);
        CourseCommentFragment commentFragment = new CourseCommentFragment();//TODO-评论
        Bundle bundle2 = new Bundle();
        bundle2.putString("title", mDataList.get(2));
        commentFragment.setArguments(bundle2);
        fragmentList.add(commentFragment);
        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragmentList, mDataList);
        viewPager.setAdapter(adapter_viewPager);
        initMagicIndicator();
    }

    /**
     * 初始化指示条
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode, together with the weight of 1.0 below, splits the bar width evenly among
        // the three titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#A1A1A1"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#4A4A4A"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title's captured index maps a tap straight to the matching pager
                        // page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below, not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setYOffset(Dp2Px.dp2Px(8));
                indicator.setColors(Color.parseColor("#FFAD20"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // With only three pages, a limit of 3 keeps every fragment alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This does nothing until details have loaded. Cases: on the comments tab (2) the
                // comment bar shows and the buy bar hides, bought or not. On other tabs both bars
                // hide if bought, and only the buy bar shows if not bought.
                if (null != detialsBean) {
                    if (detialsBean.getData().isBought()) {//已购买
                        if (position == 2) {
                            llComment.setVisibility(View.VISIBLE);
                            llBuy.setVisibility(View.GONE);
                        } else {
                            llComment.setVisibility(View.GONE);
                            llBuy.setVisibility(View.GONE);
                        }
                    } else {//未购买
                        if (position == 2) {
                            llBuy.setVisibility(View.GONE);
                            llComment.setVisibility(View.VISIBLE);
                        } else {
                            llBuy.setVisibility(View.VISIBLE);
                            llComment.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 课程分享
     */
    private void requestCourseShare() {
        // The result is only stored. The share button checks it for null, so sharing stays
        // disabled until this succeeds.
        homePageModel.requestCourseShare(id, new DataCallBack<CourseShareBean>() {
            @Override
            public void onSuccessful(CourseShareBean data) {
                shareBean = data;
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }


    /**
     * 课程详情
     */
    private void requestCourseShow() {
        // Also called after order changes, so it rebuilds the price text, video and bar visibility
        // each time rather than appending.
        ViewLoading.showProgress(mActivity);
        homePageModel.requestCourseShow(id, new DataCallBack<CourseDetialsBean>() {
            @Override
            public void onSuccessful(CourseDetialsBean data) {
                detialsBean = data;
                tvTitle.setText(data.getData().getName());//标题
                // The price arrives as a string in hundredths. For example, "9900" parses to
                // 9900.0, and dividing by 100 gives 99.0 before formatting.
                totalPrice = NumberFormatUtils.formatDouble(Double.parseDouble(data.getData().getMarket_price()) / 100);//大众价
                tvPrice1.setText(totalPrice + "元");//立减价格
                tvPrice2.setText("￥" + totalPrice);
                // The fragments get the full details through this event rather than through direct
                // references.
                EventBus.getDefault().post(new CourseDetailsEvent(data));//更新数据
                // Only the first chapter's URL is loaded up front. With no chapters, no video is
                // set up and the mask stays visible, so a tap on it shows the buy prompt.
                if (null != data.getData().getChapters() && data.getData().getChapters().size() > 0) {
                    initVideo(data.getData().getChapters().get(0).getUrl());//TODO-视频链接
                    if (data.getData().isBought()) {
                        viewPlayer.setVisibility(View.GONE);//TODO-播放前的蒙层
                    }else {
                        viewPlayer.setVisibility(View.VISIBLE);//TODO-播放前的蒙层
                    }
                }else {
                    viewPlayer.setVisibility(View.VISIBLE);//TODO-播放前的蒙层
                }
                // Same four-way rule as onPageSelected, applied here with the tab that is current
                // when the data arrives.
                if (detialsBean.getData().isBought()) {//TODO-1已购买
                    if (viewPager.getCurrentItem() == 2) {
                        llComment.setVisibility(View.VISIBLE);//TODO-去评论
                        llBuy.setVisibility(View.GONE);
                    } else {
                        llComment.setVisibility(View.GONE);
                        llBuy.setVisibility(View.GONE);//TODO-购课按钮
                    }
                } else {//TODO-未购买
                    if (viewPager.getCurrentItem() == 2) {
                        llBuy.setVisibility(View.GONE);//TODO-购课按钮
                        llComment.setVisibility(View.VISIBLE);
                    } else {
                        llBuy.setVisibility(View.VISIBLE);
                        llComment.setVisibility(View.GONE);//去评论
                    }
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    /**
     * 初始化视频播放器
     */
    protected void initVideo(String url) {

        //创建控制器
        StandardVideoController controller = new StandardVideoController(this);
        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//获取封面视图
        Glide.with(this).load(detialsBean.getData().getThumb())
                .into(thumb);//加载封面图
        controller.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this);//自动完成播放界面
        controller.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(this);//错误界面
        controller.addControlComponent(errorView);
        // Uses an empty title and false as the two arguments when adding the library's default
        // control set.
        controller.addDefaultControlComponent("", false);//添加默认控制组件

        mVideoView.setUrl(url);//设置地址
        // Audio focus is left off, so playback does not request focus from other apps.
        mVideoView.setEnableAudioFocus(false);//不获取音频焦点
        mVideoView.setVideoController(controller); //设置控制器
        mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                Log.i("1111111111111111111111",playState+"");
                // Only the playing state is reported, with the URL, so subscribers can tell which
                // chapter is running.
                if (playState==VideoView.STATE_PLAYING){
                    EventBus.getDefault().post(new CoursePlayStatusEvent(url));
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                Log.i("111111111111",playerState+"");
            }
        });
    }

    public void initData() {
        // setFlags replaces all paint flags, so anti-aliasing is added again next to the
        // strike-through.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player follows the activity lifecycle: paused when hidden, resumed when shown,
        // released when destroyed.
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. The activity only closes when the player does not
        // handle it.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }


    /**
     * 分享
     *
     * @param flag 微信分享场景
     */
    public void wxShare(int flag) {
        // registerApp must come before sendReq. The API object is created on the calling thread,
        // and the work that needs the network runs on the new thread.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Opening the thumbnail URL is a network call, which Android refuses on the main thread,
        // so the share work runs on this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = shareBean.getData().getThumb();
                    // When the thumbnail URL contains this marker, an image-processing query is
                    // appended to it.
                    if (path.contains("aliyun")) {
                        path = shareBean.getData().getThumb() + "?x-oss-process=image/resize,limit_0,w_100";
                    }
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = shareBean.getData().getUrl();
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = shareBean.getData().getName();
                    msg.description = shareBean.getData().getDesc();

                    URL url = new URL(path);
                    Bitmap bmp;
                    // The download is closed once decoded, so no share keeps its connection.
                    try (InputStream in = url.openStream()) {
                        bmp = BitmapFactory.decodeStream(in);
                    }
                    // The thumbnail is scaled to 100x100 and the full-size bitmap is recycled at
                    // once. If decoding fails, bmp is null and the catch below reports the
                    // failure.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the request's transaction string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = flag;
                    msgApi.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toasts must be shown on the UI thread, so the failure message is posted back
                    // to it.
                    runOnUiThread(() -> ToastUtil.showShort("分享失败"));
                }
            }
        }).start();
    }

    /**
     * Compresses to JPEG at quality 100 and returns the bytes. When needRecycle is true the bitmap
     * is recycled after compressing, so the caller must not use it again.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String buildTransaction(final String type) {
        // Adds the current milliseconds to the type. For example, "webpage" gives "webpage" plus
        // the digits, and null gives only the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @OnClick({R.id.tv_comment, R.id.ll_buy_course, R.id.ll_share, R.id.ll_give_friends, R.id.view_player})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the last one are dropped before any case runs.
        if (FastClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.view_player:
                // The mask only sits over the player for courses that are not bought, so a tap on
                // it asks the user to buy first.
                ToastUtil.showShort("请先购买课程");//TODO-提示
                break;
            case R.id.ll_buy_course:
                requestStoreOrderAdd();
                break;
            case R.id.ll_share://TODO-*分享
                // Share data comes from requestCourseShare. Until it succeeds, a share tap does
                // nothing.
                if (null == shareBean) return;
                WXShareDialog dialog = WXShareDialog.newInstance();
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setOnCallBackListener(type -> {
                    // Dialog type 1 shares to a chat; every other type shares to Moments.
                    if (1 == type) {
                        wxShare(SendMessageToWX.Req.WXSceneSession);
                    } else {
                        wxShare(SendMessageToWX.Req.WXSceneTimeline);
                    }
                });
                break;
            case R.id.tv_comment:
                // A new dialog is built on each tap. The type the listener receives is ignored,
                // and every comment is sent with type "1".
                commentDialog = new CommentDialog(mActivity, 1);//TODO-评论dialog
                commentDialog.setCommentListener((comment, type) -> {
                    requestCommentAdd(comment);//提交评论
                });
                commentDialog.show();
                break;
        }
    }


    /**
     * Once the order is created, opens the payment page with the order id under "order_no", the
     * formatted price, and a marker naming the page it came from.
     */
    public void requestStoreOrderAdd() {//课程购买
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestStoreOrderAdd(id, new DataCallBack<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean data) {
                ToastUtil.showShort("下单成功");
                String order_id = data.getData().getOrder_id();
                Intent intent = new Intent(mActivity, PayOrderActivity.class);
                intent.putExtra("order_no", order_id);
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("payPage", "ConfirmOrderActivity");
                startActivity(intent);
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    /**
     * The server's message is shown as given on success. Nothing is shown on failure.
     */
    public void requestCommentAdd(String comment) {//课程评论
        homePageModel.requestCourseCommentAdd(id, comment, "1", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }
}
