/*
 * Transfer screen built on the draft audit flow. startTransfer puts the right type and the
 * selected drafts into the intent. onCreate reads the right type back and sets the title before
 * the base class runs. On submit, doOtherThing sends the joined channel-doc ids, the chosen
 * recipients and the suggestion text to TransferDraftViewModel.
 */
package com.calbedor.mediacloud.edit.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.right.RightType;

import java.io.Serializable;
import java.util.List;

public class TransferDraftActivity extends DraftAuditActivity<TransferDraftViewModel> {
    private String rightType;

    public static void startTransfer(Context context, List<Draft> draftIds, String rightType) {
        Intent intent = new Intent(context, TransferDraftActivity.class);
        intent.putExtra(RightType.class.getSimpleName(), rightType);
        // The list is cast to Serializable, so callers must pass a serializable list such as
        // ArrayList, or the cast throws.
        intent.putExtra(DraftAuditActivity.class.getCanonicalName(), (Serializable) draftIds);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.title = "传稿";
        this.rightType = getIntent().getStringExtra(RightType.class.getSimpleName());
        // title and rightType are assigned before super.onCreate, so they are already set when the
        // base class's creation code runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<TransferDraftViewModel> getViewModelClass() {
        return TransferDraftViewModel.class;
    }

    @Override
    protected void doOtherThing() {
        super.doOtherThing();
        // The total counts every item in mList, including any that are not Draft and that
        // getChnlDocIds skips.
        viewModel.totalNumber = mList.size();
        viewModel.transferDraft(rightType, getChnlDocIds(), selectedUsers.toString(), binding.etSuggest.getText().toString());
    }

    private String getChnlDocIds() {
        StringBuilder builder = new StringBuilder();
        for (Object o : mList) {
            if (o instanceof Draft) {
                builder.append(((Draft) o).getCHNLDOCID());
                builder.append(",");
            }
        }
        String mediaIds = builder.toString();

        if (!TextUtils.isEmpty(mediaIds)) {
            // Drops the trailing comma. Ids 12 and 34 build "12,34,", which becomes "12,34". With
            // no Draft items the result is "".
            return mediaIds.substring(0, mediaIds.lastIndexOf(","));
        }
        return "";
    }


}
