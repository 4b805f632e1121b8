/*
 * Converts a WAV file to MP3 with mobile-ffmpeg in the background and reports the result through
 * an optional callback. The call returns at once. Later, FFmpeg runs the callback with its return
 * code, which is mapped to success, cancel or failure, and each case passes back the output path.
 */
package com.calbedor.mediacloud.base.util;

import android.util.Log;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

public class TRSAndroidAudioConverter {

    public static void convertWavToMp3(String inputFile, String outputFile, AudioConverterInterface consumer) {
        Log.d("AudioConverter", "inputFile:" + inputFile );
        Log.d("AudioConverter", "outputFile:" + outputFile );
        // -f mp3 with libmp3lame forces MP3 output whatever the file extension is, and -y
        // overwrites an existing outputFile instead of stopping at a prompt.
        FFmpeg.executeAsync(new String[]{"-i", inputFile,
                        "-f","mp3","-acodec","libmp3lame", "-y", outputFile},
                        new ExecuteCallback( ) {
                                      @Override
                                      public void apply(final long executionId, final int returnCode) {
                                          // Any code that is neither success nor cancel counts as
                                          // failure. When consumer is null, only the log line
                                          // records the outcome.
                                          if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                              Log.d("AudioConverter", "WAV to MP3 conversion succeeded!");
                                              if (consumer != null) {
                                                  consumer.ConverterSuccess(outputFile);
                                              }
                                          } else if(returnCode == Config.RETURN_CODE_CANCEL ){
                                              Log.d("AudioConverter", "WAV to MP3 conversion cancelled.");
                                              if (consumer != null) {
                                                  consumer.ConverterCancel(outputFile);
                                              }
                                          }  else {
                                              Log.e("AudioConverter", "Error message: " + String.format("FFmpeg Async command execution failed with returnCode=%d.",returnCode));
                                              if (consumer != null) {
                                                  consumer.ConverterFailed(executionId, outputFile);
                                              }
                                          }
                                      }
                                  }
        );
    }

    /**
     * Receives exactly one of these three calls per conversion; the failure call also gets the
     * FFmpeg execution id.
     */
    public interface AudioConverterInterface {

        void ConverterSuccess(String outputFile);

        void ConverterCancel(String outputFile);

        void ConverterFailed(long executionId, String outputFile);
    }

}
