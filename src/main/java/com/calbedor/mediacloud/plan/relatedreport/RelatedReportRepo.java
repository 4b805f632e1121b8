/*
 * Builds the request that links a task command to a list of reports and posts it to the portal's
 * app-center endpoint. It returns the parsed OperationResult on the default schedulers.
 */
package com.calbedor.mediacloud.plan.relatedreport;

import android.text.TextUtils;

import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.plan.report.entity.Report;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedReportRepo extends BaseRepo {

    public static Observable<OperationResult> taskNewReportRelevant(String taskCommandId, List<Report> reportList){
        Map<String, String> params = new HashMap<>();
        params.put("serviceid","mlf_taskcommand");
        params.put("methodname","taskNewReportRelevant");
        params.put("data",data);
        params.put("taskCommandId",taskCommandId);
        // Ids are joined with a trailing comma, which is cut at the last comma below: reports a
        // and b give "a,b," and then "a,b". An empty list sends an empty string.
        StringBuilder idbuilder = new StringBuilder();
        for (Report report : reportList) {
            idbuilder.append(report.getNEWREPORTID()).append(",");
        }
        String reportIds = idbuilder.toString();
        if(!TextUtils.isEmpty(reportIds)){
            params.put("newReportIds",reportIds.substring(0,reportIds.lastIndexOf(",")));
        }else{
            params.put("newReportIds","");
        }
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
