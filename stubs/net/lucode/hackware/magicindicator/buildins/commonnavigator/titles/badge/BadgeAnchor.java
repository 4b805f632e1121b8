// Stand-in for MagicIndicator's BadgeAnchor (library not served): which edge of the title's text a badge is
// placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_TOP, CONTENT_RIGHT
}
