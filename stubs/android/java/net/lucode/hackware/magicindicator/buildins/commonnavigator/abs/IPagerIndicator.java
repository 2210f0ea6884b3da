// Stand-in for net.lucode.hackware.magicindicator...abs.IPagerIndicator: the mark under the
// titles; it reads the title views' places and follows the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
