// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): the picker's "loading" dialog: a dialog with a spinning progress bar.
package com.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class PictureLoadingDialog extends Dialog {
    public PictureLoadingDialog(Context context) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(new ProgressBar(context));
    }
}
