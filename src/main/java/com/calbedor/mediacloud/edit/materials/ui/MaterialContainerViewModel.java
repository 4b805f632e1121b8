/*
 * Empty view model, used only as the container fragment's typed view model.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import com.calbedor.library.viewmodel.BaseViewModel;

public class MaterialContainerViewModel extends BaseViewModel {

}
