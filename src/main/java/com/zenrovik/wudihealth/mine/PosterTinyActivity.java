/*
 * Shows a poster image with the user's invite QR code over it. Buttons let the user step through
 * posters, save the composed poster to external storage, or share it to WeChat. initView decodes
 * the stored user info JSON and draws the QR code. requestPosterIndex loads the poster list into
 * beanList and displays the first one. Both save and share render the llPoster layout into a
 * bitmap. Share then opens WXShareDialog, whose choice calls wxShare; that sends an image message
 * with a thumbnail and then reports the share task through requestShare.
 */
package com.zenrovik.wudihealth.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.PosterListBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.dialog.WXShareDialog;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.FastClickUtils;
import com.zenrovik.wudihealth.utils.GlideUtils;
import com.zenrovik.wudihealth.utils.QRCodeUtil;
import com.zenrovik.wudihealth.utils.SPManager;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PosterTinyActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.ll_poster)
    RelativeLayout llPoster;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_share)
    TextView tvShare;
    private IMineModel mineModel;
    private List<PosterListBean.DataBean> beanList;
    /**
     * Index into beanList of the poster on screen. It starts at 0, which matches the first poster
     * that requestPosterIndex displays.
     */
    private int position;
    private UserInfoBean userInfoBean;
    /**
     * Created with the activity on the main thread, so posted work runs on the UI thread after the
     * current click has been handled.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_tiny);
        ButterKnife.bind(this);
        initView();
        requestPosterIndex();
    }


    public void initView() {
        mineModel = new MineModelImpl();
        beanList = new ArrayList<>();

        Gson gson = new Gson();
        // The checks below let the screen open without a QR code when the stored JSON yields no
        // bean or no data.
        userInfoBean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null && userInfoBean.getData() != null) {
            // Encodes the invite URL as a 480 by 480 pixel QR image.
            Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(userInfoBean.getData().getInvite_url(), 480, 480);
            ivErweima.setImageBitmap(qrCodeBitmap);
        }
    }

    public void requestPosterIndex() {
        mineModel.requestPosterIndex(new DataCallBack<PosterListBean>() {
            @Override
            public void onSuccessful(PosterListBean posterListBean) {
                // Shows the first poster right away and keeps the whole list for the change
                // button.
                if (posterListBean.getData() != null && posterListBean.getData().size() > 0) {
                    GlideUtils.loadImage(mActivity, ivPoster, posterListBean.getData().get(0).getPic());
                    beanList.addAll(posterListBean.getData());
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }


    @OnClick({R.id.tv_download, R.id.tv_change, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                //获取该view的bitmap
                Bitmap bitmap = viewConversionBitmap(llPoster);
                saveScreenShot(bitmap);
                break;
            case R.id.tv_change:
                // Repeated quick taps are dropped before position changes.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // With zero or one poster there is nothing to switch to.
                if (beanList.size() <= 1) {
                    return;
                }
                // Wraps around: with 3 posters, position 2 becomes 3 and is reset to 0.
                position++;
                if (position >= beanList.size()) {
                    position = 0;
                }
                if (position < beanList.size()) {
                    GlideUtils.loadImage(mActivity, ivPoster, beanList.get(position).getPic());
                }
                break;
            case R.id.tv_share:
                //获取该view的bitmap
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = viewConversionBitmap(llPoster);

                        WXShareDialog shareDialog = WXShareDialog.newInstance();
                        shareDialog.show(getSupportFragmentManager(), "dialog");
                        shareDialog.setOnCallBackListener(type -> {
                            // Dialog type 1 sends the image to a chat session. Any other value
                            // posts it to the timeline.
                            if (1 == type) {
                                wxShare(SendMessageToWX.Req.WXSceneSession, bitmap);
                            } else {
                                wxShare(SendMessageToWX.Req.WXSceneTimeline, bitmap);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * 分享
     */
    public void requestShare() {
        // Reports the share to the server. Both the result and any failure are ignored.
        mineModel.requestTaskWXTask(new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    /**
     * @param scene Bitmap 为bitmap 分享朋友圈 会话
     */
    public void wxShare(int scene, Bitmap bitmap) {


        // The API object is created and registered again on every share.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", false);
        wxapi.registerApp("YOUR_WX_APP_ID");
        WXImageObject wxImageObject = new WXImageObject(bitmap);

        /**
         * 用 WXImageObject 对象初始化一个 WXMediaMessage 对象，填写缩略图，
         * 添加该对象到 SendMessageToWX.Req 消息对象中
         * 调用 api 接口，发送数据到微信
         */
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;
        // Scales the capture to an 80 by 142 pixel thumbnail with filtering. This must happen
        // before the source bitmap is recycled on the next line.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 80, 142, true);

        bitmap.recycle();
        //////////////// 把压缩过的bitmap转换成 byte[]
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" followed by the millisecond clock.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // 0代表 聊天界面，1代表朋友圈，2代表收藏。
        req.scene = scene;
        wxapi.sendReq(req);
        // Called right after sendReq returns, without waiting for any result from WeChat.
        requestShare();
    }

    /**
     * Encodes to PNG, which Android compresses losslessly and so ignores the quality value. The
     * bitmap is recycled only after encoding, before the bytes are copied out.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 90, output);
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
        // A null type gives the bare millisecond value as the id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将view转换成Bitmap
     *
     * @param mViewBg
     * @return
     */
    public Bitmap viewConversionBitmap(View mViewBg) {
        // The view must already be laid out, because createBitmap rejects a width or height of
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(mViewBg.getWidth(), mViewBg.getHeight(), Bitmap.Config.ARGB_8888);                //创建对应大小的bitmap
        Canvas canvas = new Canvas(bitmap);
        mViewBg.draw(canvas);     //将其绘制在canvas上，即上面的bitmap上
        return bitmap;
    }

    /**
     * 将bitmap以JPEG保存到外部存储，并通知相册刷新
     */
    private void saveScreenShot(Bitmap bitmap) {
        String mPath = Environment.getExternalStorageDirectory().toString();
        // File names have one-second resolution, so two saves within the same second use the same
        // name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String strTime = simpleDateFormat.format(date);
        File imageFile = new File(mPath, strTime + ".JPEG");

        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            // Asks the media scanner to index the new file so it shows up in the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(imageFile));
            mActivity.sendBroadcast(intent);
            ToastUtil.showShort("保存相册成功");
            // 震动一下告诉用户
            ((Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        } catch (Exception e) {
            // Any exception, such as a failure to open or write the file, leads here. The
            // vibration happens only on success.
            ToastUtil.showShort("保存相册失败，可尝试系统截屏保存");
        }

    }
}
