/*
 * Adds nothing to the draft-init view model it extends.
 */
package com.calbedor.mediacloud.edit.compose.viewmodel;

public class EditComposeDraftControlViewModel extends EditComposeDraftInitViewModel {

}
