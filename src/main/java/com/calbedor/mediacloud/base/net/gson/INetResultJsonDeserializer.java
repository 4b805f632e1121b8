/*
 * A Gson deserializer for INetResult. It works out the declared element type, then tries each
 * candidate result class in turn, letting a fresh instance decide through isMatches whether the
 * JSON fits. The first match is returned; if none fits, it returns an ErrorResult instead of
 * throwing.
 */
package com.calbedor.mediacloud.base.net.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.base.net.util.impl.ErrorResult;
import com.calbedor.mediacloud.base.net.util.impl.ObjectResult;
import com.calbedor.mediacloud.base.net.util.impl.StatusResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class INetResultJsonDeserializer implements JsonDeserializer<INetResult> {

    /**
     * Order matters: StatusResult is tried before ObjectResult, so JSON that both accept becomes a
     * StatusResult.
     */
    static Class<? extends INetResult>[] maybeClazz = new Class[]{
            StatusResult.class,
            ObjectResult.class
    };

    @Override
    public INetResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Stays null when the requested type is raw, and the candidates then receive null as the
        // element type.
        Type actualType = null;
        //List<xx>
        if (typeOfT instanceof ParameterizedType){
            Type[] types = ((ParameterizedType) typeOfT).getActualTypeArguments();
            // Takes only the first type argument; for example, INetResult<List<Foo>> yields
            // List<Foo>.
            actualType = types[0];
        }

        //依次尝试候选的结果类型
        for ( Class<? extends INetResult> elementType : maybeClazz ){
            try {
                // Needs a public no-arg constructor on each candidate. Reflection errors are
                // printed, and the loop moves on to the next class.
                INetResult netResult = elementType.newInstance();
                // Each candidate gets the element re-serialized as a string and does its own
                // parsing and matching.
                if (netResult.isMatches(json.toString(),actualType)){
                    return netResult;
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        // Callers receive this result rather than an exception, so they must check for it.
        return new ErrorResult<>("解析数据失败，没有找到匹配的类");    //返回一个解析出错的类，后面统一处理
    }
}
