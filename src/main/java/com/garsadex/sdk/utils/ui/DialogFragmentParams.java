/*
 * Window settings for a bottom-anchored dialog, sent through Android's Parcelable mechanism so
 * they survive inside fragment arguments. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. Booleans are written as one byte each. The click listener is
 * never written, so any copy rebuilt from a parcel has it as null.
 */
package com.garsadex.sdk.utils.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

/**
 * Window settings of a BaseDialogFragment, carried in its arguments. The listener is not written
 * to a parcel; it only lives as long as the arguments are not parcelled.
 */
public class DialogFragmentParams implements Parcelable {

    /**
     * Defaults describe a full-width, transparent, bottom-anchored window: gravity BOTTOM, width
     * 1f, background 0.
     */
    public int gravity = Gravity.BOTTOM;
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    public int backgroundColor = 0x00000000;
    public int animStyle;
    public float width = 1f;
    public int xOff;
    public int yOff;
    public int radius;
    public boolean isDimEnabled = true;
    public float alpha = 1f;
    public int negativeButtonText;
    /**
     * transient has no effect on Parcel; the listener is left out only because writeToParcel does
     * not write it.
     */
    public transient View.OnClickListener negativeButtonListener;

    public DialogFragmentParams() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; adding a field means adding it at
     * the same place in both, or every later value is read from the wrong offset.
     */
    protected DialogFragmentParams(Parcel in) {
        gravity = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        canceledOnTouchOutside = in.readByte() != 0;
        cancelable = in.readByte() != 0;
        backgroundColor = in.readInt();
        animStyle = in.readInt();
        width = in.readFloat();
        xOff = in.readInt();
        yOff = in.readInt();
        radius = in.readInt();
        isDimEnabled = in.readByte() != 0;
        alpha = in.readFloat();
        negativeButtonText = in.readInt();
    }

    /**
     * Thirteen fields exist but twelve are written; negativeButtonListener is the one left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gravity);
        dest.writeByte((byte) (canceledOnTouchOutside ? 1 : 0));
        dest.writeByte((byte) (cancelable ? 1 : 0));
        dest.writeInt(backgroundColor);
        dest.writeInt(animStyle);
        dest.writeFloat(width);
        dest.writeInt(xOff);
        dest.writeInt(yOff);
        dest.writeInt(radius);
        dest.writeByte((byte) (isDimEnabled ? 1 : 0));
        dest.writeFloat(alpha);
        dest.writeInt(negativeButtonText);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires a public static CREATOR so Android can rebuild instances and arrays when
     * reading the parcel.
     */
    public static final Creator<DialogFragmentParams> CREATOR = new Creator<DialogFragmentParams>() {
        @Override
        public DialogFragmentParams createFromParcel(Parcel in) {
            return new DialogFragmentParams(in);
        }

        @Override
        public DialogFragmentParams[] newArray(int size) {
            return new DialogFragmentParams[size];
        }
    };
}
