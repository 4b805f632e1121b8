/*
 * Detail view model that adds nothing to EditBaseDetailViewModel.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import com.calbedor.mediacloud.edit.detail.EditBaseDetailViewModel;

public class ReleasePlanDetailViewModel extends EditBaseDetailViewModel {
}
