/*
 * Reuses EditComposeDraftViewModel unchanged under a Weibo-specific type name.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;

public class WeiboAttributeViewModel extends EditComposeDraftViewModel {


}
