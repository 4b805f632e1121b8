// Stand-in for androidx.renderscript.ScriptIntrinsicBlur (support library, native): a separable
// Gaussian blur of the input Allocation, done in Java.
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private Allocation input;
    private float radius = 5f;

    private ScriptIntrinsicBlur() {
    }

    /**
     * The Element argument is ignored here; the library throws for an element other than U8 or
     * U8_4.
     */
    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        rs.validate();
        return new ScriptIntrinsicBlur();
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    /** Radius in pixels, in (0, 25]. */
    public void setRadius(float radius) {
        // This throws IllegalArgumentException, where the library throws its own
        // RSIllegalArgumentException, which is not a subclass of it.
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    public void forEach(Allocation output) {
        int w = input.type.x;
        int h = input.type.y;
        float[] kernel = kernel(radius);
        int[] tmp = new int[w * h];
        pass(input.pixels, tmp, w, h, kernel, true);
        pass(tmp, output.pixels, w, h, kernel, false);
    }

    private static float[] kernel(float radius) {
        int r = (int) Math.ceil(radius);
        float sigma = 0.4f * radius + 0.6f;
        float[] k = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) {
            k[i + r] = (float) Math.exp(-(i * i) / (2f * sigma * sigma));
            sum += k[i + r];
        }
        for (int i = 0; i < k.length; i++) {
            k[i] /= sum;
        }
        return k;
    }

    private static void pass(int[] src, int[] dst, int w, int h, float[] k, boolean horizontal) {
        int r = k.length / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float a = 0, red = 0, g = 0, b = 0;
                for (int i = -r; i <= r; i++) {
                    int sx = horizontal ? Math.min(w - 1, Math.max(0, x + i)) : x;
                    int sy = horizontal ? y : Math.min(h - 1, Math.max(0, y + i));
                    int c = src[sy * w + sx];
                    float f = k[i + r];
                    a += f * (c >>> 24);
                    red += f * ((c >> 16) & 0xff);
                    g += f * ((c >> 8) & 0xff);
                    b += f * (c & 0xff);
                }
                dst[y * w + x] = (Math.round(a) << 24) | (Math.round(red) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
    }
}
