// Stand-in for com.stx.xhb.xbanner.XBanner: a swipeable pager with one page per model, each
// inflated from the given layout and filled by the XBannerAdapter passed to loadImage.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    /** Fills one page's view with its model. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private int layoutResId;
    private List<?> models = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private final SparseArray<View> pageViews = new SparseArray<>();

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Only Transformer.Default exists: plain sliding pages, no transformer. */
    public void setPageTransformer(Transformer transformer) {
        viewPager.setPageTransformer(false, null);
    }

    /**
     * Shows one page per model, each inflated from layoutResId. Tips (page captions) are not
     * shown.
     */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        this.layoutResId = layoutResId;
        this.models = models == null ? new ArrayList<>() : models;
        pageViews.clear();
        viewPager.setAdapter(new BannerPagerAdapter());
    }

    /** Sets the page filler and fills the pages already made. */
    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        for (int i = 0; i < pageViews.size(); i++) {
            int position = pageViews.keyAt(i);
            adapter.loadBanner(this, models.get(position), pageViews.valueAt(i), position);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
            container.addView(view);
            pageViews.put(position, view);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, models.get(position), view, position);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            pageViews.remove(position);
        }
    }
}
