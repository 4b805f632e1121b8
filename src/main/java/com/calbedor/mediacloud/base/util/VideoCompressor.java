/*
 * Compresses videos with mobile-ffmpeg as RxJava Observables and shows a waiting dialog whose text
 * is updated with progress read from FFmpeg log lines. compressVideoListAsync stores the activity
 * and chains compressVideoAsync for each entity. Each subscription shows the dialog, probes the
 * duration to turn log times into percentages and skips small files. It points the entity's local
 * path at the compressed file only on success. The activity, the dialog and the last execution id
 * are instance fields shared by all calls, and the dialog only appears once an activity has been
 * stored.
 */
package com.calbedor.mediacloud.base.util;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.kongzue.dialog.interfaces.OnBackClickListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.mediacloud.filepicker.FileEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoCompressor {
    public static final boolean USE_VIDEO_COMP = true;

    public VideoCompressor() {}

    AppCompatActivity context;
    TipDialog wDialog;
    /**
     * The returned Observable emits a single list once every video has been handled; entities that
     * were not compressed are still in it, with their original paths.
     */
    public Observable<List<FileEntity>> compressVideoListAsync(List<FileEntity> list, String outputStr, AppCompatActivity context) {
        this.context = context;
        // concatMap compresses the videos one after another, so the list keeps input order. Each entity
        // gets a new output path built from outputStr, the time in milliseconds and its suffix.
        return Observable.fromIterable(list).concatMap(entity-> {
            final String tempFn = outputStr + System.currentTimeMillis() + entity.getSuffix();
            return compressVideoAsync(entity,entity.getLocalPath(), tempFn);
        }).toList().toObservable();
    }

    /**
     * Callback-based variant that encodes with libx264 at CRF 30, with no size check and no
     * dialog. On success it notifies the consumer before switching the entity's local path to
     * outputFile.
     */
    @Deprecated
    public void compressVideoAsync1(FileEntity fileEntity, String inputFile, String outputFile, VideoCompressorInterface consumer) {
        String[] command = {"-i", inputFile,
                            "-c:v","libx264",
                            "-crf","30",
                            "-y", outputFile};
        System.out.println("FFmpeg inputFile:" + inputFile);
        System.out.println("FFmpeg outputFile:" + outputFile);
        // Stores the id so that cancel() can stop this run; any later call overwrites it.
        executionId = FFmpeg.executeAsync(command,
                        new ExecuteCallback() {
                    @Override
                    public void apply(final long executionId,final int returnCode) {
                        if (returnCode == Config.RETURN_CODE_SUCCESS) {
                            if(consumer != null) {
                                consumer.CompressorSuccess(outputFile);
                            }
                            System.out.println("FFmpeg Async command execution completed successfully.");
                            fileEntity.setLocalPath(outputFile);
                        } else if(returnCode == Config.RETURN_CODE_CANCEL ){
                            if(consumer != null) {
                                consumer.CompressorCancel(outputFile);
                            }
                            System.out.println("FFmpeg Async command execution cancelled by user.");
                        }  else {
                            if(consumer != null) {
                                consumer.CompressorFailed(returnCode, outputFile);
                            }
                            System.out.println(String.format("FFmpeg Async command execution failed with returnCode=%d.",returnCode));
                        }
                    }
                }
        );
    }

    long executionId = -1;
    /**
     * Never signals an error: success, cancel and failure all emit the entity and complete. A
     * failed compression therefore still lets the list finish, and that entity keeps inputFile as
     * its path.
     */
    public Observable<FileEntity> compressVideoAsync(FileEntity entity, String inputFile, String outputFile) {
        String[] command = {
                "-i", inputFile,
                "-threads",
                "2",
                "-c:v", //设置H264视频压缩
                "libx264",
                "-r", "18", //视频压缩帧率
                "-crf", "28", // 视频压缩比，值越大,压缩率越大
                "-b:v", "600k",  //设置压缩后文件视频码率
                "-preset", "ultrafast",//压缩效率
                "-y",
                outputFile
        };
        System.out.println("FFmpeg inputFile:" + inputFile);
        System.out.println("FFmpeg outputFile:" + outputFile);
        return Observable.<FileEntity>create(emitter -> {
            // Probes on subscription. If the probe fails or gives no parsable size, fileSize stays
            // -1 and the video is compressed anyway.
            MediaInformation mediaInformation = FFprobe.getMediaInformation(inputFile);
            long fileSize = -1;
            try {
                fileSize = Long.parseLong(mediaInformation.getSize());
            } catch (Exception e) {}
            // Only a known size below 200,000,000 bytes skips FFmpeg. The entity is then emitted
            // unchanged and no execution id is stored.
            if(fileSize > 0 && fileSize < 200000000) {
                // 小于 200M 不压缩
                emitter.onNext(entity);
                emitter.onComplete();
                return;
            }
            // Keeps the id for cancel(); each call on this instance replaces the previous one.
            executionId = FFmpeg.executeAsync(command,
                    new ExecuteCallback() {
                        @Override
                        public void apply(final long executionId, final int returnCode) {
                            if (returnCode == Config.RETURN_CODE_SUCCESS) {

                                System.out.println("FFmpeg Async command execution completed successfully.");
                                // The path is switched only here, so downstream sees outputFile
                                // only after a finished encode.
                                entity.setLocalPath(outputFile);
                                emitter.onNext(entity);
                                emitter.onComplete();
                            } else if(returnCode == Config.RETURN_CODE_CANCEL ){
                                System.out.println("FFmpeg Async command execution cancelled by user.");
                                emitter.onNext(entity);
                                emitter.onComplete();
                            }  else {
                                System.out.println(String.format("FFmpeg Async command execution failed with returnCode=%d.",returnCode));
                                emitter.onNext(entity);
                                emitter.onComplete();
                            }
                            // Clears the progress log callback, which is global to mobile-ffmpeg,
                            // so later FFmpeg runs do not update this dialog.
                            Config. enableLogCallback(null);
                        }
                    }
            );
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Without an activity there is no dialog and no progress callback, but compression
                // still runs.
                if (context == null) {
                    return;
                }

                showWaitingDialog("\u89c6\u9891\u538b\u7f29\u4e2d");

                // Probing the duration here lets progress be shown as a percentage. An unknown
                // duration stays -1, and the callback then ignores every log line.
                MediaInformation mediaInformation = FFprobe.getMediaInformation(inputFile);
                double duration = -1;
                try {
                    duration = Double.parseDouble(mediaInformation.getDuration());
                } catch (Exception e) {}
                double finalDuration = duration;
                Config. enableLogCallback(new LogCallback() {
                    @Override
                    public void apply(LogMessage logMessage) {
                        System.out.println("FFmpeg message\uff1a" + logMessage.getText() );
                        if(finalDuration <= 0) {
                            return;
                        }
                        if(TextUtils.isEmpty(logMessage.getText())) {
                            return;
                        }
                        // ▼ V/mobile-ffmpeg: frame=  157 fps= 27 q=31.0 size=     256kB time=00:00:06.26 bitrate= 335.5kbits/s dup=14 drop=0 speed=1.08x
                        int result = logMessage.getText().indexOf(" time=");
                        if(result >= 0){
                            // Example: time=00:00:06.26 on a 12.52 s video gives pos 6.26 and
                            // percent 50. A pos of zero or less leaves the text unchanged.
                            double pos = extractTimeInSeconds(logMessage.getText());

                            if(wDialog != null && pos > 0) {
                                try {
                                    // 通过反射更新等待框的提示文字，显示压缩进度
                                    Field txtInfo = TipDialog.class.getDeclaredField("txtInfo");
                                    txtInfo.setAccessible(true);
                                    TextView txtInfoTv = (TextView) txtInfo.get(wDialog);
                                    int percent = (int) (pos * 100 / finalDuration);
                                    // A log time past the probed duration would give more than
                                    // 100, so the value is capped.
                                    if (percent > 100) {
                                        percent = 100;
                                    }
                                    if(txtInfoTv != null) {
                                        final String progressText = String.format("\u89c6\u9891\u538b\u7f29\u4e2d(%d%%)", percent);
                                        // post puts setText on the view's UI thread, whatever
                                        // thread the log callback runs on.
                                        txtInfoTv.post(() -> txtInfoTv.setText(progressText));
                                    }
                                } catch (NoSuchFieldException | IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        }).compose(RxTransformUtil.all_io())
                .doOnNext(fileEntity -> {
                    // Clears the log callback and closes the dialog when the entity arrives. This
                    // happens on every outcome, including a skipped small file, because each path
                    // emits exactly once.
                    Config. enableLogCallback(null);
                    dismissWaitingDialog();
                });
    }

    /**
     * Cancels only the most recent run started by this instance; before any run the id is -1 and
     * nothing happens. A cancelled compressVideoAsync run emits the entity with its original path.
     */
    public void cancel() {
        if(executionId >= 0) {
            FFmpeg.cancel(executionId);
        }
    }

    public void showWaitingDialog(String msg) {
        // Closes any dialog still showing so that only one stays on screen; the new dialog is
        // stored in the same field.
        if (wDialog != null && wDialog.isShow) {
            wDialog.doDismiss();
        }
        wDialog = WaitDialog.show(context, msg);
        wDialog.setOnBackClickListener(new OnBackClickListener() {
            @Override
            public boolean onBackClick() {
                // Pressing back asks for confirmation instead of closing. The OK button calls the
                // no-argument FFmpeg.cancel rather than using the stored id.
                MessageDialog.show(context, "\u89c6\u9891\u5904\u7406", "\u4f60\u786e\u5b9a\u8981\u53d6\u6d88\u89c6\u9891\u538b\u7f29\uff0c\u4f7f\u7528\u539f\u89c6\u9891\u4e0a\u4f20\u5417\uff1f")
                        .setOkButton("\u786e\u5b9a", (baseDialog, v) -> {
                            FFmpeg.cancel();
                            return false;
                        }).setCancelButton("\u53d6\u6d88", (baseDialog, v) -> {
                            return false;
                        });
                return true;
            }
        });
        // Keeps the dialog up until dismissWaitingDialog closes it.
        wDialog.showNoAutoDismiss();
    }

    public void dismissWaitingDialog() {
        if (wDialog == null) {
            return;
        }
        // Clears the field only when the dialog was showing; a dialog that is already closed stays
        // referenced until the next showWaitingDialog replaces it.
        if (wDialog.isShow) {
            wDialog.doDismiss();
            wDialog = null;
        }
    }

    /**
     * Used only by compressVideoAsync1. Each run gets exactly one of these three calls, and the
     * failure call carries the FFmpeg return code.
     */
    public interface VideoCompressorInterface {

        void CompressorSuccess(String outputFile);

        void CompressorCancel(String outputFile);

        void CompressorFailed(int returnCode, String outputFile);
    }

    // 截取 time=00:00:06.26 部分并转换为秒数
    public static double extractTimeInSeconds(String logMessageText) {
        // 正则表达式，解析 time=hh:mm:ss 或 time=hh:mm:ss.xx 格式
        Pattern pattern = Pattern.compile("time=(\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d+))?");
        // Example: "time=01:02:03.5" gives 3600 + 120 + 3 + 0.5 = 3723.5. Text with no time= match
        // returns -1, which the progress callback treats as no progress.
        Matcher matcher = pattern.matcher(logMessageText);
        if (matcher.find()) {
            int hours, minutes, seconds;
            double fraction;
            try {
                hours = Integer.parseInt(matcher.group(1));
                minutes = Integer.parseInt(matcher.group(2));
                seconds = Integer.parseInt(matcher.group(3));
                // 小数部分按其实际位数换算
                fraction = matcher.group(4) != null ? Double.parseDouble("0." + matcher.group(4)) : 0;
            } catch (NumberFormatException ex) {
                return -1;
            }
            // 将小时、分钟、秒和小数部分转换为秒数
            return hours * 3600 + minutes * 60 + seconds + fraction;
        } else {
            return -1;
        }
    }
}
