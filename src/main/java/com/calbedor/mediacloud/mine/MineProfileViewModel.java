/*
 * Adds nothing to BaseViewModel; the profile and cancellation fragments use it as their view model
 * type.
 */
package com.calbedor.mediacloud.mine;

import com.calbedor.library.viewmodel.BaseViewModel;

public class MineProfileViewModel extends BaseViewModel {

}
