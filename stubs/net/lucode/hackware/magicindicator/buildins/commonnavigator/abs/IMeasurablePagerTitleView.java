// Stand-in for MagicIndicator's IMeasurablePagerTitleView (library not served): a title that tells where its
// text lies inside it, so the indicator and badges can follow the text rather than the whole tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
