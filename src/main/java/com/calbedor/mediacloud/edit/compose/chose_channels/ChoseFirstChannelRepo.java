/*
 * Requests the list of first-release channels from the portal's app-centre endpoint and returns it
 * as an Observable of ChannelResult<FirstChannelBean>.
 */
package com.calbedor.mediacloud.edit.compose.chose_channels;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ChoseFirstChannelRepo extends BaseRepo {

    public static Observable<ChannelResult<FirstChannelBean>> queryFirstChannel(){
        Map<String, String> params = new HashMap<>();
        params.put("methodname","FirstPushTgas");
        // data and portal are not declared here; they come from BaseRepo.
        params.put("data",data);
        params.put("serviceid","mlf_ylrb");
        // The TypeToken keeps the generic type for parsing, and defaultSchedulers sets which
        // threads run the call and deliver its result.
        return HttpUtil.getInstance().<ChannelResult<FirstChannelBean>>postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<ChannelResult<FirstChannelBean>>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

}
