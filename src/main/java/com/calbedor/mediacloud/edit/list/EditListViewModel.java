/*
 * Base view model for paged draft lists. Its inner observer turns each loaded page into a pair of
 * paging info and filtered drafts, and posts that pair to the shared list data. Errors go to the
 * base class's exception handling.
 */
package com.calbedor.mediacloud.edit.list;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.PageData;

public abstract class EditListViewModel extends ListViewModelBRVAH {

    protected class EditListObserver extends HttpDisposableObserver<PageData<Draft>> {
        private int pageIndex;

        public EditListObserver(final int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            dealException(e);
        }

        @Override
        public void onNext(PageData<Draft> obj) {
            // Overwrites the server's current page with the requested index, so LibPageInfo
            // reports the page that was asked for.
            obj.getPAGER().setCURRPAGE(pageIndex);
            Pair pair = Pair.create(
                    new LibPageInfo(obj.getPAGER().getCURRPAGE(), obj.getPAGER().getPAGECOUNT()),
                    Draft.filterDraft(obj.getDATA())
            );
            getData().setValue(pair);
        }

    }

}
