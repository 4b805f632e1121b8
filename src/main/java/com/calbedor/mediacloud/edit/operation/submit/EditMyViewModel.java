/*
 * Adds nothing to BaseViewModel; it gives EditMyFragment its view model type.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import com.calbedor.library.viewmodel.BaseViewModel;

public class EditMyViewModel extends BaseViewModel {
}
