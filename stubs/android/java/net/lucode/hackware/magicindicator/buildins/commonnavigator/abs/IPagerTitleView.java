// Stand-in for net.lucode.hackware.magicindicator...abs.IPagerTitleView: one tab title that
// CommonNavigator marks selected or not.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
