/*
 * Connects the device microphone to an online speech recognizer. init sets long-mode VAD and
 * builds the audio source, then initSpeech either reuses a cached token or fetches a new one
 * before creating the engine; engine events reach the main thread through
 * MainEventListenerWrapper. start records only once a token and engine exist; otherwise it
 * re-triggers initialization and returns. A recording thread opens a session in onBegin, streams
 * PCM packets in onNewData (regrouped into 2048-sample packages when VAD is on) and closes it in
 * onEnd. Engine events update timing fields, wakeup flags and the accumulated text, and reach an
 * OnSpeechCallback.
 */
package jp.wasabeef.richeditor.audio_recorder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sogou.audiosource.AudioRecordDataProviderFactory;
import com.sogou.audiosource.DefaultAudioSource;
import com.sogou.audiosource.IAudioSource;
import com.sogou.audiosource.IAudioSourceListener;
import com.sogou.sogocommon.utils.CommonSharedPreference;
import com.sogou.sogocommon.utils.LogUtil;
import com.sogou.sogocommon.utils.RingBufferFlip;
import com.sogou.sogouspeech.EventListener;
import com.sogou.sogouspeech.SogoSpeech;
import com.sogou.sogouspeech.SogoSpeechSettings;
import com.sogou.sogouspeech.auth.TokenFetchTask;

class SogouPhonicWriting implements IAudioSourceListener {
    private static final String TAG = SogouPhonicWriting.class.getSimpleName();

    /**
     * Set by init and used for toasts, shared preferences and package metadata, so init must run
     * before start, fetchToken or getMetaDataInApp.
     */
    private Context context;

    /**
     * Comes from the preference cache or a fetch; while it is empty, start keeps re-running
     * initialization instead of recording.
     */
    private String token;

    private OnSpeechCallback onSpeechCallback;

    /**
     * Stays null until initEngine runs and goes back to null in release; most sends are guarded by
     * a null check for that reason.
     */
    private SogoSpeech sogoSpeech;

    /**
     * A null thread means no recording is running: start creates one only when this is null, onEnd
     * clears it again, and stopRecordMic checks it before stopping.
     */
    private Thread mAudioSourceThread = null;
    private DefaultAudioSource mAudioSource;

    /**
     * Created lazily in start with room for 16000 samples and reset at each start; only
     * resizeShortAudioData fills and drains it.
     */
    private RingBufferFlip resizeDataCache = null;

    /**
     * Each timestamp is zeroed by start and then set once, by the first occurrence of its event,
     * because every writer first checks for zero.
     */
    private long timeAtButtonDown = 0;
    private long timeAtReciveRecordData = 0;
    private long timeAtSpeechStart = 0;
    private long timeAtFirstResult = 0;
    private long timeAtSpeechStop = 0;
    private long timeAtLastResult = 0;
    private long timeAtRecordStop = 0;
    /**
     * Unlike the fields above, this one is not zeroed in start; each onBegin overwrites it.
     */
    private long timeStampAtRecordStart;

    /**
     * Holds the final text accumulated over a session; null at session start so the first result
     * replaces it rather than appending.
     */
    private String resultBuffer = null;

    // 是否已唤醒
    private boolean hasWakeup = false;

    // 是否进行持续唤醒
    private boolean continiousWakup = false;

    // 是否需要 wakeup
    private boolean needWakup = false;

    /**
     * Blocks overlapping initSpeech calls; it is cleared on token success or failure, on the ready
     * event, and on any engine error.
     */
    private boolean isInitializing = false;
    private boolean isInitialized = false;  // 是否初始化ASR成功

    /**
     * Set after recording ends while an engine exists; a completion or an error clears it, and
     * both paths call onStop.
     */
    private boolean isStopping = false;

    /**
     * Manifest meta-data keys that fetchToken reads through getMetaDataInApp the first time it
     * fills in the base URL.
     */
    public static final String META_DATA_SOUGOU_SPEECH_APPID = "SOUGOU_SPEECH_APPID"; // 必须
    public static final String META_DATA_SOUGOU_SPEECH_APPKEY = "SOUGOU_SPEECH_APPKEY"; // 必须

    public void init(Context context) {
        this.context = context;
        // Written to the shared settings singleton before initSpeech creates any engine.
        SogoSpeechSettings.shareInstance().setProperty("asr.online.vad.long-mode.enable", true);
        // 替代默认的AudioSource
        AudioRecordDataProviderFactory audioSourceProvider = new AudioRecordDataProviderFactory(context);
        // Built once per init; start attaches this object as its listener only when it launches a
        // recording thread.
        mAudioSource = new DefaultAudioSource(audioSourceProvider);
        initSpeech();
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    protected void initSpeech() {
        // Re-entry guard: a second call during a pending fetch or engine warm-up returns at once.
        if (isInitializing) return;

        isInitializing = true;

        if (sogoSpeech != null) {
            // Any previous engine is destroyed before a new one is created by initEngine.
            sogoSpeech.send("asr.online.destroy", "", null, 0, 0);
        }

        // 鉴权，获取token
        long expire = CommonSharedPreference.getInstance(context).getLong("TIMEOUT_STAMP", 0);
        // The expiry is stored in seconds and treated as 1800 s early. Example: expire 10000 s
        // gives 8200000 ms; at now 8000000 ms the result is 200000, so the cached token is reused.
        // At 8300000 ms it is negative, so a new token is fetched. A missing expiry (0) always
        // fetches.
        long timeVal = ((expire - 1800L) * 1000) - System.currentTimeMillis();
        if (timeVal < 0) //expire 提前半小时过期
        {
            // 请求url获取token
            fetchToken();
        } else {
            // 使用上一次请求的token进行初始化
            token = CommonSharedPreference.getInstance(context).getString("TOKEN", "");
            // isInitializing stays true here until the engine's ready event or an error clears it.
            initEngine(token);
        }
    }

    /**
     * After this, start sees a null engine and re-initializes; onEnd then reports onStop instead
     * of onStopping.
     */
    public void release() {
        if (sogoSpeech != null) {
            sogoSpeech.send("asr.online.destroy", null, null, 0, 0);
            sogoSpeech = null;
        }
    }

    public void start() {
        // All latency timestamps are cleared so each session measures its own first events.
        timeAtButtonDown = 0;
        timeAtReciveRecordData = 0;
        timeAtSpeechStart = 0;
        timeAtFirstResult = 0;
        timeAtSpeechStop = 0;
        timeAtLastResult = 0;
        timeAtRecordStop = 0;

        if (resizeDataCache == null) {
            resizeDataCache = new RingBufferFlip(16000);
        }
        // Discards samples left over from a previous session that ended without a final flush.
        resizeDataCache.reset();

        // When the engine is not ready, a toast is shown and initialization retried; the caller
        // must call start again after it finishes.
        if (TextUtils.isEmpty(token) || sogoSpeech == null) {
            Toast.makeText(context, "正在初始化语音转文字SDK！", Toast.LENGTH_SHORT).show();
            initSpeech();
            return;
        }

        // Clears the previous session's text so onAsrResult starts a fresh accumulation.
        resultBuffer = null;

        timeAtButtonDown = System.currentTimeMillis();

        //需要唤醒并开启了持续监听
        if (SogoSpeechSettings.shareInstance().needWakeup
                && CommonSharedPreference.getInstance(context).getBoolean("CONTINIOUS_WAKEUP", false)) {
            resetWakeup();
        }

        // Each session starts unwoken, so dealRawVoiceData sends only recognize packets until a
        // wakeup.success event sets this.
        hasWakeup = false;

        // 开始录音，并且把获取到的录音数据，交给asr引擎。
        // 初始化录音
        if (mAudioSourceThread == null) {

            // The listener is added only together with a new thread, and onEnd removes it, so each
            // recording has one registration.
            mAudioSource.addAudioSourceListener(this);

            // The audio source runs as a Runnable on its own thread; onBegin, onNewData and onEnd
            // are called from there.
            mAudioSourceThread = new Thread(mAudioSource, "audioRecordSource");
            mAudioSourceThread.start();
        }
        LogUtil.d(TAG, "Settings:" + SogoSpeechSettings.shareInstance().paramToString());
    }

    /**
     * Only stops the microphone; the engine's stop is sent later from onEnd once recording has
     * really ended.
     */
    public void stop() {
        stopRecordMic();
    }

    public void setOnSpeechCallback(OnSpeechCallback onSpeechCallback) {
        this.onSpeechCallback = onSpeechCallback;
    }

    /**
     * onStart fires on the working event and onStopping after recording ends with a live engine.
     * onStop fires on completion, on an error during stopping, or when recording ends with no
     * engine. onSpeech receives the whole accumulated text on each last result.
     */
    public interface OnSpeechCallback {
        /**
         * 开始识别
         */
        void onStart();

        /**
         * 结束识别
         */
        void onStopping();

        /**
         * 识别结束
         */
        void onStop();

        /**
         * 识别结果回调
         *
         * @param str
         */
        void onSpeech(String str);
    }

    private void fetchToken() {
        // sBaseUrl is static, so credentials are written to preferences only on the first fetch in
        // the process.
        if (TextUtils.isEmpty(SogoSpeech.sBaseUrl)) {
            SogoSpeech.sBaseUrl = "api.zhiyin.sogou.com";
            //下述字段根据实际情况进行填充
            CommonSharedPreference.getInstance(context).setString("uuid", "123_qweasd_adsd");
            CommonSharedPreference.getInstance(context).setString("appid", getMetaDataInApp(META_DATA_SOUGOU_SPEECH_APPID));
            CommonSharedPreference.getInstance(context).setString("appkey", getMetaDataInApp(META_DATA_SOUGOU_SPEECH_APPKEY));
        }

        // Both listener outcomes clear isInitializing, so a later initSpeech can try again.
        TokenFetchTask fetchTask = new TokenFetchTask(context, SogoSpeech.sBaseUrl,
                new TokenFetchTask.TokenFetchListener() {

                    @Override
                    public void onTokenFetchSucc(String result) {
                        isInitializing = false;
                        LogUtil.d(TAG, "onTokenFetchSucc result " + result);
                        if (!TextUtils.isEmpty(result)) {
                            token = result;

                            // new Handler() binds to the Looper of the thread running this
                            // callback, and initEngine runs on that thread.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    initEngine(token);
                                }
                            });
                        } else {
                            // An empty token leaves the engine uncreated, so start keeps
                            // re-initializing.
                            LogUtil.d(TAG, "搜狗知音SDK初始化失败");
                        }
                    }

                    @Override
                    public void onTokenFetchFailed(String errMsg) {
                        isInitializing = false;
                        LogUtil.d(TAG, "onTokenFetchFailed errMsg " + errMsg);
                    }
                });
        fetchTask.execute(null);
    }

    /**
     * Creates the engine, wraps the listener so every event runs on the main thread, and sends
     * create; readiness arrives later as the ready event.
     */
    private void initEngine(String token) {

        // Covers the cached-token path, where fetchToken never ran to set the base URL.
        if (TextUtils.isEmpty(SogoSpeech.sBaseUrl)) {
            SogoSpeech.sBaseUrl = "api.zhiyin.sogou.com";
        }

        sogoSpeech = new SogoSpeech(context);
        sogoSpeech.registerListener(new MainEventListenerWrapper(mEventListener));

        // 初始化预热
        sogoSpeech.send("asr.online.create", null, null, 0, 0);

    }

    // 接收回调
    private EventListener mEventListener = new EventListener() {

        @Override
        public void onEvent(String eventName, String param, byte[] data, int offset, int length, Object object) {
            // Runs on the main thread because the engine calls the wrapper, which posts here.
            LogUtil.d(TAG, "@onEvent eventName:" + eventName + " param:" + param);

            if (TextUtils.equals(eventName, "asr.online.speech.end")) {

                // Only the first end of speech in a session is timed; later ones leave the value
                // unchanged.
                if (timeAtSpeechStop == 0) {
                    timeAtSpeechStop = System.currentTimeMillis();
                }
                if (needWakup) {
                    hasWakeup = false;
                    SogoSpeechSettings.shareInstance().setProperty("wakeup.is.needed", true);
                }
                if (continiousWakup) {
                    resetWakeup();
                }

                // In single-shot mode the microphone is stopped, which leads to onEnd sending the
                // engine's stop.
                if (!continiousWakup) {   // 非连续唤醒模式时候，也需要将录音关闭
                    stopRecordMic();
                }

                updateStatusMessage("检测到说话结束");
            } else if (TextUtils.equals(eventName, "asr.online.speech.start")) {
                if (timeAtSpeechStart == 0) {
                    timeAtSpeechStart = System.currentTimeMillis();
                }
                updateStatusMessage("检测到说话开始");
            } else if (TextUtils.equals(eventName, "asr.online.part.result")) {
                // Partial results are only logged with the accumulated prefix; they are never
                // stored or sent to the callback.
                if (timeAtFirstResult == 0) {
                    timeAtFirstResult = System.currentTimeMillis();
                }

                // 处理中间结果param
                onArsPartResult(param);
            } else if (TextUtils.equals(eventName, "asr.online.last.result")) {
                if (timeAtLastResult == 0) {
                    timeAtLastResult = System.currentTimeMillis();
                }
                // Final results are appended to resultBuffer and delivered through onSpeech.
                onAsrResult(true, param);
            } else if (TextUtils.equals(eventName, "asr.online.ready")) {
                // 预热完成
                isInitializing = false;
                // isInitialized is set only here and cleared only by the terminate event.
                isInitialized = true;
                updateStatusMessage("ASR就绪");
            } else if (TextUtils.equals(eventName, "asr.online.working")) {
                // 识别中
                updateStatusMessage("ASR识别中");
                if (onSpeechCallback != null) {
                    // The working event is what signals the callback that recognition has begun.
                    onSpeechCallback.onStart();
                }
            } else if (TextUtils.equals(eventName, "asr.online.completed")) {
                updateStatusMessage("ASR完成");
                // Completion clears isStopping and reports onStop.
                onComplete();
            } else if (TextUtils.equals(eventName, "asr.online.terminate")) {
                // 当前不可使用
                isInitialized = false;
                updateStatusMessage("ASR终止");
            } else if (TextUtils.equals(eventName, "wakeup.success")) {
                hasWakeup = true;
                updateStatusMessage("唤醒成功，唤醒词：" + param);
            } else if (TextUtils.equals(eventName, "wakeup.init.success")) {
                updateStatusMessage("唤醒初始化成功");
            }
        }


        @Override
        public void onError(String errorDomain, int errorCode, String errorMsg, Object
                extraData) {
            // Also runs on the main thread through the wrapper.
            LogUtil.v(TAG, "@onError " + errorDomain + " " + errorCode + " " + errorMsg);

            // 正在初始化，错误处理
            if (isInitializing) {
                // Allows a later initSpeech to proceed after a failed warm-up.
                isInitializing = false;
            }

            // An error while stopping stands in for completion, so the callback still gets onStop.
            if (isStopping) {
                isStopping = false;
                if (onSpeechCallback != null) {
                    onSpeechCallback.onStop();
                }
            }

            if (TextUtils.equals(errorDomain, "error.asr.online.preprocess")) {
            } else if (TextUtils.equals(errorDomain, "error.asr.online.server")) {
            } else if (TextUtils.equals(errorDomain, "error.asr.online.network")) {
            } else if (TextUtils.equals(errorDomain, "error.wakeup.init.not")) {
                // Only this error domain triggers re-initialization; the other listed domains do
                // nothing extra here.
                initSpeech();
            }

            // 打断唤醒状态
            if (needWakup) {
                hasWakeup = false;
                SogoSpeechSettings.shareInstance().setProperty("wakeup.is.needed", true);
            }

            // 持续唤醒模式，需要恢复唤醒初始状态
            if (continiousWakup) {
                resetWakeup();
            }

            // 持续唤醒模式下的超时错误重新创建识别，其余情况停止录音
            if (errorCode == 3201 && continiousWakup) {
                // For code 3201 in continuous mode, the engine session is recreated and recording
                // continues; any other error stops the microphone.
                sogoSpeech.send("asr.online.create", null, null, 0, 0);
                resetWakeup();
            } else {
                stopRecordMic();
            }

            // Errors other than 3201 go through onAsrResult as "domain:message" with lastResult
            // false: they are appended to resultBuffer and shown as a toast.
            if (errorCode != 3201) {
                onAsrResult(false, errorDomain + ":" + errorMsg);
            } else {
                LogUtil.d(TAG, "失败检测超时：" + errorDomain + ":" + errorMsg);
            }
        }
    };

    // --------------------------------------------------------------------------------
    // -------------------------------以下为操作代码-----------------------
    // -------------------------------------------------------------------------------
    private void updateStatusMessage(String message) {
        LogUtil.d(TAG, "状态更新：" + message);
    }

    private void onArsPartResult(String bestResult) {

        // Builds a preview without changing resultBuffer. Example: buffer "A" and partial "B" log
        // "AB", and the buffer stays "A".
        String text = "";
        if (resultBuffer == null) {
            text += bestResult;
        } else {
            text = resultBuffer + bestResult;
        }

        LogUtil.d(TAG, "断句中间结果：" + text);
    }

    private void onAsrResult(boolean lastResult, String bestResult) {
        // Accumulates instead of replacing. Example: last results "A" then "B" make the buffer
        // "AB", and the second onSpeech receives "AB", not "B".
        String text = "";
        if (resultBuffer == null) {
            resultBuffer = bestResult;
        } else {
            resultBuffer += bestResult;
        }

        if (SogoSpeechSettings.shareInstance().enableVad) {
            text = resultBuffer;
        } else {
            text = resultBuffer;
        }

        if (lastResult) { //last result
            LogUtil.d(TAG, "断句结果：" + text);
            if (onSpeechCallback != null) onSpeechCallback.onSpeech(text);
        } else {
            // Non-final text, such as an error string, is shown as a long toast; this runs on the
            // main thread through the wrapper.
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears isStopping first so that a later error does not report onStop again.
     */
    private void onComplete() {
        LogUtil.d(TAG, "语音识别完成");
        isStopping = false;
        if (onSpeechCallback != null) {
            onSpeechCallback.onStop();
        }
    }

    // ------------------以下为录音相关回调处理--------------
    @Override
    public void onBegin(IAudioSource iAudioSource) {
        // 录音开始
        LogUtil.i("audioSourceManager", "@onBegin 录音开始");
        // Runs on the recording thread and opens an engine session before any audio packet is
        // sent.
        sogoSpeech.send("asr.online.start", "", null, 0, 0);
        timeStampAtRecordStart = System.currentTimeMillis();
    }

    @Override
    public void onNewData(IAudioSource iAudioSource, Object o, long createtime, long l1, int status) {
        // The audio source delivers 16-bit PCM samples as a short array.
        short[] data = (short[]) o;

        if (timeAtReciveRecordData == 0) {
            timeAtReciveRecordData = System.currentTimeMillis();
        }

        LogUtil.v(TAG, "@onNewData haswakeup " + hasWakeup);

        // Package size in samples that the engine receives when VAD regrouping is active.
        long BUFFERSIZE = 2048;

        // 录音数据大小与包大小不一致时，重新分包
        LogUtil.i("audioSourceManager", "@onNewData #audioSourceManager onReceived sn: " + createtime + "  data length: " + data.length + " flag" + status);
        if (data.length != BUFFERSIZE
                && SogoSpeechSettings.shareInstance().enableVad) {  // 需要开启VAD
            // Status 1 marks the final chunk, encoded as a negative package id. Example:
            // createtime 7 with status 1 becomes -7, and otherwise 7.
            resizeShortAudioData(data, data.length, status == 1 ? -Math.abs((int) createtime) : (int) createtime, false);
        } else {
            // Chunks already 2048 long, or any chunk with VAD off, go straight through; the status
            // flag sets the end marker there.
            dealRawVoiceData(data, createtime, l1, status);
        }

    }

    @Override
    public void onEnd(IAudioSource iAudioSource, int i, Exception e, long l) {
        // 录音结束
        LogUtil.i("audioSourceManager", "@onEnd 录音结束");
        // Only the first end of recording in a session is timed.
        if (timeAtRecordStop == 0) {
            timeAtRecordStop = System.currentTimeMillis();
        }
        // Tells the engine that no more audio will come for this session.
        if (sogoSpeech != null) {
            // 发送停止录音事件
            sogoSpeech.send("asr.online.stop", null, null, 0, 0);
        }

        // Posted to the main looper so the callback runs on the main thread; the null check then
        // picks onStopping or onStop.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (sogoSpeech != null) {
                    isStopping = true;
                    if (onSpeechCallback != null) {
                        onSpeechCallback.onStopping();
                    }
                } else {
                    if (onSpeechCallback != null) {
                        onSpeechCallback.onStop();
                    }
                }
            }
        });

        // Detaches the listener and forgets the thread so the next start launches a fresh
        // recording.
        mAudioSource.removeAudioSourceListener(this);
        mAudioSourceThread = null;
    }

    private void resetWakeup() {
        if (sogoSpeech != null) {
            hasWakeup = false;
        }
    }

    protected void stopRecordMic() {
        // Without a running thread there is nothing to stop, so calls before start or after onEnd
        // do nothing.
        if (mAudioSourceThread != null && mAudioSource != null) {
            mAudioSource.stop();
        }
    }
    // 外录音音频数据传递给sdk
    private void dealRawVoiceData(short[] data, long packageId, long rate, int flag) {

        // Audio arriving with no engine is dropped.
        if (sogoSpeech == null) return;

        // After wakeup the wakeup requirement is switched off, and package id 1 resends start to
        // open recognition.
        if (hasWakeup) {
            SogoSpeechSettings.shareInstance().setProperty("wakeup.is.needed", false);
            if (packageId == 1) {
                sogoSpeech.send("asr.online.start", "", null, 0, 0);
            }
        }

        // 最后一包的包ID为负数
        sogoSpeech.send("asr.online.recognize", "", data, flag == 1 ? -Math.abs((int) packageId) : (int) packageId, 0);
    }

    /**
     * Appends samples to the ring buffer and drains them in 2048-sample packages. A non-final call
     * leaves a remainder under 2048 for the next call. A final call (negative id) flushes
     * everything and puts the negative id on the last package only. Example: 1952 left plus 3000
     * new with id -6 sends 2048 (id 6), 2048 (id 6), then 856 (id -6).
     */
    private void resizeShortAudioData(short[] part, int lenght, int id, boolean force) {
        LogUtil.d(TAG, "data to resizeShortAudioData size is " + part.length + " packageid = " + id + "  package size = " + 2 * 1024);

        if (part != null) {
            resizeDataCache.put(part, lenght);
        }

        boolean isLast;
        if (id < 0) {
            isLast = true;
        } else {
            isLast = false;
        }
        int packageSize = 2 * 1024;
        do {
            int available = resizeDataCache.available();
            // A partial package waits for more data unless this is the final chunk.
            if (available < packageSize && !isLast) {
                break;
            }
            int byteSize = Math.min(available, packageSize);

            short[] bytes = new short[byteSize];
            resizeDataCache.take(bytes, byteSize);

            // Only the package that empties the buffer on the final chunk carries the negative end
            // marker.
            if (resizeDataCache.available() == 0 && isLast) {
                id = -(Math.abs(id)); // 修改包ID为负数
            } else {
                id = Math.abs(id);
            }
            try {
                LogUtil.v(TAG, "bytes to recognize size is " + bytes.length + "  part size is " + byteSize + "  package id is " + id);
                // Flag 0 makes dealRawVoiceData send the id unchanged, because its sign already
                // holds the end marker.
                dealRawVoiceData(bytes, id, 16000, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } while (resizeDataCache.available() > 0);
        // After the final flush the buffer is cleared, ready for the next session.
        if (id < 0) {
            resizeDataCache.reset();
        }
    }

    // 获取client的meta
    private String getMetaDataInApp(String metaDataName) {
        // Returns "" if the package lookup fails; a key missing from the meta-data yields the text
        // "null" through String.valueOf.
        String ans = "";
        final PackageManager pm = context.getPackageManager();
        final String packageName = context.getPackageName();
        ApplicationInfo ai;

        try {
            ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Object value = ai.metaData.get(metaDataName);
            ans = String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ans;
    }


    /**
     * 统一通过Handler post到主线程中派发回调
     */
    private class MainEventListenerWrapper implements EventListener {

        /**
         * Delegate that receives every engine callback after it is re-posted to the main thread.
         */
        private EventListener eventListener;

        /**
         * Bound to the main looper, so delegated events run on the main thread in the order they
         * were posted.
         */
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        public MainEventListenerWrapper(EventListener eventListener) {
            this.eventListener = eventListener;
        }

        @Override
        public void onEvent(final String eventName, final String param, final byte[] data, final int offset, final int length, final Object object) {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (eventListener != null) {
                        eventListener.onEvent(eventName, param, data, offset, length, object);
                    }
                }
            });
        }

        @Override
        public void onError(final String errorDomain, final int errorCode, final String errorDescription, final Object extraData) {

            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (eventListener != null) {
                        eventListener.onError(errorDomain, errorCode, errorDescription, extraData);
                    }
                }
            });
        }

    }

}
