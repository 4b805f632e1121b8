// Stand-in for androidx.renderscript.Element (support library, native): the pixel format of an
// Allocation; only 8-bit RGBA is used.
package androidx.renderscript;

public class Element {
    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        rs.validate();
        return new Element();
    }
}
