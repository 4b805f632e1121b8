/*
 * Loads reminders from the bundled raw resource work_remind: the file is read into a string, Gson
 * parses that string as a JSON array of WorkRemindEntity, and the list is emitted once on
 * RxTransformUtil.defaultSchedulers.
 */
package com.calbedor.mediacloud.im.workremind;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.BaseRepository;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.mediacloud.R;

import io.reactivex.Observable;

import java.util.List;

public class WorkRemindRepo extends BaseRepository {
    public static Observable<List<WorkRemindEntity>> loadWorkRemindMsg() {
        // Observable.just reads the resource on the calling thread when loadWorkRemindMsg is
        // called, not when something subscribes.
        return Observable.just(ResourceUtils.readRaw2String(R.raw.work_remind))
                .flatMap(result -> {
                    List<WorkRemindEntity> dots = new Gson().fromJson(result, new TypeToken<List<WorkRemindEntity>>() {
                    }.getType());
                    return Observable.just(dots);
                }).compose(RxTransformUtil.defaultSchedulers());
    }
}
