/*
 * Shows one points-shop item: it takes the item id from the launching intent, asks the shop model
 * for the item's details, and on success fills the title, prices, sales count, description, an
 * image banner and a list of description images. The response's data object is kept in
 * itemListBean, and the add-to-cart and buy-now buttons hand it to ShopCartDialog. Until a
 * response with data arrives, those taps do nothing. onCreate binds the views before it sends the
 * request, because the callback writes straight into the bound views.
 */
package com.zenrovik.wudihealth.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.ShopDetailsBean;
import com.zenrovik.wudihealth.bean.ShopListBean;
import com.zenrovik.wudihealth.dialog.ShopCartDialog;
import com.zenrovik.wudihealth.shop.adapter.ShopDetailsImgListAdapter;
import com.zenrovik.wudihealth.shop.model.IShopModel;
import com.zenrovik.wudihealth.shop.model.ShopModelImpl;
import com.zenrovik.wudihealth.utils.GlideUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.ViewLoading;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_freight_money)
    TextView tvFreightMoney;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The callback replaces this with the parsed list. The banner loader reads images from this
     * field by position, so it must stay the same list that was passed to xbanner.setData.
     */
    private List<String> thumb_list = new ArrayList<>();
    /**
     * Replaced by the parsed description image list and handed to ShopDetailsImgListAdapter; never
     * left null once the callback has run.
     */
    private List<String> desc_images= new ArrayList<>();
    private ShopDetailsImgListAdapter imgListAdapter;
    private IShopModel shopModel;
    private String goods_id;
    /**
     * Null until a details response with non-null data arrives; onViewClicked uses that null as
     * its signal to ignore taps.
     */
    private ShopListBean.DataBean.ItemListBean itemListBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        // Binding must happen before the request below, since the success callback sets text and
        // adapters on these fields.
        ButterKnife.bind(this);
        initView();
        requestGoodsShow();
    }

    public void initView() {
        shopModel = new ShopModelImpl();
        // A missing extra leaves goods_id null, and that null is passed on to the model unchanged.
        goods_id = getIntent().getStringExtra("goods_id");
    }

    public void requestGoodsShow() {
        ViewLoading.showProgress(mActivity, "加载中......");
        shopModel.requestIntegralGoodsShow(goods_id,new DataCallBack<ShopDetailsBean>() {
            @Override
            public void onSuccessful(ShopDetailsBean bean) {
                // With null data nothing on screen is filled and itemListBean stays null, so both
                // buttons stay inert.
                if(bean.getData()!= null){
                    // Copies the detail's id into goods_id on the same object, so the bean later
                    // given to ShopCartDialog carries goods_id set to this item's id.
                    bean.getData().setGoods_id(bean.getData().getId());
                    itemListBean = bean.getData();
                    tvIntegralPrice.setText(bean.getData().getIntegral_price());
                    tvTitle.setText(bean.getData().getName());
                    tvDesc.setText(bean.getData().getDesc());

                    // The raw market price string is divided by 100 before formatting; for example
                    // "12345" becomes 123.45, which is then passed to
                    // NumberFormatUtils.formatDouble.
                    String marketPrice = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getMarket_price()) / 100.0);
                    tvMarketPrice.setText(marketPrice);
                    tvSales.setText("已售"+bean.getData().getSales());
                    Gson gson = new Gson();
                    try {
                        // Expects a JSON array of strings. A parse error leaves the earlier list
                        // in place, and Gson returns null for null input, which the check below
                        // replaces with an empty list.
                        thumb_list = gson.fromJson(bean.getData().getThumb_list(), new TypeToken<List<String>>() {}.getType());
                    }catch (Exception ignored){
                    }
                    if (thumb_list == null) {
                        thumb_list = new ArrayList<>();
                    }
                    xbanner.setPageTransformer(Transformer.Default);
                    // No per-page model list is supplied, so the loader below takes each image URL
                    // from thumb_list by position.
                    xbanner.setData(R.layout.item_banner_conner_iv2, thumb_list, null);
                    xbanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // The cast requires that item_banner_conner_iv2's root view is an
                            // ImageView.
                            ImageView imageView = (ImageView) view;
                            GlideUtils.loadImage(mActivity, imageView, thumb_list.get(position));
                        }
                    });

                    try {
                        // Parsed in the same way as the thumbnails: a failure keeps the previous
                        // list, and a null result is replaced with an empty one.
                        desc_images = gson.fromJson(bean.getData().getDesc_images(), new TypeToken<List<String>>() {}.getType());
                    }catch (Exception ignored){
                    }
                    if (desc_images == null) {
                        desc_images = new ArrayList<>();
                    }
                    imgListAdapter = new ShopDetailsImgListAdapter(desc_images);
                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
                    // Keeps the RecyclerView from consuming nested scroll gestures itself.
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setAdapter(imgListAdapter);
                }
            }
            // A failure leaves every field and itemListBean as they were.
            @Override
            public void onFailed(String message, String code) {
            }
        });
    }

    /**
     * Both buttons share this handler; add-to-cart opens ShopCartDialog with mode 1 and buy-now
     * with mode 2, each given the loaded item.
     */
    @OnClick({R.id.tv_add_cart, R.id.tv_now_buy})
    public void onViewClicked(View view) {
        if(itemListBean == null){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_cart:
                ShopCartDialog.newInstance(1,itemListBean).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_now_buy:
                ShopCartDialog.newInstance(2,itemListBean).show(getSupportFragmentManager(), "dialog");
                break;
            default:
                break;
        }
    }
}
