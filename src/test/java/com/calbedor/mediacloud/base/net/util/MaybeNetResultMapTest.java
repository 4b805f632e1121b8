/*
 * Checks that MaybeNetResultMap, given ObjectResult as its only candidate, returns a failed result
 * with a message until get sets a target type. After that, it parses a JSON object into a
 * successful ServerModuleConfig<String> with NetCode.SUCCESS, and it reports that no class matched
 * when the reply is empty.
 */
package com.calbedor.mediacloud.base.net.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbedor.mediacloud.base.net.util.impl.ObjectResult;
import com.calbedor.mediacloud.login.entity.ServerModuleConfig;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

/** A server reply becomes the first candidate result type that accepts it. */
public class MaybeNetResultMapTest {

    @Test
    public void parsesReplyIntoTargetTypeAndRefusesWhatNoCandidateAccepts() throws Exception {
        MaybeNetResultMap<ServerModuleConfig<String>> map = new MaybeNetResultMap<>(ObjectResult.class);

        // Without a target type, apply returns a failed INetResult carrying a message rather than
        // throwing.
        INetResult<ServerModuleConfig<String>> missingType = map.apply("{}");
        assertFalse(missingType.isSuccess());
        assertEquals("需要调用get方法设置targetType", missingType.getMessage());

        // The anonymous TypeToken subclass keeps the String type argument at runtime, which a
        // class literal would lose to erasure.
        map.get(new TypeToken<ServerModuleConfig<String>>() {}.getType());
        INetResult<ServerModuleConfig<String>> ok =
                map.apply("{\"functionname\":\"editCenter\",\"isshow\":1,\"configvalue\":[\"a\",\"b\"]}");
        assertTrue(ok.isSuccess());
        assertEquals(NetCode.SUCCESS, ok.getNetCode());
        assertEquals("editCenter", ok.getData().getFunctionname());
        // Two items in, so the ["a","b"] array was parsed into the generic configvalue list.
        assertEquals(2, ok.getData().getConfigvalue().size());

        // An empty reply is accepted by no candidate, so the result is a failure and not an
        // exception.
        INetResult<ServerModuleConfig<String>> empty = map.apply("");
        assertFalse(empty.isSuccess());
        assertEquals("解析数据失败，没有找到匹配的类", empty.getMessage());
    }
}
