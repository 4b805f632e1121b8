/*
 * Upload endpoint addresses built from BaseRepo's portal; being static final, they keep the value
 * portal had when this class was loaded.
 */
package com.calbedor.mediacloud.upload;

import com.calbedor.mediacloud.base.BaseRepo;

public class UploadRepo extends BaseRepo {
    public final static String URL_UPLOAD = portal + "/wcm/openapi/uploadFile";
    public final static String URL_UPLOAD_IMAGE = portal + "/wcm/openapi/uploadImage";
    public final static String URL_UPLOAD_IMAGE_APP = portal + "/wcm/openapi/uploadImageAPP";
}
