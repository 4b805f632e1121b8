/*
 * Converts HTML between two forms. In the editor form, audio and video are img placeholders
 * carrying videoid and resourcetype attributes; in the PC form they are real video and audio tags.
 * replace() turns each placeholder into a tag, keeps its image as the poster and marks it
 * needreplace=1. It then queries the media resource service by relationId to fill src, and returns
 * an Observable of the serialized document. recover() turns marked tags back into img placeholders
 * and blanks image captions that still hold the default prompt.
 */
package com.calbedor.mediacloud.richeditor;

import android.text.TextUtils;

import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceHttpResult;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceUploadRepo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Description: 音视频标签替换PC兼容工具
 */
public class RichEditorPCVideoAudioTagReplaceUtil {
    /**
     * Page prefix with a viewport meta and styles that make img and video fit the width; afterHtml
     * closes body and html.
     */
    private static final String preHtml = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head>\n" +
            "<meta name='viewport' content='width=device-width, user-scalable=yes'/>\n" +
            "<style>\n" +
            "img\n" +
            "\n" +
            "{height:auto !important;width:100% !important;}\n" +
            ";\n" +
            "</style>\n" +
            "<title>稿件详情</title>\n" +
            "</head>\n" +
            "<body style='word-wrap:break-word;'>\n" +
            "<style>\n" +
            "img\n" +
            "\n" +
            "{display: inline; height: auto; max-width: 100% !important;}\n" +
            "video\n" +
            "\n" +
            "{display: inline; height: auto; max-width: 100% !important;}\n" +
            "</style>\n";
    private static final String afterHtml = "</body>\n" +
            "</html>";

    //等待这些视频与音频的地址查询替换处理完毕之后再取出替换后的html
    public static Observable<String> replace(String html) {
        // Holds one lookup observable per converted element that has a relationId.
        List<Observable<?>> observables = new ArrayList<>();
        Document document = Jsoup.parse(html);
        try {
            Elements videoElements = document.getElementsByAttribute("videoid");
            for (Element videoElement : videoElements) {
                // Only img elements whose resourcetype is video or audio are converted; other
                // elements with videoid are left as they are.
                if (videoElement.tagName().equals("img") && ("video".equals(videoElement.attr("resourcetype"))
                        || "audio".equals(videoElement.attr("resourcetype")))) {//插入视频、音频
                    boolean isVideo = false;//音频
                    if ("video".equals(videoElement.attr("resourcetype")))//视频
                    {
                        videoElement.tagName("video");
                        isVideo = true;
                    } else {
                        videoElement.tagName("audio");
                    }
                    // The placeholder image becomes the poster and src is removed, so an element
                    // keeps no src unless its lookup succeeds.
                    videoElement.attr("poster", videoElement.attr("src"));
                    videoElement.attr("controls", "controls");
                    videoElement.attr("needreplace", "1");
                    videoElement.removeAttr("src");
                    String items = videoElement.attr("relationId");
                    // An empty relationId means no lookup; a non-numeric one skips the lookup
                    // through continue, after the tag has already been converted.
                    if (!TextUtils.isEmpty(items)) {
                        int relationId;
                        String resourceType;
                        try {
                            relationId = Integer.valueOf(items);
                            resourceType = isVideo ? "2" : "1";//2视频、1音频
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }
                        observables.add(MediumResourceUploadRepo.queryDetailByRelationId(relationId, resourceType)
                                .flatMap(new Function<MediumResourceHttpResult<List<MaterialEntity>>, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(MediumResourceHttpResult<List<MaterialEntity>> materialEntityMediumResourceHttpResult) throws Exception {
                                        // src is set only for code "200" and status 1. It uses the
                                        // first entry's previewurl, or resourceurl when previewurl
                                        // is empty, with the host rewritten.
                                        if (materialEntityMediumResourceHttpResult.getCode().equals("200")) {
                                            int resourcestatus = Integer.valueOf(materialEntityMediumResourceHttpResult.getDatas().get(0).getResourcestatus());
                                            if (resourcestatus == 1) { //替换previewurl，previewurl为空时，取resourceurl
                                                String previewurl = materialEntityMediumResourceHttpResult.getDatas().get(0).getPreviewurl();
                                                String resourceurl = materialEntityMediumResourceHttpResult.getDatas().get(0).getResourceurl();
                                                String targetUrl = HtmlSrcHostReplaceUtil.replaceHost(TextUtils.isEmpty(previewurl) ? resourceurl : previewurl);
                                                // This changes the shared document from inside the
                                                // Rx callback; the document is serialized later,
                                                // when emissions happen.
                                                videoElement.attr("src", targetUrl);
                                            }
                                        }
                                        // Emits true whether or not a src was set, so each lookup
                                        // still produces one item for the merge.
                                        return Observable.just(true);
                                    }
                                }));
                    }
                }
            }
        } catch (Exception e) {
            // On a conversion error the method still returns the document as converted so far.
            e.printStackTrace();
        }

        // Each finished lookup emits a snapshot of the document. Example: three lookups give three
        // snapshots, and only the last has every src filled. Errors are held back until the other
        // sources finish. With no lookups, one snapshot is emitted at once.
        return observables.size() > 0 ? (Observable.mergeArrayDelayError(observables.toArray(new Observable[observables.size()])).flatMap(new Function<Object, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(Object o) throws Exception {
                return Observable.just(document.outerHtml());
            }
        }))/*如果没有需要进行替换的视频与音频，则不在此等待*/ : Observable.just(document.outerHtml());
    }

    public static String recover(String html) {
        try {
            Document document = Jsoup.parse(html);
            Elements videoElements = document.getElementsByAttribute("videoid");
            for (Element videoElement : videoElements) {
                // Only elements marked needreplace=1 with resourcetype video or audio are turned
                // back, with poster restored as src.
                if ("1".equals(videoElement.attr("needreplace"))) {
                    if ("video".equals(videoElement.attr("resourcetype")) || "audio".equals(videoElement.attr("resourcetype"))) {
                        videoElement.tagName("img");
                        videoElement.attr("src", videoElement.attr("poster"));
                        videoElement.removeAttr("controls");
                        videoElement.removeAttr("poster");
                        videoElement.removeAttr("needreplace");
                    }
                }
            }

            // Captions with class imagenote whose text is exactly the default prompt are emptied.
            Elements imageElements = document.getElementsByClass("imagenote");
            for (Element imageElement : imageElements) {
                if (imageElement.text().equals("请输入图片图说")) {
                    imageElement.text("");
                }
            }

            // If parsing or editing throws, the original input html is returned unchanged.
            html = document.outerHtml();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return html;
    }
}
