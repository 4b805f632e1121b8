/*
 * Renders custom chat messages into a Tencent IM UI kit MessageCustomHolder. onDraw takes one of
 * two paths: a NOTICE_MESSAGE has its extra-info JSON parsed into a WorkRemindEntity and passed to
 * decorateItemByType, which inflates one of four data-bound remind layouts, routes their clicks to
 * type2Click and then calls hideUserInfo to strip avatar, name and read-state views. Any other
 * type inflates one shared card, and a switch over four link types fills it and sets a click that
 * opens the matching detail screen. getDOCTYPE, getDOCTYPEColor, getDOCIcon and getMediaType turn
 * numeric doc-type codes and media-type ids into labels, colors and icons. No state is shared
 * between calls.
 */
package com.calbedor.mediacloud.im.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.ImRemindImWorkItemBinding;
import com.calbedor.mediacloud.databinding.ImRemindResourceUpdateItemBinding;
import com.calbedor.mediacloud.databinding.ImRemindSystemMsgItemBinding;
import com.calbedor.mediacloud.databinding.ImRemindXcbItemBinding;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.edit.right.StringConvertRightTypeUtils;
import com.calbedor.mediacloud.edit.sample.SampleDetailActivity;
import com.calbedor.mediacloud.edit.sample.SampleRepo;
import com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity;
import com.calbedor.mediacloud.edit.sample.glide.GlideComponent;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivity;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.SendBean;
import com.calbedor.mediacloud.im.sendBeans.ArtDocBean;
import com.calbedor.mediacloud.im.sendBeans.ReportBean;
import com.calbedor.mediacloud.im.sendBeans.TaskBean;
import com.calbedor.mediacloud.im.workremind.RemindOperType;
import com.calbedor.mediacloud.im.workremind.WorkRemindEntity;
import com.calbedor.mediacloud.im.utils.DemoLog;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.detail.TaskDetailActivity;
import com.calbedor.mediacloud.plan.task.entity.Task;
import com.calbedor.mediacloud.resource.activity.ResourceDeptDetailActivity;

/**
 * Holds only static helpers; every call works solely on the views and payload passed in.
 */
public class CustomTIMUIController {

    /**
     * Used only in the warning logged when a remind payload fails to parse.
     */
    private static final String TAG = CustomTIMUIController.class.getSimpleName();

    /**
     * The activity is used to inflate, to read resources and to start detail screens; parent
     * receives the content view; bean supplies messageType, title, extraInfo, objId and the outer
     * source fields read below.
     */
    public static void onDraw(Activity activity , final MessageCustomHolder parent, SendBean.MessageBodiesBean bean) {

        // With the literal on the left, a null messageType does not throw here and moves on to the
        // card branch.
        if ( "NOTICE_MESSAGE".equals(bean.getMessageType())){//工单提醒
            WorkRemindEntity remindEntity = null;
            // Gson yields null for null or empty JSON, and a parse exception is logged and
            // swallowed; in both cases remindEntity stays null and no content view is added for
            // this message.
            try {
                remindEntity = new Gson().fromJson(bean.getExtraInfo(),WorkRemindEntity.class);
            } catch (Exception e) {
                DemoLog.w(TAG, "invalid json: " + bean.getExtraInfo() + " " + e.getMessage());
            }
            if (remindEntity != null) {
                decorateItemByType(activity , parent , remindEntity);
            }
        }else {
            // Inflated without a parent and attached through the holder, so the card is added even
            // when messageType matches none of the cases below and keeps the layout's default
            // texts and images.
            View rootView = LayoutInflater.from(activity).inflate(R.layout.custom_message_layout_task, null, false);
            parent.addMessageContentView(rootView);

            TextView tvType = rootView.findViewById(R.id.tv_type);
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            TextView tvExtro = rootView.findViewById(R.id.tv_extro);
            ImageView ivLarge = rootView.findViewById(R.id.iv_large);
            ImageView ivTag = rootView.findViewById(R.id.iv_tag);
            TextView iconBack = rootView.findViewById(R.id.icon_back);

            // Forwards a long press to the holder's listener with its position and message, so the
            // chat's long-press handling still works on this card; returning true consumes the
            // press so no click follows it.
            rootView.setOnLongClickListener(v -> {
                if (parent.getOnItemClickListener() != null) {
                    parent.getOnItemClickListener().onMessageLongClick(v, parent.getmPosition(), parent.getmMessageInfo(),parent);
                }
                return true;
            });

            if (bean != null) {
                /**
                 * 在IM程序处理链接类型信息时，我们对工单类型做了以下隔断
                 * NEW_REPORT：报题选题；ARTICLE_DOC：稿件稿签；DA_YANG：大样稿签；TASK_COMMAND：任务指令
                 */
                switch (bean.getMessageType()){
                    /*
                    **
                     * 1、NEW_REPORT：报题选题；
                     */
                    case "NEW_REPORT":
                        tvType.setText("报题选题");
                        ivLarge.setVisibility(View.GONE);
                        // The report color is applied to the existing icon background with DARKEN
                        // blending, not as a replacement background.
                        iconBack.getBackground().setColorFilter(activity.getResources().getColor(R.color.bg_baoti), PorterDuff.Mode.DARKEN);
                        ivTag.setImageResource(com.calbedor.mediacloud.im.R.drawable.ic_group_report);

                        // The parsed report is captured by the click lambda below, so the group
                        // name shown and the id opened come from the same payload.
                        ReportBean report =  new Gson().fromJson(bean.getExtraInfo(), ReportBean.class);
                        tvContent.setText(bean.getTitle());
                        tvExtro.setText("分组：" + report.getNewReportGroupName());
                        rootView.setClickable(true);
                        rootView.setOnClickListener(v->{
                            Intent intent = new Intent(activity, ReportDetailActivity.class);
                            // The extra key is the simple class name of Report, and the value is
                            // the report's outer source id; the second extra is a fixed true flag
                            // sent to both report and task detail screens.
                            intent.putExtra(Report.class.getSimpleName() , report.getOuterSourceId());
                            intent.putExtra("dont_view_detail_circularly",true);
                            // NEW_TASK is added here and in the task and sample branches before
                            // starting the detail screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);

                        });
                        break;

                    /**
                     * 2、TASK_COMMAND：任务指令
                     */
                    case "TASK_COMMAND":
                        tvType.setText("任务");
                        iconBack.getBackground().setColorFilter(activity.getResources().getColor(R.color.bg_task), PorterDuff.Mode.DARKEN);
                        ivTag.setImageResource(R.drawable.ic_group_command);
                        ivLarge.setVisibility(View.GONE);

                        // Parsed like the report payload; the executor names shown and the id
                        // opened both come from this object.
                        TaskBean task =  new Gson().fromJson(bean.getExtraInfo(), TaskBean.class);

                        tvContent.setText(bean.getTitle());
                        tvExtro.setText("执行人："+task.getTaskCommandExecutorNames());
                        rootView.setClickable(true);
                        rootView.setOnClickListener(v-> {
                            Intent intent = new Intent(activity, TaskDetailActivity.class);
                            intent.putExtra(Task.class.getSimpleName() , task.getOuterSourceId());
                            intent.putExtra("dont_view_detail_circularly",true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        });
                        break;

                    /**
                     * 3、ARTICLE_DOC：稿件稿签；
                     */
                    case "ARTICLE_DOC":
                        ivLarge.setVisibility(View.GONE);
                        // The same parsed object feeds the label, color, icon, source text and the
                        // click target.
                        ArtDocBean artDocBean = new Gson().fromJson(bean.getExtraInfo(), ArtDocBean.class);
                        // An empty doc type is treated as code 0, which every mapping sends to its
                        // default: label "文字", the default draft color and the news icon set
                        // directly; this branch also overwrites the tinted background with a plain
                        // color.
                        if(TextUtils.isEmpty(artDocBean.getArticleDocType())){
                            tvType.setText(getDOCTYPE(Integer.valueOf("0")));
                            iconBack.getBackground().setColorFilter(getDOCTYPEColor(0), PorterDuff.Mode.DARKEN);
                            iconBack.setBackgroundColor(getDOCTYPEColor(0));
                            ivTag.setImageResource(R.drawable.ic_group_news);
                        }else {
                            // A numeric code drives all three mappings, e.g. "7" gives "视频",
                            // bg_draft_video and ic_group_video; a non-numeric string throws
                            // NumberFormatException here.
                            tvType.setText(getDOCTYPE(Integer.valueOf(artDocBean.getArticleDocType())));
                            iconBack.getBackground().setColorFilter(getDOCTYPEColor(Integer.valueOf(artDocBean.getArticleDocType())), PorterDuff.Mode.DARKEN);
                            ivTag.setImageResource(getDOCIcon(Integer.parseInt(artDocBean.getArticleDocType())));
                        }
                        tvContent.setText(bean.getTitle());
                        // getMediaType returns an empty string for unknown ids, so the line then
                        // shows only the "来源：" prefix.
                        tvExtro.setText("来源："+getMediaType(artDocBean.getArticleMediaType()));
                        rootView.setClickable(true);
                        rootView.setOnClickListener(v -> {
                            // 无稿件类型时按类型 0 处理，与上方展示一致
                            int docType = TextUtils.isEmpty(artDocBean.getArticleDocType()) ? 0 : Integer.parseInt(artDocBean.getArticleDocType());
                            // A non-empty objId opens the resource detail screen with the doc's
                            // outer source id, the code, fixed arguments 6, "0" and 0, and objId;
                            // otherwise the edit detail screen is opened from the message's own
                            // outer source id and platform.
                            if (!TextUtils.isEmpty(bean.getObjId())){
                                ResourceDeptDetailActivity.start(activity ,artDocBean.getOuterSourceId() ,docType ,6 ,bean.getObjId(),"0",0);
                            }else {
                                EditBaseDetailActivity.toDetail(activity ,
                                        bean.getOuterSourceId() ,
                                        bean.getOuterSourcePlatform() ,
                                        artDocBean.getOprType(),
                                        docType ,
                                        true);
                            }
                        });
                        break;

                    /**
                     * 4、DA_YANG：大样稿签
                     */
                    case "DA_YANG" :
                        // Only this branch shows the large image, used for the page thumbnail
                        // loaded below.
                        ivLarge.setVisibility(View.VISIBLE);
                        ComposePageEntity composePageEntity = new Gson().fromJson(bean.getExtraInfo(), ComposePageEntity.class);
                        tvType.setText("大样");
                        ivTag.setImageResource(R.drawable.ic_group_dayang);
                        iconBack.getBackground().setColorFilter(activity.getResources().getColor(R.color.bg_dysy), PorterDuff.Mode.DARKEN);
                        tvContent.setText(bean.getTitle());

                        // When the payload parses to null, the publish date, thumbnail and click
                        // are all left unset and only title, label and icon appear.
                        if (composePageEntity != null ){
                            tvExtro.setText("见报日期："+composePageEntity.getPublishDate());
                            // SampleRepo.getImageUri builds the thumbnail address from a fixed
                            // first argument and the compose page info id; Glide then loads it
                            // into ivLarge.
                            Uri uri = SampleRepo.getImageUri(2580, composePageEntity.getComposePageInfoId());
                            GlideComponent component = new GlideComponent("");
                            component.load(activity,uri.toString(),ivLarge);
                            rootView.setClickable(true);
                            rootView.setOnClickListener(v -> {
                                Intent intent = new Intent(activity, SampleDetailActivity.class);
                                // The whole entity goes in as an extra, so ComposePageEntity must
                                // be Parcelable or Serializable for this putExtra overload to
                                // apply; the paper id is sent separately under "site".
                                intent.putExtra("entity",composePageEntity);
                                intent.putExtra("site",composePageEntity.getPaperId());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            });
                        }
                        break;
                }

            }
        }

    }

    /**
     * Colors are read through the application returned by Utils.getApp(), so no Activity is
     * needed; codes 9 and 12 share one color, and codes without a case here (0, 3, 5, 10 and
     * others) get bg_draft_default.
     */
    public static int getDOCTYPEColor(int type){
        switch (type){
            case 1:           /*    文章     */
                return Utils.getApp().getColor(R.color.bg_draft_news);
            case 2:
                return Utils.getApp().getColor(R.color.bg_draft_pics);      /*    图片     */
            case 4:
                return Utils.getApp().getColor(R.color.bg_draft_link);      /*    外部链接     */
            case 7:
                return Utils.getApp().getColor(R.color.bg_draft_video);     /*    视频     */
            case 9:           /*   广电文稿   */
            case 12:          /*   音频    */
                return Utils.getApp().getColor(R.color.bg_draft_wengao);
            case 11:          /*   串联单   */
                return Utils.getApp().getColor(R.color.bg_draft_chuanliangao);

        }
        return Utils.getApp().getColor(R.color.bg_draft_default);
    }

    /**
     * Compares the input with each MediaType id in turn and returns the first match's name, except
     * the IWO id, which returns a fixed label; a null or unmatched input returns "" because each
     * id is on the left of equals.
     */
    public static String getMediaType(String type){

        if (MediaType.IWO.id.equals(type)) {
            return "个人稿库";
        }
        else if (MediaType.APP.id.equals(type)) {
            return MediaType.APP.name;
        }
        else if (MediaType.WEBSITE.id.equals(type)) {
            return MediaType.WEBSITE.name;
        }
        else if (MediaType.PAPER.id.equals(type)) {
            return MediaType.PAPER.name;
        }
        else if (MediaType.WECHAT.id.equals(type)) {
            return MediaType.WECHAT.name;
        }
        else if (MediaType.WEIBO.id.equals(type)) {
            return MediaType.WEIBO.name;
        }
        else if (MediaType.TV.id.equals(type)) {
            return MediaType.TV.name;
        }
        else if (MediaType.BROADCAST.id.equals(type)) {
            return MediaType.BROADCAST.name;
        }
        else if (MediaType.DOUYIN.id.equals(type)) {
            return MediaType.DOUYIN.name;
        }
        else if (MediaType.BAIJIA.id.equals(type)) {
            return MediaType.BAIJIA.name;
        }
        else if (MediaType.QIE.id.equals(type)) {
            return MediaType.QIE.name;
        }
        else if (MediaType.TOUTIAO.id.equals(type)) {
            return MediaType.TOUTIAO.name;
        }
        else if (MediaType.OTHER.id.equals(type)) {
            return MediaType.OTHER.name;
        }
        else {
            return "";
        }
    }

    /**
     * The remind's numeric messageType picks the layout: 4 system message, 2 resource update, 3
     * planning remind, any other value the in-site letter layout. Views are inflated from the
     * application instance while colors and drawables come from mContext; every branch adds one
     * content view, and hideUserInfo then runs for all of them.
     */
    private static void decorateItemByType(Context mContext ,final MessageCustomHolder parent , WorkRemindEntity item){
        // Resolved once and reused by the inner switches in the system and default branches.
        RemindOperType type = RemindOperType.valueOfId(item.getOpertype());
        switch (item.getMessageType()){
            case 4:    //系统消息
                ImRemindSystemMsgItemBinding sysBinding = DataBindingUtil.inflate(LayoutInflater.from(DemoApplication.instance()) , R.layout.im_remind_system_msg_item, null, false);
                parent.addMessageContentView(sysBinding.getRoot());
                // Each system sub-type sets the icon tint, the icon and the large image;
                // announcements hide the large image, and sub-types without a case keep the
                // layout's defaults.
                switch (type){
                    case SYSTEM_ANNOUNCEMENT:   //系统公告
                        sysBinding.icon.getBackground().setColorFilter(mContext.getResources().getColor(R.color.remind_orange), PorterDuff.Mode.DARKEN);
                        sysBinding.icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.im_remind_system));
                        sysBinding.ivLarge.setVisibility(View.GONE);
                        break;
                    case SYSTEM_NOTICE:   //系统通知
                        sysBinding.icon.getBackground().setColorFilter(mContext.getResources().getColor(R.color.remind_blue), PorterDuff.Mode.DARKEN);
                        sysBinding.icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.im_remind_notice));
                        sysBinding.ivLarge.setBackground(mContext.getResources().getDrawable(R.drawable.ic_remind_notice));
                        break;
                    case SYSTEM_REMIND_SUBMIT_DRAFR:   //合签提交
                    case SYSTEM_REMIND_WECHAT_RESULT:
                        sysBinding.icon.getBackground().setColorFilter(mContext.getResources().getColor(R.color.remind_purple), PorterDuff.Mode.DARKEN);
                        sysBinding.icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.im_remind_cor));
                        sysBinding.ivLarge.setBackground(mContext.getResources().getDrawable(R.drawable.ic_remind_report));
                        break;
                    default:
                        break;
                }
                // executePendingBindings applies the bound item now instead of on the next frame,
                // so the view is filled as soon as the holder is drawn.
                sysBinding.setItem(item);
                sysBinding.executePendingBindings();
                sysBinding.getRoot().setOnClickListener(v->type2Click(mContext ,item));
                break;
            // Resource updates and planning reminds use their layouts as they are and only bind
            // the item and set the click.
            case 2:  //资源更新
                ImRemindResourceUpdateItemBinding updateBinding = DataBindingUtil.inflate(LayoutInflater.from(DemoApplication.instance()) , R.layout.im_remind_resource_update_item, null, false);
                parent.addMessageContentView(updateBinding.getRoot());
                if (updateBinding != null){
                    updateBinding.setItem(item);
                    updateBinding.executePendingBindings();
                    updateBinding.getRoot().setOnClickListener(view -> type2Click(mContext ,item));
                }
                break;
            case 3: //选题策划提醒
                ImRemindXcbItemBinding xcbBinding = DataBindingUtil.inflate(LayoutInflater.from(DemoApplication.instance()) , R.layout.im_remind_xcb_item, null, false);
                parent.addMessageContentView(xcbBinding.getRoot());
                if (xcbBinding != null){
                    xcbBinding.setItem(item);
                    xcbBinding.executePendingBindings();
                    xcbBinding.getRoot().setOnClickListener(v->type2Click(mContext ,item));
                }
                break;
            default:    //站内信
                ImRemindImWorkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(DemoApplication.instance()) , R.layout.im_remind_im_work_item, null, false);
                parent.addMessageContentView(binding.getRoot());
                // Only IM_WORK_DRAFT_NEED_REVIEW shows the large image; every other operation type
                // hides it.
                switch (type){
                    case IM_WORK_DRAFT_NEED_REVIEW:
                        binding.ivLarge.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.ivLarge.setVisibility(View.GONE);
                        break;
                }
                binding.setItem(item);
                binding.executePendingBindings();
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type2Click(mContext ,item);
                    }
                });

                break;

        }
        // Runs after the layout is added so each remind item is drawn full-width with no sender
        // details.
        hideUserInfo(parent);
    }

    /**
     * Dispatches on the enum constant's ordinal, not its name, so these case numbers follow the
     * declaration order in RemindOperType; adding or reordering constants changes which screen a
     * remind opens. Ordinals without a case do nothing on click.
     */
    public static void type2Click(Context context, WorkRemindEntity remind){

        RemindOperType type = RemindOperType.valueOfId(remind.getOpertype());
        // 按枚举序号分发
        switch (type.ordinal()) {
            case 17:
                Intent intent = new Intent(context, ReportDetailActivity.class);
                // Numeric ids are turned into strings by appending "", as the detail screens take
                // string ids.
                intent.putExtra(Report.class.getSimpleName(), remind.getNewReportId() + "");
                context.startActivity(intent);
                break;
            case 0:
                // A blank Intent carrying only OP_TYPE = 1 is passed to the manuscript sign screen
                // along with media type, doc, channel-doc, doc type and site ids.
                intent = new Intent();
                intent.putExtra("OP_TYPE", 1);
                ManuscriptSignDetailActivity.toDetail(context, remind.getMediatype() + "", remind.getDocid() + "", remind.getChnldocid() + "", remind.getDoctype() + "", remind.getSiteid() + "", intent);
                break;
            case 1:
            case 13:
                // The operation type string is converted with StringConvertRightTypeUtils before
                // the edit detail screen is opened; ordinals 1 and 13 share this path.
                EditBaseDetailActivity.toDetail(context, remind.getDocid() + "", remind.getChnldocid() + "", StringConvertRightTypeUtils.convert(remind.getOprType()), remind.getDoctype(), true);
                break;
            case 6:
            case 7:
                // Ordinals 6 and 7 both open the task detail screen with the remind's docid as the
                // task id.
                intent = new Intent(context, TaskDetailActivity.class);
                intent.putExtra(Task.class.getSimpleName(), remind.getDocid() + "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the read state, both avatars, the user name and the sending progress, then widens the
     * content views to full width.
     */
    private static void hideUserInfo(final MessageCustomHolder holder){
        holder.isReadText.setVisibility(View.GONE);
        holder.leftUserIcon.setVisibility(View.GONE);
        holder.rightUserIcon.setVisibility(View.GONE);
        holder.usernameText.setVisibility(View.GONE);
        holder.sendingProgress.setVisibility(View.GONE);

        ViewGroup.LayoutParams params = holder.msgContentLinear.getLayoutParams();
        // RelativeLayout, LinearLayout and FrameLayout params all get width MATCH_PARENT and
        // height WRAP_CONTENT; params of any other class are set back unchanged.
        if (params instanceof RelativeLayout.LayoutParams){
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else if (params instanceof LinearLayout.LayoutParams){
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else if (params instanceof FrameLayout.LayoutParams){
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Setting the params back makes the view request a new layout, which changing the fields
        // alone does not do.
        holder.msgContentLinear.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = holder.msgContentFrame.getLayoutParams();
        if (params1 instanceof RelativeLayout.LayoutParams){
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else if (params1 instanceof LinearLayout.LayoutParams){
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else if (params1 instanceof FrameLayout.LayoutParams){
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder.msgContentFrame.setLayoutParams(params1);
    }

    /**
     * Unlike getDOCTYPEColor, codes 9, 11 and 12 each have their own icon; any other code,
     * including 0, gets the news icon, matching the icon used for an empty doc type in onDraw.
     */
    public static int getDOCIcon(int type){
        switch (type){
            case 1:           /*    文章     */
                return R.drawable.ic_group_news;
            case 2:
                return R.drawable.ic_group_pics;      /*    图片     */
            case 4:
                return R.drawable.ic_group_link;      /*    外部链接     */
            case 7:
                return R.drawable.ic_group_video;     /*    视频     */
            case 9:           /*   广电文稿   */
                return R.drawable.ic_group_guangdianwengao;
            case 11:          /*   串联单   */
                return R.drawable.ic_group_chuanliandan;
            case 12:          /*   音频    */
                return R.drawable.base_ic_create_audio;

            default:
                return R.drawable.ic_group_news;
        }
    }
    /**
     * Covers more codes than the color and icon mappings, e.g. 16 gives "微博" while
     * getDOCTYPEColor(16) and getDOCIcon(16) fall to their defaults; 10 and 12 both return "音频",
     * and unknown codes return "文字", the same as 1.
     */
    public static String getDOCTYPE(int type){
        switch (type){
            case 1:           /*    文章     */
                return "文字";
            case 2:
                return "图集";      /*    图片     */
            case 3:
                return "专题";       /*    专题     */
            case 4:
                return "链接";      /*    外部链接     */
            case 5:
                return "活动";         /*    活动     */
            case 7:
                return "视频";     /*    视频     */
            case 9:           /*   广电文稿   */
                return "广电文稿";
            case 12:          /*   音频    */
            case 10:           /*   音频    */
                return "音频";
            case 15: return "广告";
            case 16: return "微博";
            case 17: return "头条文章";
            case 11:          /*   串联单   */
                return "串联单";
            default:
                return "文字";
        }
    }


}
