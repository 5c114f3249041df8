package net.lucode.hackware.magicindicator.abs;

/** Stand-in for MagicIndicator's abs.IPagerNavigator (not served): what MagicIndicator hands page events to. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
