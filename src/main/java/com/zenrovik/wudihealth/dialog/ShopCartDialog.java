/*
 * A DialogFragment whose arguments carry the type and the Serializable goods row, so both survive
 * re-creation; build it through newInstance. onCreateView reads them back, fills the image, name,
 * prices and count, and wires the minus, plus, close and confirm clicks. confirm either starts the
 * two-step cart update or sends the row to the confirm screen, and closes the dialog in both
 * cases.
 */
package com.zenrovik.wudihealth.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.ShopCartListBean;
import com.zenrovik.wudihealth.bean.ShopListBean;
import com.zenrovik.wudihealth.shop.ShopConfirmOrderActivity;
import com.zenrovik.wudihealth.shop.model.IShopModel;
import com.zenrovik.wudihealth.shop.model.ShopModelImpl;
import com.zenrovik.wudihealth.utils.GlideUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Bottom sheet that picks how many of one goods item to take (at least 1). Type 1 confirms by
 * adding that many to the cart (a toast tells when done); type 2 buys now, opening ShopConfirmOrderActivity with the item
 * (goods_amount set to the count) as its "itemList".
 */
public class ShopCartDialog extends DialogFragment {

    private static final String KEY_TYPE = "type";
    private static final String KEY_ITEM = "itemListBean";

    private int type;
    private ShopListBean.DataBean.ItemListBean itemListBean;
    /**
     * Starts at 1 and lives only in this field, not in the arguments, so a re-created dialog
     * starts again at 1.
     */
    private int count = 1;

    public static ShopCartDialog newInstance(int type, ShopListBean.DataBean.ItemListBean itemListBean) {
        ShopCartDialog dialog = new ShopCartDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        // The row must be Serializable to be stored here; ShopListBean's row type implements it.
        bundle.putSerializable(KEY_ITEM, itemListBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), R.style.ShopCartDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shop_cart, container, false);
        // requireArguments throws if the dialog was built without arguments, as newInstance
        // supplies.
        type = requireArguments().getInt(KEY_TYPE);
        itemListBean = (ShopListBean.DataBean.ItemListBean) requireArguments().getSerializable(KEY_ITEM);

        ImageView ivThumb = view.findViewById(R.id.iv_cart_dialog_thumb);
        TextView tvName = view.findViewById(R.id.tv_cart_dialog_name);
        TextView tvPrice = view.findViewById(R.id.tv_cart_dialog_price);
        TextView tvIntegralPrice = view.findViewById(R.id.tv_cart_dialog_integral_price);
        TextView tvCount = view.findViewById(R.id.tv_cart_dialog_count);
        TextView tvConfirm = view.findViewById(R.id.tv_cart_dialog_confirm);

        GlideUtils.loadImage(requireContext(), ivThumb, itemListBean.getThumb());
        tvName.setText(itemListBean.getName());
        // market_price is in hundredths, like everywhere else.
        tvPrice.setText("￥" + NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getMarket_price()) / 100));
        // integral_price is shown as received, with a fixed unit suffix.
        tvIntegralPrice.setText(itemListBean.getIntegral_price() + "健康值");
        tvCount.setText(String.valueOf(count));
        // Only type 1 gets the add-to-cart label; any other type gets the buy-now label, matching
        // the else branch in confirm.
        tvConfirm.setText(type == 1 ? "加入购物车" : "立即购买");

        view.findViewById(R.id.tv_cart_dialog_minus).setOnClickListener(v -> {
            // Keeps count at least 1; plus has no upper bound.
            if (count > 1) {
                count--;
                tvCount.setText(String.valueOf(count));
            }
        });
        view.findViewById(R.id.tv_cart_dialog_plus).setOnClickListener(v -> {
            count++;
            tvCount.setText(String.valueOf(count));
        });
        view.findViewById(R.id.tv_cart_dialog_close).setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> confirm());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, so the window is checked before bottom gravity and full width are
        // set; onStart runs each time the dialog becomes visible.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void confirm() {
        if (type == 1) {
            addToCart(itemListBean.getGoods_id(), count);
        } else {
            // Writes the count into the row so the confirm screen reads the quantity from
            // goods_amount; with count 3, goods_amount becomes 3.
            itemListBean.setGoods_amount(count);
            // An ArrayList is Serializable, so it can go in the extra; the screen receives a list
            // of exactly one row.
            ArrayList<ShopListBean.DataBean.ItemListBean> itemList = new ArrayList<>();
            itemList.add(itemListBean);
            Intent intent = new Intent(requireContext(), ShopConfirmOrderActivity.class);
            intent.putExtra("itemList", itemList);
            startActivity(intent);
        }
        // Closes right away in both branches; addToCart is static and touches no view, so its
        // callbacks do not depend on this dialog still existing.
        dismiss();
    }

    /**
     * The cart request sets a goods' count (adding the row when absent), so the count already in
     * the cart is read first and the picked count is added to it.
     */
    private static void addToCart(int goodsId, int number) {
        IShopModel shopModel = new ShopModelImpl();
        shopModel.requestIntegralShopCartShow(new DataCallBack<ShopCartListBean>() {
            @Override
            public void onSuccessful(ShopCartListBean shopCartListBean) {
                // Example: picking 2 while the cart holds 3 of that goods sends 5; with no
                // matching row it sends 2.
                int amount = number;
                // A null data list is treated as an empty cart.
                if (shopCartListBean.getData() != null) {
                    for (ShopListBean.DataBean.ItemListBean bean : shopCartListBean.getData()) {
                        // Every matching row adds in, so duplicate rows for one goods are summed.
                        if (bean.getGoods_id() == goodsId) {
                            amount += bean.getGoods_amount();
                        }
                    }
                }
                // Sent only after the cart read succeeds; if the read fails, nothing is added and
                // no message is shown.
                shopModel.requestIntegralShopCartEdit(String.valueOf(goodsId), String.valueOf(amount), new DataCallBack<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean) {
                        ToastUtil.showShort("已加入购物车");
                    }

                    @Override
                    public void onFailed(String message, String code) {
                    }
                });
            }

            @Override
            public void onFailed(String message, String code) {
            }
        });
    }
}
