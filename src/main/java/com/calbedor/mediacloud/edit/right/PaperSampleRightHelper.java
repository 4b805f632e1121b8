/*
 * Offers one list operation, 签发, keyed "paper.dysy.publishornot" and filtered through rightMask.
 */
package com.calbedor.mediacloud.edit.right;

import com.calbedor.mediacloud.R;

import java.util.List;

public class PaperSampleRightHelper extends BaseRightHelper {
    
    public static final RightItem[] LIST_RIGHT_SCOPE = new RightItem[]{
            /*签发*/
            new RightItem("paper.dysy.publishornot","签发",R.drawable.signature_ic),

    };

    /**
     * Returns that item, or an empty list.
     */
    public static List<RightItem> rightMaskList(List<RightItem> rights){
        return rightMask(rights,LIST_RIGHT_SCOPE);
    }
}
