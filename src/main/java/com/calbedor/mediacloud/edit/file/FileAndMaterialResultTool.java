/*
 * Turns picker results into upload, video draft or picture entries. Each item is either a
 * LocalMedia picked on the device or a MaterialEntity from the materials library. Local items go
 * through getEntity, which resolves a file path and applies a 100 MB cap unless the license flag
 * is true. Materials are mapped field by field from their server URLs and ids. The single-item
 * methods read only the first element of the intent's "result" list.
 */
package com.calbedor.mediacloud.edit.file;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.upload.UploadEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileAndMaterialResultTool {
	
	/**
	 * 取第一个本地文件生成上传实体
	 */
	public static UploadEntity obtainResult(Intent data) {
		// Returns null when "result" is missing or empty, or when its first item is not a
		// LocalMedia. The id is the current time in milliseconds.
		List<Object> objs = (List<Object>) data.getSerializableExtra("result");
		if (objs != null && objs.size() > 0) {
			Object obj = objs.get(0);
			if (obj instanceof LocalMedia) {
				FileEntity fileEntity = new FileEntity();
				fileEntity.setId(System.currentTimeMillis());
				fileEntity.setLocalPath(((LocalMedia) obj).getPath());
				return new UploadEntity(fileEntity);
			}
		}
		
		return null;
	}
	
	/**
	 * 对vid信息进行转化
	 */
	public static DraftVid getVideo(Intent data) {
		// A local first item gives a draft built from its local path, or null when getEntity
		// rejects it. A material first item gives a draft built from server fields.
		List<Object> objs = (List<Object>) data.getSerializableExtra("result");
		if (objs != null && objs.size() > 0) {
			Object obj = objs.get(0);
			if (obj instanceof LocalMedia) {
				FileEntity entity = getEntity((LocalMedia) obj, false);
				return onPickedVideos(entity);
			}
			if (obj instanceof MaterialEntity) {
				return onVideoUploaded((MaterialEntity) obj);
			}
		}
		
		return null;
	}
	
	private static DraftVid onVideoUploaded(MaterialEntity entity) {
		DraftVid draftVid = new DraftVid();
		draftVid.setURL(entity.getPreviewurl());
		draftVid.setAUDIOVIDEOID(entity.getVideoid());
		draftVid.setMEIZIID(entity.getResourceid());
		draftVid.setRELATIONID(entity.getRelationid());
		draftVid.setPLATFORMFLAG("BDVideoObject");
		draftVid.setTHUMBIMG(entity.getThumbimg());
		draftVid.setDURATION(entity.getResourceduration());
		
		return draftVid;
	}
	
	private static DraftVid onPickedVideos(FileEntity entity) {
		if (entity == null) {
			return null;
		}
		DraftVid draftVid = new DraftVid();
		// The local path serves as both the thumbnail and the URL, because nothing has been
		// uploaded yet.
		draftVid.setTHUMBIMG(entity.getLocalPath());
		draftVid.setURL(entity.getLocalPath());
		draftVid.setDURATION(String.valueOf(entity.getDuration()));
		return draftVid;
	}
	
	/***
	 * 选择图片 转换
	 */
	public static List<PictureInfo> obtainResults(Intent result) {
		// Always returns a list, which is empty for a null intent or when no selection can be
		// found.
		List<PictureInfo> listDatas = new ArrayList<>();
		if (result == null) {
			return listDatas;
		}
		List<LocalMedia> selectList = (List<LocalMedia>) result.getSerializableExtra("result");
		// On Android 10 and later, a missing "result" falls back to the parcelable list under
		// "extra_result_media", which is copied into a new list. Earlier versions have no
		// fallback.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && selectList == null) {
			ArrayList<LocalMedia> data = result.getParcelableArrayListExtra("extra_result_media");
			selectList = data == null ? null : new ArrayList<>(data);
		}
		if (selectList == null) {
			return listDatas;
		}
		// The generic cast is unchecked, so at runtime the elements may be LocalMedia or
		// MaterialEntity. Iterating as Object lets both instanceof branches match.
		for (Object m : selectList) {
			PictureInfo pictureInfo = null;
			if (m instanceof LocalMedia) {
				FileEntity entity = getEntity((LocalMedia) m, false);
				pictureInfo = getPictureResult(entity);
			}
			if (m instanceof MaterialEntity) {
				pictureInfo = getMaterialPictureInfo((MaterialEntity) m);
			}
			
			if (pictureInfo != null) {
				listDatas.add(pictureInfo);
			}
		}
		
		return listDatas;
	}
	
	/***
	 * 选择图片 转换
	 */
	public static List<PictureInfo> obtainResults(List<Object> selectList, boolean license) {
		List<PictureInfo> listDatas = new ArrayList<>();
		if (selectList == null) {
			return listDatas;
		}
		for (Object m : selectList) {
			PictureInfo pictureInfo = null;
			if (m instanceof LocalMedia) {
				FileEntity entity = getEntity((LocalMedia) m, license);
				pictureInfo = getPictureResult(entity);
			}
			if (m instanceof MaterialEntity) {
				pictureInfo = getMaterialPictureInfo((MaterialEntity) m);
			}
			
			if (pictureInfo != null) {
				listDatas.add(pictureInfo);
			}
		}
		
		return listDatas;
	}
	
	public static FileEntity getEntity(LocalMedia m, boolean licnse) {
		FileEntity entity = new FileEntity();
		//Android 10 content 路径
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && PictureMimeType.isContent(m.getPath())) {
			String path = TextUtils.isEmpty(m.getAndroidQToPath()) ? m.getPath() : m.getAndroidQToPath();
			File file = UriUtils.uri2File(Uri.parse(path));
			if (file == null) {
				try {
					file = new File(path);
					com.blankj.utilcode.util.LogUtils.e("使用Uri工具类获取文件失败，直接通过构造方法获取");
				} catch (Exception e) {
					e.printStackTrace();
					com.blankj.utilcode.util.LogUtils.e("根据图片路径获取文件失败，图片路径是：" + path);
				}
			}
			// If no file could be built, the entity is returned with none of its fields set here.
			if (file != null) {
				// The limit is 1024*1024*100 = 104,857,600 bytes, so for example a
				// 105,000,000-byte file gets a toast and null. A nonexistent file has a length of
				// 0 and passes.
				if (!licnse && file.length() > 1024 * 1024 * 100) {
					TRSToastUtil.showLong("单个附件大小不能超过100M");
					return null;
				}
				entity.setDuration(m.getDuration());
				entity.setId(System.currentTimeMillis());
				entity.setLocalPath(file.getAbsolutePath());
				Log.e(FilePicker.class.getSimpleName(), "Android Q原图路径:" + file.getAbsolutePath());
			}
		} else {
			// Before Android 10, or for a non-content path, the picker path is used directly as a
			// file path.
			File file = new File(m.getPath());
			if (!licnse && file.length() > 1024 * 1024 * 100) {
				TRSToastUtil.showLong("单个附件大小不能超过100M");
				return null;
			}
			entity.setId(System.currentTimeMillis());
			entity.setDuration(m.getDuration());
			entity.setLocalPath(m.getPath());
			Log.e(FilePicker.class.getSimpleName(), "Android Q以下版本 原图路径:" + m.getPath());
		}
		return entity;
	}
	
	public static PictureInfo getPictureResult(FileEntity fileEntity) {
		// For a null entity, this returns a PictureInfo with no fields set rather than null, so
		// list callers still add it.
		PictureInfo pictureInfo = new PictureInfo();
		if (fileEntity != null) {
			pictureInfo.setUrl(fileEntity.getLocalPath());
			pictureInfo.setThumb(fileEntity.getLocalPath());
			pictureInfo.setDesc(FileUtils.getFileNameNoExtension(fileEntity.getName()));
			pictureInfo.setName(fileEntity.getName());
		}
		return pictureInfo;
	}
	
	/**
	 * The URL is the resource URL and the thumb is the preview URL. The description is the title
	 * without its extension, so "report.png" becomes "report".
	 */
	private static PictureInfo getMaterialPictureInfo(MaterialEntity materialEntity) {
		PictureInfo pictureInfo = new PictureInfo();
		pictureInfo.setMeiziId(materialEntity.getResourceid());
		pictureInfo.setRelationId(materialEntity.getRelationid());
		pictureInfo.setUrl(materialEntity.getResourceurl());
		pictureInfo.setThumb(materialEntity.getPreviewurl());
		String name = materialEntity.getResourcetitle();
		pictureInfo.setName(name);
		
		pictureInfo.setDesc(FileUtils.getFileNameNoExtension(name));
		
		return pictureInfo;
	}
}
