/*
 * Empty view model that only gives SplashActivity its BaseViewModel type.
 */
package com.calbedor.mediacloud.splash;

import com.calbedor.library.viewmodel.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
}
