/*
 * Declares operation-name constants, each a static String tagged with @Right naming its AppRight
 * kind and the RL locations it belongs to. RightFactory.getMasker reads this shape by reflection
 * and takes each constant's value, not the field name, as the operation name.
 */
package com.calbedor.mediacloud.edit.right2.config;

import com.calbedor.mediacloud.edit.right2.base.AppRight;
import com.calbedor.mediacloud.edit.right2.base.RL;
import com.calbedor.mediacloud.edit.right2.base.Right;

public interface RightSignature {
    @Right(value = AppRight.Edit, locations = {RL.detail_bottom, RL.detail_right})
    String SIGN = "iwo.docrecord.bianji";//编辑转签发

    @Right(value = AppRight.Edit, locations = {RL.detail_bottom})
    String BIANJI = "iwo.docrecord.edit";//编辑文章

    @Right(value = AppRight.Send, locations = {RL.detail_bottom})
    String SEND = "iwo.docrecord.send";//发送文章

    @Right(value = AppRight.FeiGao, locations = {RL.detail_bottom, RL.detail_right})
    String WITHDRAW = "iwo.docrecord.feigao";//废稿

    @Right(value = AppRight.Pass, locations = {RL.detail_bottom})
    String PASS = "iwo.docrecord.pass";//通过

}
