/*
 * Drives each shop job through the real screens while the test server keeps the data in
 * server.state and records each requested path in server.requested. Small helpers open screens,
 * follow started intents, tap with a one-second clock step, and read rows, texts, cart counts,
 * balances and request counts. The tests first cover whole jobs (goods grid, details, cart,
 * confirming, paying, order lists and details), then the rules those jobs rest on: cart totals,
 * health-value caps, pay modes and status polling. Every test logs in first and reads the seeded
 * figures given in the class comment.
 */
package com.zenrovik.wudihealth.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrovik.wudihealth.MainActivity;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.bean.ShopListBean;
import com.zenrovik.wudihealth.event.PaySuccessEvent;
import com.zenrovik.wudihealth.mine.AddAddressActivity;
import com.zenrovik.wudihealth.mine.AddressListActivity;
import com.zenrovik.wudihealth.mine.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * The shop jobs through the real screens against the server stand-in. Seed: user 1 has 5000 health
 * value, cart goods 1 x2 (19.9) and goods 2 x1 (12.9), one address, orders 1 done, 2 to receive,
 * 3 to ship, 4 to pay (199).
 */
public class ShopJobsTest extends ServerTest {

    @Before
    public void login() {
        // Every test makes its requests as this user; balance() reads user 1's row.
        loginAs("13812345678");
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Built through setup(), so the screen is resumed and its first requests have been made
        // when it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Fails with a NullPointerException if no screen was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks, then lets a second past the click debounce and FastClickUtils' window. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets the list lay out its rows; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, and the next call would then throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitToast(String text) {
        // Compares against the latest toast only, so a newer toast hides an older one.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private JsonObject order(int id) {
        // Rows are looked up by their id as a string, so order(4) is the seeded order waiting for
        // payment.
        return server.state.find("orders", String.valueOf(id));
    }

    private double balance() {
        return server.state.find("users", "1").get("integral_balance").getAsDouble();
    }

    /**
     * Returns the count of the first cart row for that goods, or 0 when there is none, which is
     * how a deleted or never-added goods reads.
     */
    private int inCart(int goodsId) {
        for (JsonElement e : server.state.table("cart")) {
            if (e.getAsJsonObject().get("goods_id").getAsInt() == goodsId) {
                return e.getAsJsonObject().get("goods_amount").getAsInt();
            }
        }
        return 0;
    }

    private long asks(String path) {
        // The count grows over the whole test, so tests compare it with a value taken earlier
        // rather than with zero.
        return server.requested.stream().filter(path::equals).count();
    }

    /** The fragment of that class (and tab title, when given) the activity holds. */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls, String title) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // With a null title the first fragment of that class is returned; otherwise the title
            // is matched against the ORDER_TITLE_NAME argument.
            if (cls.isInstance(f) && (title == null || title.equals(f.getArguments().getString(ShopMyOrderFragment.ORDER_TITLE_NAME)))) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls + " " + title);
    }

    /** The fragment's list once its placeholder rows are gone and it holds that many rows. */
    private static RecyclerView loaded(Fragment tab, int rows) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // Both parts must hold at once, so a placeholder adapter whose row count happens to equal
        // rows does not end the wait.
        waitFor(() -> !list.getAdapter().getClass().getName().startsWith("com.ethanhua")
                && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private ShopConfirmOrderActivity confirmWholeCart() {
        ShopCartActivity cart = open(ShopCartActivity.class, null);
        // The seeded cart has two rows; choosing all, then committing, sends both to the confirm
        // screen.
        waitFor(() -> ((RecyclerView) cart.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        tap(cart.findViewById(R.id.tv_all_choose));
        tap(cart.findViewById(R.id.tv_commit));
        return open(ShopConfirmOrderActivity.class, next(cart, ShopConfirmOrderActivity.class));
    }

    /** The pay screen of an order of 199, once the balance is shown. */
    private ActivityController<ShopPayOrderActivity> payScreen(String orderId, String payPage) {
        ActivityController<ShopPayOrderActivity> pay = Robolectric.buildActivity(ShopPayOrderActivity.class, new Intent()
                .putExtra("order_no", orderId).putExtra("totalPrice", "199").putExtra("payPage", payPage)).setup();
        // The balance line starts with digits only once the user's balance has arrived, so code
        // after this sees the real balance.
        waitFor(() -> text(pay.get(), R.id.tv_health_value).matches("健康值余额：\\d+.*"));
        return pay;
    }

    private static void setHealth(Activity pay, String value) {
        ((EditText) pay.findViewById(R.id.edit_health_value)).setText(value);
    }

    // ---- one test a job

    @Test
    public void goodsGridLoadsMoreAndShowsCartBadge() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShopFragment shop = fragment(main.get(), ShopFragment.class, null);
        // The first page holds 20 goods; loading more adds 5, so the next wait is for 25.
        assertTrue(shownText(row(loaded(shop, 20), 0)).contains("戒烟润喉糖\n"));
        ((SmartRefreshLayout) shop.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        loaded(shop, 25);

        TextView badge = shop.getView().findViewById(R.id.tv_cart_num);
        // The badge counts cart rows, not goods: the seed has two rows, so it reads "2" although
        // goods 1 is in the cart twice.
        waitFor(() -> "2".contentEquals(badge.getText()));
        // Adds goods 3 to 10, 8 rows, which makes 10 cart rows; the badge shows any count over 9
        // as "9+".
        for (int goodsId = 3; goodsId <= 10; goodsId++) {
            JsonObject row = new JsonObject();
            row.addProperty("agent_id", 1);
            row.addProperty("goods_id", goodsId);
            row.addProperty("goods_amount", 1);
            server.state.insert("cart", row);
        }
        // The test relies on the resume to read the cart again; without it the badge would keep
        // showing "2".
        main.pause().resume();
        waitFor(() -> "9+".contentEquals(badge.getText()));
        tap(shop.getView().findViewById(R.id.ll_cart));
        next(main.get(), ShopCartActivity.class);
    }

    /** A refused page is asked for again; a refresh empties the grid at once, so a scroll before its answer binds no old rows. */
    @Test
    public void goodsGridRetriesAFailedPageAndEmptiesOnRefresh() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ShopFragment shop = fragment(main, ShopFragment.class, null);
        RecyclerView grid = loaded(shop, 20);
        // The page after the first 20 is refused once and asked for again, and the retry brings
        // the grid to 25.
        failedPageIsAskedAgain(shop.getView().findViewById(R.id.refreshLayout), "agent/IntegralGoods/index");
        loaded(shop, 25);
        shop.refreshData();
        // Scrolled before the refresh is answered; no rows may be bound at this point, so the grid
        // must already be empty.
        grid.scrollBy(0, 5000);
        assertEquals(0, grid.getChildCount());
        loaded(shop, 20);
    }

    @Test
    public void goodsDetailsAddToCartAndBuyNow() {
        MainActivity main = open(MainActivity.class, null);
        // Row 2 of the grid is goods 3, priced 199.
        tap(row(loaded(fragment(main, ShopFragment.class, null), 20), 2));
        ShopGoodsDetailsActivity details = open(ShopGoodsDetailsActivity.class, next(main, ShopGoodsDetailsActivity.class));
        waitFor(() -> text(details, R.id.tv_title).equals("控烟计时手环"));
        assertEquals("199", text(details, R.id.tv_market_price));

        tap(details.findViewById(R.id.tv_add_cart));
        View sheet = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        // One plus from the sheet's starting count gives 2, and goods 3 was not in the cart
        // before, so the cart then holds 2 of it.
        tap(sheet.findViewById(R.id.tv_cart_dialog_plus));
        tap(sheet.findViewById(R.id.tv_cart_dialog_confirm));
        waitToast("已加入购物车");
        assertEquals(2, inCart(3));

        tap(details.findViewById(R.id.tv_now_buy));
        // Buying now confirms the sheet as it opens, with a count of 1.
        tap(((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("dialog")).getView().findViewById(R.id.tv_cart_dialog_confirm));
        List<ShopListBean.DataBean.ItemListBean> items = (List<ShopListBean.DataBean.ItemListBean>)
                next(details, ShopConfirmOrderActivity.class).getSerializableExtra("itemList");
        assertEquals(1, items.size());
        assertEquals(3, items.get(0).getGoods_id());
        assertEquals(1, items.get(0).getGoods_amount());
        // Buying now passes the item straight to the confirm screen, so the cart keeps the 2 added
        // above.
        assertEquals(2, inCart(3));
    }

    @Test
    public void cartEditsChoosesDeletesAndClears() {
        ShopCartActivity cart = open(ShopCartActivity.class, null);
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 0).findViewById(R.id.tv_plus));
        // The seed has goods 1 twice; the plus makes 3 and is sent to the server.
        waitFor(() -> inCart(1) == 3);
        tap(row(list, 0).findViewById(R.id.iv_check));
        // Only row 0 is chosen: 3 x 19.9 = 59.7. Choosing all adds goods 2: 59.7 + 12.9 = 72.6.
        assertEquals("59.7", text(cart, R.id.tv_total_price));
        tap(cart.findViewById(R.id.tv_all_choose));
        assertEquals("72.6", text(cart, R.id.tv_total_price));

        tap(cart.findViewById(R.id.app_title_bar_right));
        // Edit mode keeps the earlier choice of all rows, so tapping row 0 clears goods 1 and
        // leaves goods 2 alone to be deleted, as the checks below show.
        tap(row(list, 0).findViewById(R.id.iv_check));
        tap(cart.findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(0, inCart(2));
        assertEquals(3, inCart(1));

        tap(cart.findViewById(R.id.tv_clear_cart));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // Clearing empties the server's cart table as well as the list.
        assertEquals(0, server.state.table("cart").size());
    }

    @Test
    public void confirmOrderWithChosenAddress() {
        // The copy differs only in its name, so the name shown tells which address is in use.
        JsonObject other = server.state.find("addresses", "1").deepCopy();
        other.addProperty("name", "李收货");
        server.state.insert("addresses", other);
        ShopConfirmOrderActivity confirm = confirmWholeCart();
        // The confirm screen starts on the copy added last; the whole cart costs 2 x 19.9 + 12.9 =
        // 52.7.
        waitFor(() -> text(confirm, R.id.tv_name).equals("李收货"));
        assertEquals("52.7", text(confirm, R.id.tv_total_price));

        tap(confirm.findViewById(R.id.ll_select_address));
        AddressListActivity addresses = open(AddressListActivity.class, next(confirm, AddressListActivity.class));
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 of the list is the original address, and choosing it closes the list and fills the
        // confirm screen.
        tap(row(list, 1));
        assertTrue(addresses.isFinishing());
        assertEquals("张健康", text(confirm, R.id.tv_name));

        tap(confirm.findViewById(R.id.tv_commit));
        waitFor(confirm::isFinishing);
        Intent pay = next(confirm, ShopPayOrderActivity.class);
        assertEquals("52.7", pay.getStringExtra("totalPrice"));
        JsonObject order = order(Integer.parseInt(pay.getStringExtra("order_no")));
        assertEquals("52.7", order.get("price").getAsString());
        // A new order starts in status 1, the same status as seeded order 4, which waits for
        // payment.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("张健康", order.get("recv_name").getAsString());
    }

    @Test
    public void confirmOrderWithNewAddress() {
        ShopConfirmOrderActivity confirm = confirmWholeCart();
        waitFor(() -> text(confirm, R.id.tv_name).equals("张健康"));
        // the only address, deleted from the list the screen opens, is no longer ordered to
        tap(confirm.findViewById(R.id.ll_select_address));
        AddressListActivity addresses = open(AddressListActivity.class, next(confirm, AddressListActivity.class));
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0).findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive));
        // Deleting the only address in the list clears the confirm screen's address, and
        // committing is then refused.
        waitFor(() -> text(confirm, R.id.tv_name).equals("暂无收货地址请添加"));
        tap(confirm.findViewById(R.id.tv_commit));
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());

        // With no address left, this tap opens the add screen rather than the list.
        tap(confirm.findViewById(R.id.ll_select_address));
        AddAddressActivity add = open(AddAddressActivity.class, next(confirm, AddAddressActivity.class));
        int[] fields = {R.id.et_name, R.id.et_mobile, R.id.et_province, R.id.et_town, R.id.et_area, R.id.et_address};
        String[] values = {"王新", "13900000000", "浙江省", "杭州市", "西湖区", "文三路9号"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        tap(add.findViewById(R.id.tv_save));
        waitFor(() -> text(confirm, R.id.tv_name).equals("王新"));
        // The shown address joins province, city, area and street with no separators.
        assertEquals("浙江省杭州市西湖区文三路9号", text(confirm, R.id.tv_address));

        tap(confirm.findViewById(R.id.tv_commit));
        waitFor(confirm::isFinishing);
        JsonObject order = order(Integer.parseInt(next(confirm, ShopPayOrderActivity.class).getStringExtra("order_no")));
        assertEquals("王新", order.get("recv_name").getAsString());
    }

    @Test
    public void healthValueCoveringThePricePaysAtOnce() {
        ShopMyOrderListActivity orders = open(ShopMyOrderListActivity.class, null);
        ShopMyOrderFragment toPay = fragment(orders, ShopMyOrderFragment.class, "待付款");
        // Order 4 is the only row in the to-pay tab.
        tap(row(loaded(toPay, 1), 0).findViewById(R.id.tv_btn_pay));
        Intent intent = next(orders, ShopPayOrderActivity.class);
        assertEquals("199", intent.getStringExtra("totalPrice"));
        ShopPayOrderActivity pay = open(ShopPayOrderActivity.class, intent);
        // The balance is shown as a whole number: 5000.
        waitFor(() -> text(pay, R.id.tv_health_value).equals("健康值余额：5000"));

        tap(pay.findViewById(R.id.ll_health));
        setHealth(pay, "199");
        tap(pay.findViewById(R.id.tv_submit));
        waitToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals(2, order(4).get("status").getAsInt());
        // Paying the whole 199 from 5000 leaves 4801, and the order moves to status 2.
        assertEquals(4801, balance(), 0);
        loaded(toPay, 0);
        // The to-ship tab now holds seeded order 3 and order 4, with order 4 in the first row.
        assertTrue(shownText(row(loaded(fragment(orders, ShopMyOrderFragment.class, "待发货"), 2), 0)).contains("订单编号：4\n"));
    }

    @Test
    public void partLeftForAlipayOrWeChatStaysUnpaid() {
        int logged = server.state.table("health_log").size();
        ShopPayOrderActivity alipay = payScreen("4", null).get();
        // With no mode tapped, the other 99 goes to Alipay; the payment does not complete and the
        // screen closes with a cancel toast.
        setHealth(alipay, "100");
        tap(alipay.findViewById(R.id.tv_submit));
        waitFor(alipay::isFinishing);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());

        ShopPayOrderActivity wechat = payScreen("4", null).get();
        tap(wechat.findViewById(R.id.ll_wxpay));
        tap(wechat.findViewById(R.id.tv_submit));
        waitFor(wechat::isFinishing);

        // Neither attempt changes the order, the balance or the health log, so health value
        // entered next to an unfinished outside payment is never taken.
        assertEquals(1, order(4).get("status").getAsInt());
        assertEquals(5000, balance(), 0);
        assertEquals(logged, server.state.table("health_log").size());
    }

    @Test
    public void myOrdersListByStatusTab() {
        MainActivity main = open(MainActivity.class, null);
        tap(fragment(main, MineFragment.class, null).getView().findViewById(R.id.ll_my_order));
        ShopMyOrderListActivity orders = open(ShopMyOrderListActivity.class, next(main, ShopMyOrderListActivity.class));
        // The "all" tab holds the four seeded orders, with order 4, waiting for payment, in the
        // first row.
        assertTrue(shownText(row(loaded(fragment(orders, ShopMyOrderFragment.class, "全部"), 4), 0)).contains("待付款\n"));
        String[] tabs = {"待付款", "待发货", "待收货", "已完成"};
        // Tab i holds one order, numbered 4 - i: waiting for payment is 4, to ship is 3, to
        // receive is 2, and done is 1.
        for (int i = 0; i < tabs.length; i++) {
            String shown = shownText(row(loaded(fragment(orders, ShopMyOrderFragment.class, tabs[i]), 1), 0));
            assertTrue(shown, shown.contains(tabs[i] + "\n") && shown.contains("订单编号：" + (4 - i) + "\n"));
        }
    }

    @Test
    public void orderDetailsCopiesAndConfirmsReceipt() {
        ShopMyOrderListActivity orders = open(ShopMyOrderListActivity.class, null);
        tap(row(loaded(fragment(orders, ShopMyOrderFragment.class, "待收货"), 1), 0));
        ShopOrderDetailsActivity details = open(ShopOrderDetailsActivity.class, next(orders, ShopOrderDetailsActivity.class));
        waitFor(() -> text(details, R.id.tv_order_status).equals("待收货"));
        // Seeded order 2 is waiting for receipt and totals 64.8.
        assertEquals("64.8", text(details, R.id.tv_total_price));
        assertEquals("中通快递", text(details, R.id.tv_delivery_type));

        tap(details.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order number on the clipboard.
        assertEquals("2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(details.findViewById(R.id.tv_btn_sign));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive));
        waitFor(() -> text(details, R.id.tv_order_status).equals("已完成"));
        // Confirming receipt sets status 4, hides the button row and empties the to-receive tab of
        // the list screen that is still open.
        assertEquals(4, order(2).get("status").getAsInt());
        assertEquals(View.GONE, details.findViewById(R.id.ll_btn).getVisibility());
        loaded(fragment(orders, ShopMyOrderFragment.class, "待收货"), 0);
    }

    // ---- the rules the jobs rest on

    @Test
    public void cartTotalsFollowCountsAndChoices() {
        ShopCartActivity cart = open(ShopCartActivity.class, null);
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(cart.findViewById(R.id.tv_commit));
        // Committing with nothing chosen is refused with a toast.
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());

        // both rows chosen one by one make "all chosen", so choose-all then clears them
        tap(row(list, 0).findViewById(R.id.iv_check));
        // Row 1 is chosen by tapping the row itself rather than its check box; both rows give 2 x
        // 19.9 + 12.9 = 52.7.
        tap(row(list, 1));
        assertEquals("52.7", text(cart, R.id.tv_total_price));
        tap(cart.findViewById(R.id.iv_all_choose));
        assertEquals("0", text(cart, R.id.tv_total_price));

        // a count never goes under 1, and is not sent then
        long edits = asks("agent/IntegralShopCart/edit");
        // Goods 2 is already at 1, so its minus sends nothing; goods 1 goes from 2 to 1, which is
        // the one edit counted.
        tap(row(list, 1).findViewById(R.id.tv_minus));
        tap(row(list, 0).findViewById(R.id.tv_minus));
        waitFor(() -> inCart(1) == 1);
        assertEquals(edits + 1, asks("agent/IntegralShopCart/edit"));
        assertEquals(1, inCart(2));
        tap(cart.findViewById(R.id.tv_all_choose));
        // Choosing all again gives 19.9 + 12.9 = 32.8.
        assertEquals("32.8", text(cart, R.id.tv_total_price));
    }

    @Test
    public void healthValueIsCappedByTotalAndBalance() {
        ShopPayOrderActivity pay = payScreen("4", null).get();
        setHealth(pay, "199.5");
        // An amount above the order's 199 is reset to 199, with a toast.
        assertEquals("199", ((EditText) pay.findViewById(R.id.edit_health_value)).getText().toString());
        assertEquals("输入的健康值不能大于订单金额", ShadowToast.getTextOfLatestToast());

        // Changing the row in server.state takes effect the next time the screen asks for the
        // balance, so this screen sees 150.
        server.state.find("users", "1").addProperty("integral_balance", 150);
        ShopPayOrderActivity poor = payScreen("4", null).get();
        setHealth(poor, "199");
        tap(poor.findViewById(R.id.tv_submit));
        assertEquals("健康值余额不足！", ShadowToast.getTextOfLatestToast());
        // No Alipay request is made while the entered value is over the balance.
        assertEquals(0, asks("agent/IntegralOrder/alipay"));

        // a lone decimal point is left as typed and pays no health value
        ShopPayOrderActivity dot = payScreen("4", null).get();
        setHealth(dot, ".");
        tap(dot.findViewById(R.id.tv_submit));
        waitFor(dot::isFinishing);
        // The count grows over the whole test; the two refused cases before this made no request,
        // so this is the first.
        assertEquals(1, asks("agent/IntegralOrder/alipay"));
        assertEquals(150, balance(), 0);
    }

    @Test
    public void payModeBranches() {
        // WeChat with a covering amount pays at once; opened after confirming, it goes on to my orders
        ShopPayOrderActivity wechat = payScreen("4", "ConfirmOrderActivity").get();
        tap(wechat.findViewById(R.id.ll_wxpay));
        setHealth(wechat, "199");
        tap(wechat.findViewById(R.id.tv_submit));
        waitToast("支付成功");
        next(wechat, ShopMyOrderListActivity.class);
        // Health value that covers the total pays without the outside app, and the pay mode is
        // still stored on the order.
        assertEquals(3, order(4).get("pay_type").getAsInt());

        // paying a paid order is refused and the screen stays
        ShopPayOrderActivity again = payScreen("4", null).get();
        setHealth(again, "199");
        tap(again.findViewById(R.id.tv_submit));
        waitFor(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        // The refused second payment leaves the balance at 5000 - 199 = 4801.
        assertEquals(4801, balance(), 0);
    }

    @Test
    public void statusPollingOutcomes() {
        // unpaid answers poll again each second until the order shows paid
        ActivityController<ShopPayOrderActivity> pay = payScreen("4", null);
        long before = asks("agent/IntegralOrder/status");
        // The event starts the status checks; order 4 stays unpaid until its status is set to 2
        // below.
        EventBus.getDefault().post(new PaySuccessEvent(0));
        runClockUntil(() -> asks("agent/IntegralOrder/status") >= before + 3);
        assertFalse(pay.get().isFinishing());
        order(4).addProperty("status", 2);
        runClockUntil(pay.get()::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Each pay screen is destroyed before the next one is built and the same event is posted
        // again.
        pay.destroy();

        // a cancelled order fails at once and stops polling
        order(1).addProperty("status", 6);
        ActivityController<ShopPayOrderActivity> cancelled = payScreen("1", null);
        EventBus.getDefault().post(new PaySuccessEvent(0));
        waitToast("支付失败");
        long asked = asks("agent/IntegralOrder/status");
        // Three seconds of clock bring no new status request.
        runClock(3000);
        assertEquals(asked, asks("agent/IntegralOrder/status"));
        assertFalse(cancelled.get().isFinishing());
        cancelled.destroy();

        // a payment never confirmed gives up after 30 status checks
        order(4).addProperty("status", 1);
        payScreen("4", null);
        long start = asks("agent/IntegralOrder/status");
        // Clears the earlier "支付失败" toast, so the wait below ends only on a new toast.
        ShadowToast.reset();
        EventBus.getDefault().post(new PaySuccessEvent(0));
        runClockUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The number of checks is exactly 30 before the failure is shown.
        assertEquals(start + 30, asks("agent/IntegralOrder/status"));
    }

    /** Moves the clock on in small steps, letting answers arrive, until the condition holds. */
    private static void runClockUntil(BooleanSupplier condition) {
        // At most 3000 steps of 100 ms, 300 seconds of clock; the assert after the loop makes a
        // timeout fail the test.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            runClock(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void runClock(int millis) {
        // Rounds down to whole 100 ms steps, so values under 100 do nothing; each step also parks
        // for 3 ms of real time so answers from other threads can arrive.
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LockSupport.parkNanos(3_000_000);
        }
    }
}
